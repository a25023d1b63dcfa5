/*
 * Binds the five child views of the item_shopping_cart_sub_ops_type_child layout: a select
 * checkbox with its frame, a delete frame, a PlusAndMinusButton and a name label. Inflating or
 * handing in an existing tree both end in bind. bind checks every id before calling the private
 * constructor, so no instance has a null field. getRoot returns the LinearLayout root.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.PlusAndMinusButton;

public final class ItemShoppingCartSubOpsTypeChildBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final PlusAndMinusButton plusAndMinusButton;

  @NonNull
  public final TextView tvSubOpsTypeName;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ItemShoppingCartSubOpsTypeChildBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull FrameLayout flDelete, @NonNull FrameLayout flSelect,
      @NonNull PlusAndMinusButton plusAndMinusButton, @NonNull TextView tvSubOpsTypeName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flDelete = flDelete;
    this.flSelect = flSelect;
    this.plusAndMinusButton = plusAndMinusButton;
    this.tvSubOpsTypeName = tvSubOpsTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartSubOpsTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartSubOpsTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens explicitly below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_cart_sub_ops_type_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first one not found below rootView; if cbSelect and
   * flDelete exist but flSelect does not, id is left at R.id.flSelect and that name goes into the
   * error.
   */
  @NonNull
  public static ItemShoppingCartSubOpsTypeChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.flSelect;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.plusAndMinusButton;
      PlusAndMinusButton plusAndMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusAndMinusButton == null) {
        break missingId;
      }

      id = R.id.tvSubOpsTypeName;
      TextView tvSubOpsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubOpsTypeName == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemShoppingCartSubOpsTypeChildBinding((LinearLayout) rootView, cbSelect, flDelete,
          flSelect, plusAndMinusButton, tvSubOpsTypeName);
    }
    // The exception text is the fixed prefix followed by the resource name of the first missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
