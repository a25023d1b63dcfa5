/*
 * Binds the item_delivery_address_manager layout's nine child views, two cards, an ImageView, a
 * nested LinearLayout and several TextViews, to final fields under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind finds each view by id in a fixed order, stops at the
 * first one missing and throws with that id's resource name. It constructs the binding only when
 * all nine are present, so no field of a returned instance is ever null.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;

/**
 * As a ViewBinding, it can be handled by code that only needs getRoot.
 */
public final class ItemDeliveryAddressManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvApprovedStatus;

  @NonNull
  public final MaterialCardView cvEnable;

  @NonNull
  public final ImageView imEdit;

  /**
   * A container inside the layout, separate from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressProvinceAndCity;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvRejectReason;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemDeliveryAddressManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvApprovedStatus, @NonNull MaterialCardView cvEnable,
      @NonNull ImageView imEdit, @NonNull LinearLayout llRejectReason, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressProvinceAndCity, @NonNull TextView tvApproveStatus,
      @NonNull TextView tvEnable, @NonNull TextView tvRejectReason) {
    this.rootView = rootView;
    this.cvApprovedStatus = cvApprovedStatus;
    this.cvEnable = cvEnable;
    this.imEdit = imEdit;
    this.llRejectReason = llRejectReason;
    this.tvAddress = tvAddress;
    this.tvAddressProvinceAndCity = tvAddressProvinceAndCity;
    this.tvApproveStatus = tvApproveStatus;
    this.tvEnable = tvEnable;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to build them against, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the add as a separate step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_delivery_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // has already been attached.
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so when the block is left, it holds the id of the view
    // that failed. With llRejectReason and tvEnable both missing, llRejectReason is reached first
    // and is the one reported.
    missingId: {
      id = R.id.cvApprovedStatus;
      MaterialCardView cvApprovedStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvApprovedStatus == null) {
        break missingId;
      }

      id = R.id.cvEnable;
      MaterialCardView cvEnable = ViewBindings.findChildViewById(rootView, id);
      if (cvEnable == null) {
        break missingId;
      }

      id = R.id.imEdit;
      ImageView imEdit = ViewBindings.findChildViewById(rootView, id);
      if (imEdit == null) {
        break missingId;
      }

      // The generic lookup takes its type from this variable. A view of another class under this
      // id throws a ClassCastException instead of leading to the break.
      id = R.id.llRejectReason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressProvinceAndCity;
      TextView tvAddressProvinceAndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressProvinceAndCity == null) {
        break missingId;
      }

      id = R.id.tvApproveStatus;
      TextView tvApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveStatus == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is then cast to LinearLayout, and a
      // different root type throws here.
      return new ItemDeliveryAddressManagerBinding((LinearLayout) rootView, cvApprovedStatus,
          cvEnable, imEdit, llRejectReason, tvAddress, tvAddressProvinceAndCity, tvApproveStatus,
          tvEnable, tvRejectReason);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
