/*
 * Gives typed, final references to the views of the dialog_mul_delivery_address layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each required
 * child by id and builds the object through the private constructor; it also accepts a root
 * inflated elsewhere. Every field is set once, so one instance stays tied to the one view tree it
 * was built from.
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

public final class DialogMulDeliveryAddressBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts the root itself into this field rather than searching
   * for a child with its own id.
   */
  @NotNull
  public final LinearLayout llView;

  @NotNull
  public final RecyclerView rvCompany;

  @NotNull
  public final TextView tvCancel;

  @NotNull
  public final TextView tvConfirm;

  @NotNull
  public final TextView tvSelectAll;

  private DialogMulDeliveryAddressBinding(@NotNull LinearLayout rootView,
      @NotNull LinearLayout llView, @NotNull RecyclerView rvCompany, @NotNull TextView tvCancel,
      @NotNull TextView tvConfirm, @NotNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.llView = llView;
    this.rvCompany = rvCompany;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogMulDeliveryAddressBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogMulDeliveryAddressBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent
    // while still returning the inflated root, which bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_mul_delivery_address, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogMulDeliveryAddressBinding bind(@NotNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before any child is
      // checked.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new DialogMulDeliveryAddressBinding((LinearLayout) rootView, llView, rvCompany,
          tvCancel, tvConfirm, tvSelectAll);
    }
    // Turns the numeric id into its full resource name; if both tvCancel and tvSelectAll are
    // absent, the message names tvCancel, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
