/*
 * Gives typed access to the twelve views of the person-info scan layout, which has a LinearLayout
 * root. These are three image views, status rows, an enable/disable radio pair and several text
 * fields. inflate builds the tree and delegates to bind, and bind checks every view in field
 * order, throwing on the first one that is absent. Both llUserStatusEdit and llUserStatusScan are
 * required, so the layout must always contain both rows, whichever one the screen shows. A
 * returned binding is immutable and holds only non-null references.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class LayoutPersonInfoScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imIdCardAfter;

  @NonNull
  public final ImageView imIdCardBefore;

  @NonNull
  public final ImageView imSign;

  @NonNull
  public final LinearLayout llApproveStatus;

  /**
   * Required alongside llUserStatusScan; visibility plays no part in the lookup, so a GONE row
   * still has to be present.
   */
  @NonNull
  public final LinearLayout llUserStatusEdit;

  @NonNull
  public final LinearLayout llUserStatusScan;

  /**
   * rbDisable and rbEnable are looked up independently; no RadioGroup is bound, so any grouping
   * between them lives in the layout.
   */
  @NonNull
  public final RadioButton rbDisable;

  @NonNull
  public final RadioButton rbEnable;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  /**
   * Private, so instances come only from bind, after every one of the twelve lookups has returned
   * a view.
   */
  private LayoutPersonInfoScanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imIdCardAfter, @NonNull ImageView imIdCardBefore,
      @NonNull ImageView imSign, @NonNull LinearLayout llApproveStatus,
      @NonNull LinearLayout llUserStatusEdit, @NonNull LinearLayout llUserStatusScan,
      @NonNull RadioButton rbDisable, @NonNull RadioButton rbEnable,
      @NonNull TextView tvApproveStatus, @NonNull TextView tvTimeLimit,
      @NonNull TextView tvUserName, @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.imIdCardAfter = imIdCardAfter;
    this.imIdCardBefore = imIdCardBefore;
    this.imSign = imSign;
    this.llApproveStatus = llApproveStatus;
    this.llUserStatusEdit = llUserStatusEdit;
    this.llUserStatusScan = llUserStatusScan;
    this.rbDisable = rbDisable;
    this.rbEnable = rbEnable;
    this.tvApproveStatus = tvApproveStatus;
    this.tvTimeLimit = tvTimeLimit;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonInfoScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is this layout's root, which
    // bind expects, even when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.layout_person_info_scan, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonInfoScanBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the code after the block can report the one that
    // failed.
    int id;
    // A null result breaks out of this labeled block to the throw; the constructor call inside it
    // runs only when all lookups succeed.
    missingId: {
      id = R.id.imIdCardAfter;
      ImageView imIdCardAfter = ViewBindings.findChildViewById(rootView, id);
      if (imIdCardAfter == null) {
        break missingId;
      }

      id = R.id.imIdCardBefore;
      ImageView imIdCardBefore = ViewBindings.findChildViewById(rootView, id);
      if (imIdCardBefore == null) {
        break missingId;
      }

      id = R.id.imSign;
      ImageView imSign = ViewBindings.findChildViewById(rootView, id);
      if (imSign == null) {
        break missingId;
      }

      id = R.id.llApproveStatus;
      LinearLayout llApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (llApproveStatus == null) {
        break missingId;
      }

      // Found by searching under the root, so this row may sit at any depth rather than only as a
      // direct child.
      id = R.id.llUserStatusEdit;
      LinearLayout llUserStatusEdit = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatusEdit == null) {
        break missingId;
      }

      id = R.id.llUserStatusScan;
      LinearLayout llUserStatusScan = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatusScan == null) {
        break missingId;
      }

      id = R.id.rbDisable;
      RadioButton rbDisable = ViewBindings.findChildViewById(rootView, id);
      if (rbDisable == null) {
        break missingId;
      }

      id = R.id.rbEnable;
      RadioButton rbEnable = ViewBindings.findChildViewById(rootView, id);
      if (rbEnable == null) {
        break missingId;
      }

      id = R.id.tvApproveStatus;
      TextView tvApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeLimit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new LayoutPersonInfoScanBinding((LinearLayout) rootView, imIdCardAfter, imIdCardBefore,
          imSign, llApproveStatus, llUserStatusEdit, llUserStatusScan, rbDisable, rbEnable,
          tvApproveStatus, tvTimeLimit, tvUserName, tvUserStatus);
    }
    // For example, if every view before tvTimeLimit is present but tvTimeLimit is not, id holds
    // R.id.tvTimeLimit and the name ends with ":id/tvTimeLimit".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; IDs after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
