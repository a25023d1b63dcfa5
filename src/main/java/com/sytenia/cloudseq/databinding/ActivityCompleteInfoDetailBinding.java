/*
 * Gives callers typed, final references to the complete-info detail screen. These are an edit
 * button, the included toolbar and person-info section, a delivery-address list, three
 * LinearLayout containers and seven text labels. Both inflate overloads inflate the layout and
 * hand its root to bind, which checks every required child in field order and either builds the
 * binding or throws naming the first ID it could not find. The constructor is private, so a
 * binding only exists once every lookup has succeeded.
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

public final class ActivityCompleteInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final LinearLayout llRole;

  /**
   * Uses LayoutPersonInfoScanBinding, unlike the complete-info form, which binds the same
   * personInfo ID with LayoutPersonInfoEditBinding; the included layout must hold what this type
   * looks up or its bind throws.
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
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRole;

  /**
   * Positional parameters with repeated types: LinearLayouts and TextViews can be swapped without
   * a compile error, so any reordering must be matched in the call at the end of bind.
   */
  private ActivityCompleteInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llRejectReason,
      @NonNull LinearLayout llRole, @NonNull LayoutPersonInfoScanBinding personInfo,
      @NonNull RecyclerView rvDeliveryAddress, @NonNull TextView tvAdmin,
      @NonNull TextView tvAgtUserNum, @NonNull TextView tvAuditor, @NonNull TextView tvCompanyName,
      @NonNull TextView tvJoinDate, @NonNull TextView tvRejectReason, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.includeTop = includeTop;
    this.llCompanyName = llCompanyName;
    this.llRejectReason = llRejectReason;
    this.llRole = llRole;
    this.personInfo = personInfo;
    this.rvDeliveryAddress = rvDeliveryAddress;
    this.tvAdmin = tvAdmin;
    this.tvAgtUserNum = tvAgtUserNum;
    this.tvAuditor = tvAuditor;
    this.tvCompanyName = tvCompanyName;
    this.tvJoinDate = tvJoinDate;
    this.tvRejectReason = tvRejectReason;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params; the
    // explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complete_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // If btnEdit is absent, id already holds R.id.btnEdit when the break fires, so the exception
      // names it and no later ID is looked up.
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
      // Building the toolbar binding here means a view missing inside the included toolbar throws
      // from its own bind, before llCompanyName is looked up.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llRejectReason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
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
      // Same pattern as the toolbar: the included view is found by ID, then its own binding
      // resolves the children inside it.
      LayoutPersonInfoScanBinding binding_personInfo = LayoutPersonInfoScanBinding.bind(personInfo);

      id = R.id.rvDeliveryAddress;
      // Checks only that the list view exists, not any adapter or items.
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

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvJoinDate;
      TextView tvJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; another root type throws ClassCastException only
      // after all fourteen lookups have succeeded.
      return new ActivityCompleteInfoDetailBinding((LinearLayout) rootView, btnEdit,
          binding_includeTop, llCompanyName, llRejectReason, llRole, binding_personInfo,
          rvDeliveryAddress, tvAdmin, tvAgtUserNum, tvAuditor, tvCompanyName, tvJoinDate,
          tvRejectReason, tvRole);
    }
    // id holds the ID whose lookup failed, turned into its resource name so the message reads as
    // package:type/entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
