/*
 * Binds the user-approval screen's layout to typed fields: two MaterialButtons, an EditText with
 * its LinearLayout row, another LinearLayout, an address RecyclerView, a SwitchButton, three
 * TextViews, and two included layouts that get their own bindings. inflate builds the view tree
 * and hands the root to bind. bind checks all twelve children in declaration order, wraps each
 * included layout as soon as it is found, and only then calls the private constructor. The first
 * missing ID aborts with a NullPointerException naming it, so a returned binding never holds a
 * null field.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.switchButton.SwitchButton;

public final class ActivityUserManagerApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApproved;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final EditText etAgtUserNum;

  /**
   * Holds bindings rather than Views for the two included layouts, includeTop and personInfo, so
   * their inner views are reached through those objects.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llAgtUserNum;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LayoutPersonInfoScanBinding personInfo;

  @NonNull
  public final RecyclerView rvDeliveryAddress;

  @NonNull
  public final SwitchButton sbAdmin;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvRole;

  /**
   * Private; bind is the only caller and passes twelve non-null children plus the root.
   */
  private ActivityUserManagerApproveBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApproved, @NonNull MaterialButton btnReject,
      @NonNull EditText etAgtUserNum, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LinearLayout llAgtUserNum, @NonNull LinearLayout llApprove,
      @NonNull LayoutPersonInfoScanBinding personInfo, @NonNull RecyclerView rvDeliveryAddress,
      @NonNull SwitchButton sbAdmin, @NonNull TextView tvAddAddress, @NonNull TextView tvJoinDate,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btnApproved = btnApproved;
    this.btnReject = btnReject;
    this.etAgtUserNum = etAgtUserNum;
    this.includeTop = includeTop;
    this.llAgtUserNum = llAgtUserNum;
    this.llApprove = llApprove;
    this.personInfo = personInfo;
    this.rvDeliveryAddress = rvDeliveryAddress;
    this.sbAdmin = sbAdmin;
    this.tvAddAddress = tvAddAddress;
    this.tvJoinDate = tvJoinDate;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagerApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagerApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_manager_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagerApproveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with id still holding that view's ID.
    int id;
    missingId: {
      id = R.id.btnApproved;
      MaterialButton btnApproved = ViewBindings.findChildViewById(rootView, id);
      if (btnApproved == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.etAgtUserNum;
      EditText etAgtUserNum = ViewBindings.findChildViewById(rootView, id);
      if (etAgtUserNum == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so this nested binding is already built when a later
      // view turns out to be missing; it is then discarded along with the thrown exception.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llAgtUserNum;
      LinearLayout llAgtUserNum = ViewBindings.findChildViewById(rootView, id);
      if (llAgtUserNum == null) {
        break missingId;
      }

      id = R.id.llApprove;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.personInfo;
      View personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }
      // Same two-step pattern as the toolbar: found as a plain View, then bound by its own binding
      // class.
      LayoutPersonInfoScanBinding binding_personInfo = LayoutPersonInfoScanBinding.bind(personInfo);

      id = R.id.rvDeliveryAddress;
      RecyclerView rvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.sbAdmin;
      SwitchButton sbAdmin = ViewBindings.findChildViewById(rootView, id);
      if (sbAdmin == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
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

      // Reached only when all twelve lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityUserManagerApproveBinding((LinearLayout) rootView, btnApproved, btnReject,
          etAgtUserNum, binding_includeTop, llAgtUserNum, llApprove, binding_personInfo,
          rvDeliveryAddress, sbAdmin, tvAddAddress, tvJoinDate, tvRole);
    }
    // For example, if llApprove is the first absent view, id was last set to R.id.llApprove and
    // the message carries its full resource name, such as package:id/llApprove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
