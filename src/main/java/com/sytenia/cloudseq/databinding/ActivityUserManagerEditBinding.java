/*
 * Binds the user edit screen's layout to typed fields: a save button, an EditText with its
 * LinearLayout row, an address RecyclerView, a SwitchButton, four TextViews, and two included
 * layouts held as nested bindings. inflate builds the view tree and gives the root to bind. bind
 * finds all eleven children in declaration order, wraps each included layout right after finding
 * it, and calls the private constructor once all are present. The first absent child ends the
 * search, and bind throws a NullPointerException with that child's resource name.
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

public final class ActivityUserManagerEditBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etAgtUserNum;

  /**
   * Nested binding for the included toolbar layout; personInfo below follows the same pattern.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llAgtUserNum;

  @NonNull
  public final LayoutPersonInfoScanBinding personInfo;

  @NonNull
  public final RecyclerView rvDeliveryAddress;

  @NonNull
  public final SwitchButton sbAdmin;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAuditor;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvRole;

  /**
   * Private so every instance is built by bind after each view was found.
   */
  private ActivityUserManagerEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText etAgtUserNum,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llAgtUserNum,
      @NonNull LayoutPersonInfoScanBinding personInfo, @NonNull RecyclerView rvDeliveryAddress,
      @NonNull SwitchButton sbAdmin, @NonNull TextView tvAddAddress, @NonNull TextView tvAuditor,
      @NonNull TextView tvJoinDate, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAgtUserNum = etAgtUserNum;
    this.includeTop = includeTop;
    this.llAgtUserNum = llAgtUserNum;
    this.personInfo = personInfo;
    this.rvDeliveryAddress = rvDeliveryAddress;
    this.sbAdmin = sbAdmin;
    this.tvAddAddress = tvAddAddress;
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
  public static ActivityUserManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created standalone, without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters come from it while attaching stays
    // separate; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_manager_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagerEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with id still holding that view's ID.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAgtUserNum;
      EditText etAgtUserNum = ViewBindings.findChildViewById(rootView, id);
      if (etAgtUserNum == null) {
        break missingId;
      }

      id = R.id.includeTop;
      // Looked up as a plain View, since the binding for the included layout is created from it on
      // the next statement.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llAgtUserNum;
      LinearLayout llAgtUserNum = ViewBindings.findChildViewById(rootView, id);
      if (llAgtUserNum == null) {
        break missingId;
      }

      id = R.id.personInfo;
      View personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; if a later view is missing, the
      // exception is thrown and this binding is dropped.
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

      // Reached only after all eleven lookups returned non-null; the root must be a LinearLayout
      // for the cast to succeed.
      return new ActivityUserManagerEditBinding((LinearLayout) rootView, btnSave, etAgtUserNum,
          binding_includeTop, llAgtUserNum, binding_personInfo, rvDeliveryAddress, sbAdmin,
          tvAddAddress, tvAuditor, tvJoinDate, tvRole);
    }
    // For example, a layout without sbAdmin leaves id at R.id.sbAdmin, and the thrown message ends
    // with that name, such as package:id/sbAdmin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
