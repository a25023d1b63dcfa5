/*
 * Binds the item_delivery_address_mult_select layout, a LinearLayout root with a CheckBox and two
 * TextViews. inflate creates the tree and passes its root to bind, which finds the three children
 * by id in order. It returns a binding only if all three exist; otherwise it throws, naming the
 * first id it could not find.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ItemDeliveryAddressMultSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chCheck;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressTitle;

  private ItemDeliveryAddressMultSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chCheck, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressTitle) {
    this.rootView = rootView;
    this.chCheck = chCheck;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressMultSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressMultSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false restricts parent to supplying layout params. The add below, done only on request,
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_delivery_address_mult_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressMultSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // chCheck is checked first, then tvAddressDetail, then tvAddressTitle. If chCheck and
      // tvAddressTitle are both missing, the message names chCheck.
      id = R.id.chCheck;
      CheckBox chCheck = ViewBindings.findChildViewById(rootView, id);
      if (chCheck == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // throws a ClassCastException here.
      return new ItemDeliveryAddressMultSelectBinding((LinearLayout) rootView, chCheck,
          tvAddressDetail, tvAddressTitle);
    }
    // Turns the id left by the break into its resource name so the error points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
