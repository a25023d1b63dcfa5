/*
 * Binds the delivery address list layout to typed fields. inflate builds the views and hands the
 * root to bind. bind finds each required child by ID and wraps the two included sub-layouts in
 * their own binding classes. Callers reach the views through the public final fields and reach the
 * LinearLayout root through getRoot. If any required view is absent, bind throws a
 * NullPointerException naming it, so no partly filled binding is returned.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ActivityDeliveryAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddDeliveryAddress;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llBaiment;

  @NonNull
  public final LayoutCommRefreshListBinding refresh;

  @NonNull
  public final TextView tvFileName;

  private ActivityDeliveryAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddDeliveryAddress,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llBaiment,
      @NonNull LayoutCommRefreshListBinding refresh, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.btnAddDeliveryAddress = btnAddDeliveryAddress;
    this.includeTop = includeTop;
    this.llBaiment = llBaiment;
    this.refresh = refresh;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout parameters
    // that suit it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_delivery_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryAddressListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      id = R.id.btnAddDeliveryAddress;
      MaterialButton btnAddDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the toolbar layout before this
      // screen's later IDs are checked.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llBaiment;
      LinearLayout llBaiment = ViewBindings.findChildViewById(rootView, id);
      if (llBaiment == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      LayoutCommRefreshListBinding binding_refresh = LayoutCommRefreshListBinding.bind(refresh);

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeliveryAddressListBinding((LinearLayout) rootView, btnAddDeliveryAddress,
          binding_includeTop, llBaiment, binding_refresh, tvFileName);
    }
    // id holds the first ID whose lookup failed. For example, if only tvFileName is absent, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
