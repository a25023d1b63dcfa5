/*
 * Binds the dialog_mul_role layout to typed references for its list and two text controls. inflate
 * loads the layout and passes the root to bind, which resolves rvRole, tvClose and tvConfirm by id
 * and then builds the instance. The root itself is kept as getRoot's result.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogMulRoleBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final RecyclerView rvRole;

  @NotNull
  public final TextView tvClose;

  @NotNull
  public final TextView tvConfirm;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null.
   */
  private DialogMulRoleBinding(@NotNull LinearLayout rootView, @NotNull RecyclerView rvRole,
      @NotNull TextView tvClose, @NotNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvRole = rvRole;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogMulRoleBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogMulRoleBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be created for it; false keeps the returned
    // view as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_mul_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogMulRoleBinding bind(@NotNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rvRole;
      // findChildViewById searches the root's descendants and yields null when none carries the
      // id, which is what triggers the break.
      RecyclerView rvRole = ViewBindings.findChildViewById(rootView, id);
      if (rvRole == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up by id; a root of another type fails this
      // cast with ClassCastException.
      return new DialogMulRoleBinding((LinearLayout) rootView, rvRole, tvClose, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
