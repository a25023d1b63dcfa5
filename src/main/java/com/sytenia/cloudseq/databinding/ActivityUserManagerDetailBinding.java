/*
 * Binds the user detail screen's layout to typed fields: a MaterialButton, two LinearLayouts, an
 * address RecyclerView, five TextViews, and two included layouts wrapped in their own bindings.
 * inflate creates the views and passes the root to bind. bind looks up all eleven children in a
 * fixed order and builds the binding only after every one is found. A missing child makes bind
 * throw a NullPointerException carrying that child's resource name, so callers never get a partly
 * filled binding.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ActivityUserManagerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llRole;

  /**
   * A binding of the included layout, not a View; its children are read through it.
   */
  @NonNull
  public final LayoutPersonInfoScanBinding personInfo;

  @NonNull
  public final RecyclerView rvDeliveryAddress;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAgtUserNum;

  @NonNull
  public final TextView tvAuditor;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvRole;

  /**
   * Private so only bind constructs instances, after confirming each argument is non-null.
   */
  private ActivityUserManagerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llRole,
      @NonNull LayoutPersonInfoScanBinding personInfo, @NonNull RecyclerView rvDeliveryAddress,
      @NonNull TextView tvAdmin, @NonNull TextView tvAgtUserNum, @NonNull TextView tvAuditor,
      @NonNull TextView tvJoinDate, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.includeTop = includeTop;
    this.llBottomBtn = llBottomBtn;
    this.llRole = llRole;
    this.personInfo = personInfo;
    this.rvDeliveryAddress = rvDeliveryAddress;
    this.tvAdmin = tvAdmin;
    this.tvAgtUserNum = tvAgtUserNum;
    this.tvAuditor = tvAuditor;
    this.tvJoinDate = tvJoinDate;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and is not attached; the caller has
    // to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_user_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagerDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with id still holding that view's ID.
    int id;
    missingId: {
      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the later lookups; if one of those fails, this nested
      // binding is discarded with the exception.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.llRole;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.personInfo;
      View personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }
      // Same two-step pattern as includeTop: locate the included root as a View, then build its
      // binding.
      LayoutPersonInfoScanBinding binding_personInfo = LayoutPersonInfoScanBinding.bind(personInfo);

      id = R.id.rvDeliveryAddress;
      RecyclerView rvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvAgtUserNum;
      TextView tvAgtUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgtUserNum == null) {
        break missingId;
      }

      id = R.id.tvAuditor;
      TextView tvAuditor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditor == null) {
        break missingId;
      }

      id = R.id.tvJoinDate;
      TextView tvJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserManagerDetailBinding((LinearLayout) rootView, btnEdit,
          binding_includeTop, llBottomBtn, llRole, binding_personInfo, rvDeliveryAddress, tvAdmin,
          tvAgtUserNum, tvAuditor, tvJoinDate, tvRole);
    }
    // Checks run top to bottom, so if tvAdmin and tvRole are both absent only tvAdmin is named,
    // for example as package:id/tvAdmin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
