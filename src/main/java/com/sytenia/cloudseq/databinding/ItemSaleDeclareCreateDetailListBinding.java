/*
 * Binds the item_sale_declare_create_detail_list layout to typed view references. inflate loads
 * the layout, optionally adds it to a parent, and passes the root to bind. bind looks up each of
 * the thirteen required children by ID and builds the immutable holder. Callers can either inflate
 * through this class or give bind a root they inflated themselves. Either way the root must be a
 * LinearLayout, and if any child ID is absent bind throws instead of returning a partly filled
 * binding.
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

public final class ItemSaleDeclareCreateDetailListBinding implements ViewBinding {
  /**
   * The inflated layout root itself, not one of the children found by ID; getRoot returns it so
   * callers can place or reuse the whole row.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and set once by the private constructor, so all views
   * are resolved before the binding exists.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final PlusAndMinusButton plusAndMinusButton;

  @NonNull
  public final TextView tvAmtpriceEndpoint;

  @NonNull
  public final TextView tvAmtpriceNt;

  @NonNull
  public final TextView tvPdtname;

  @NonNull
  public final TextView tvPdtnum;

  @NonNull
  public final TextView tvPdtspec;

  @NonNull
  public final TextView tvPriceEndpoint;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUDI;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemSaleDeclareCreateDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull FrameLayout flDelete,
      @NonNull PlusAndMinusButton plusAndMinusButton, @NonNull TextView tvAmtpriceEndpoint,
      @NonNull TextView tvAmtpriceNt, @NonNull TextView tvPdtname, @NonNull TextView tvPdtnum,
      @NonNull TextView tvPdtspec, @NonNull TextView tvPriceEndpoint, @NonNull TextView tvSurplus,
      @NonNull TextView tvType, @NonNull TextView tvUDI, @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flDelete = flDelete;
    this.plusAndMinusButton = plusAndMinusButton;
    this.tvAmtpriceEndpoint = tvAmtpriceEndpoint;
    this.tvAmtpriceNt = tvAmtpriceNt;
    this.tvPdtname = tvPdtname;
    this.tvPdtnum = tvPdtnum;
    this.tvPdtspec = tvPdtspec;
    this.tvPriceEndpoint = tvPriceEndpoint;
    this.tvSurplus = tvSurplus;
    this.tvType = tvType;
    this.tvUDI = tvUDI;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleDeclareCreateDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleDeclareCreateDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is
    // always done separately below. That way the returned root is the row view itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_sale_declare_create_detail_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleDeclareCreateDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id pointing at the view
    // that failed. For example, if tvPdtname is absent, the first five lookups succeed, id holds
    // R.id.tvPdtname at the break, and the message names that resource.
    missingId: {
      id = R.id.cbSelect;
      // findChildViewById searches the descendants of rootView, and its generic return type is
      // inferred as the declared variable type.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.plusAndMinusButton;
      PlusAndMinusButton plusAndMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusAndMinusButton == null) {
        break missingId;
      }

      id = R.id.tvAmtpriceEndpoint;
      TextView tvAmtpriceEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtpriceEndpoint == null) {
        break missingId;
      }

      id = R.id.tvAmtpriceNt;
      TextView tvAmtpriceNt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtpriceNt == null) {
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

      id = R.id.tvPdtspec;
      TextView tvPdtspec = ViewBindings.findChildViewById(rootView, id);
      if (tvPdtspec == null) {
        break missingId;
      }

      id = R.id.tvPriceEndpoint;
      TextView tvPriceEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEndpoint == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUDI;
      TextView tvUDI = ViewBindings.findChildViewById(rootView, id);
      if (tvUDI == null) {
        break missingId;
      }

      id = R.id.tvWarehouseName;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast fails with ClassCastException
      // if the bound root is not a LinearLayout.
      return new ItemSaleDeclareCreateDetailListBinding((LinearLayout) rootView, cbSelect, flDelete,
          plusAndMinusButton, tvAmtpriceEndpoint, tvAmtpriceNt, tvPdtname, tvPdtnum, tvPdtspec,
          tvPriceEndpoint, tvSurplus, tvType, tvUDI, tvWarehouseName);
    }
    // Turns the integer ID left in id into its full resource name, such as package:id/entry, so
    // the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
