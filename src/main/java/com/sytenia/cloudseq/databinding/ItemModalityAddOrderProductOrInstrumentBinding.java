/*
 * Exposes the views of the item_modality_add_order_product_or_instrument layout, a LinearLayout
 * root with three MaterialCardViews and seven TextViews, as final fields. inflate builds the tree
 * from that layout and passes it to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind resolves the ten children strictly in field order and returns only when all are
 * found. A caller holding an instance can therefore use every field without null checks.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;

public final class ItemModalityAddOrderProductOrInstrumentBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvPdtsort;

  @NonNull
  public final MaterialCardView cvPdttype;

  @NonNull
  public final MaterialCardView cvSpec;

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

  @NonNull
  public final TextView tvfQty;

  private ItemModalityAddOrderProductOrInstrumentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvPdtsort, @NonNull MaterialCardView cvPdttype,
      @NonNull MaterialCardView cvSpec, @NonNull TextView tvDesc, @NonNull TextView tvPdtname,
      @NonNull TextView tvPdtnum, @NonNull TextView tvPdtsort, @NonNull TextView tvPdttype,
      @NonNull TextView tvSpec, @NonNull TextView tvfQty) {
    this.rootView = rootView;
    this.cvPdtsort = cvPdtsort;
    this.cvPdttype = cvPdttype;
    this.cvSpec = cvSpec;
    this.tvDesc = tvDesc;
    this.tvPdtname = tvPdtname;
    this.tvPdtnum = tvPdtnum;
    this.tvPdtsort = tvPdtsort;
    this.tvPdttype = tvPdttype;
    this.tvSpec = tvSpec;
    this.tvfQty = tvfQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModalityAddOrderProductOrInstrumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModalityAddOrderProductOrInstrumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params that suit the parent
    // without adding it. addView below adds it only on request and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_modality_add_order_product_or_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModalityAddOrderProductOrInstrumentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Checks start with the card views and then move to the text views, and the first missing
      // one is reported. For example, if cvSpec and tvDesc are both absent, the message names
      // cvSpec.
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

      // Last lookup; reaching the constructor means all ten views were found.
      id = R.id.tvfQty;
      TextView tvfQty = ViewBindings.findChildViewById(rootView, id);
      if (tvfQty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a wrong root type surfaces as
      // ClassCastException after all lookups succeed.
      return new ItemModalityAddOrderProductOrInstrumentBinding((LinearLayout) rootView, cvPdtsort,
          cvPdttype, cvSpec, tvDesc, tvPdtname, tvPdtnum, tvPdtsort, tvPdttype, tvSpec, tvfQty);
    }
    // getResourceName maps the id to its package:type/entry name, so the message names the view as
    // the layout resources do.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
