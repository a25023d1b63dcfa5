/*
 * Provides typed access to the views of the dialog_number_manager_reject_reason layout: cancel and
 * confirm buttons, the etReason input and the llApprove container. Construction always passes
 * through bind, which verifies those four children by id. inflate simply loads the layout first
 * and may attach it to a parent.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogNumberManagerRejectReasonBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final MaterialButton btnCancel;

  @NotNull
  public final MaterialButton btnConfirm;

  @NotNull
  public final EditText etReason;

  /**
   * A nested LinearLayout located by its own id inside the root, separate from rootView.
   */
  @NotNull
  public final LinearLayout llApprove;

  private DialogNumberManagerRejectReasonBinding(@NotNull LinearLayout rootView,
      @NotNull MaterialButton btnCancel, @NotNull MaterialButton btnConfirm,
      @NotNull EditText etReason, @NotNull LinearLayout llApprove) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.llApprove = llApprove;
  }

  /**
   * Returns the root passed to bind, already typed as LinearLayout so no further cast is needed.
   */
  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogNumberManagerRejectReasonBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogNumberManagerRejectReasonBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params here; with attachToRoot false the
    // inflater returns the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_number_manager_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogNumberManagerRejectReasonBinding bind(@NotNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etReason;
      // A view of another class under this id makes the assignment throw ClassCastException rather
      // than break out to the missing-view error.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.llApprove;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      return new DialogNumberManagerRejectReasonBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, etReason, llApprove);
    }
    // Reached only through a break, so id names the first of btnCancel, btnConfirm, etReason and
    // llApprove that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
