/*
 * Holds typed references to the thirteen child views of the item_shopping_cart_child layout, so
 * callers do not repeat lookups. Either inflate overload builds the view tree and passes it to
 * bind. A caller that already has the tree can call bind directly. bind resolves every child id
 * before the private constructor runs, so an instance exists only when all of them were found.
 * getRoot hands back the top LinearLayout for use as the item's view.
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

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.PlusAndMinusButton;

public final class ItemShoppingCartChildBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that type; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final MaterialCardView cvPdtsort;

  @NonNull
  public final MaterialCardView cvPdttype;

  @NonNull
  public final MaterialCardView cvSpec;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final PlusAndMinusButton plusAndMinusButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPdtname;

  @NonNull
  public final TextView tvPdtnum;

  @NonNull
  public final TextView tvPdtsort;

  @NonNull
  public final TextView tvPdttype;

  @NonNull
  public final TextView tvSpec;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null; every field is therefore set.
   */
  private ItemShoppingCartChildBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull MaterialCardView cvPdtsort, @NonNull MaterialCardView cvPdttype,
      @NonNull MaterialCardView cvSpec, @NonNull FrameLayout flDelete,
      @NonNull FrameLayout flSelect, @NonNull PlusAndMinusButton plusAndMinusButton,
      @NonNull TextView tvDesc, @NonNull TextView tvPdtname, @NonNull TextView tvPdtnum,
      @NonNull TextView tvPdtsort, @NonNull TextView tvPdttype, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cvPdtsort = cvPdtsort;
    this.cvPdttype = cvPdttype;
    this.cvSpec = cvSpec;
    this.flDelete = flDelete;
    this.flSelect = flSelect;
    this.plusAndMinusButton = plusAndMinusButton;
    this.tvDesc = tvDesc;
    this.tvPdtname = tvPdtname;
    this.tvPdtnum = tvPdtnum;
    this.tvPdtsort = tvPdtsort;
    this.tvPdttype = tvPdttype;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemShoppingCartChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for the root, while
    // attaching is done by hand below; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_shopping_cart_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView with ViewBindings.findChildViewById, in the same
   * order as the fields; the first id that is not found ends the search, so when several are
   * absent only the earliest is reported.
   */
  @NonNull
  public static ItemShoppingCartChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // For example, if cbSelect is found but cvPdtsort is not, id still holds R.id.cvPdtsort when
      // the block is left, and the exception names that view.
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cvPdtsort;
      MaterialCardView cvPdtsort = ViewBindings.findChildViewById(rootView, id);
      if (cvPdtsort == null) {
        break missingId;
      }

      id = R.id.cvPdttype;
      MaterialCardView cvPdttype = ViewBindings.findChildViewById(rootView, id);
      if (cvPdttype == null) {
        break missingId;
      }

      id = R.id.cvSpec;
      MaterialCardView cvSpec = ViewBindings.findChildViewById(rootView, id);
      if (cvSpec == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPdtname;
      TextView tvPdtname = ViewBindings.findChildViewById(rootView, id);
      if (tvPdtname == null) {
        break missingId;
      }

      id = R.id.tvPdtnum;
      TextView tvPdtnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPdtnum == null) {
        break missingId;
      }

      id = R.id.tvPdtsort;
      TextView tvPdtsort = ViewBindings.findChildViewById(rootView, id);
      if (tvPdtsort == null) {
        break missingId;
      }

      id = R.id.tvPdttype;
      TextView tvPdttype = ViewBindings.findChildViewById(rootView, id);
      if (tvPdttype == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemShoppingCartChildBinding((LinearLayout) rootView, cbSelect, cvPdtsort,
          cvPdttype, cvSpec, flDelete, flSelect, plusAndMinusButton, tvDesc, tvPdtname, tvPdtnum,
          tvPdtsort, tvPdttype, tvSpec);
    }
    // getResourceName turns the int id into a package:type/entry string ending in something like
    // id/cvPdtsort, so the message names the view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
