/*
 * Holds typed references to the ten child views of the item_template_manager_add_product_detail
 * layout: three cards, a PlusAndMinusButton counter named pmbCount, and six labels. It carries the
 * same card and label ids as the shopping cart child row but has no checkbox or delete frames.
 * Both inflate overloads hand the tree to bind. bind resolves every id before the private
 * constructor, so every field is non-null once an instance exists.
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
import com.sytenia.cloudseq.view.PlusAndMinusButton;

public final class ItemTemplateManagerAddProductDetailBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that type; read through
   * getRoot.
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
  public final PlusAndMinusButton pmbCount;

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
   * Private so the only path to an instance is bind, which rejects any missing view first.
   */
  private ItemTemplateManagerAddProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvPdtsort, @NonNull MaterialCardView cvPdttype,
      @NonNull MaterialCardView cvSpec, @NonNull PlusAndMinusButton pmbCount,
      @NonNull TextView tvDesc, @NonNull TextView tvPdtname, @NonNull TextView tvPdtnum,
      @NonNull TextView tvPdtsort, @NonNull TextView tvPdttype, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.cvPdtsort = cvPdtsort;
    this.cvPdttype = cvPdttype;
    this.cvSpec = cvSpec;
    this.pmbCount = pmbCount;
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
   * Inflates with no parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static ItemTemplateManagerAddProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateManagerAddProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent is used only for layout params; with attachToParent true, a null
    // parent makes addView throw a NullPointerException, and the root is added before bind can
    // fail.
    View root = inflater.inflate(R.layout.item_template_manager_add_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for ten ids in field order and stops at the first that is not found,
   * so only that one is reported; e.g. with the three cards present but pmbCount absent, id is
   * R.id.pmbCount when the block is left.
   */
  @NonNull
  public static ItemTemplateManagerAddProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.pmbCount;
      // The lookup's generic result is cast on assignment, so a view of another class under this
      // id throws ClassCastException rather than falling through to the missing-view error.
      PlusAndMinusButton pmbCount = ViewBindings.findChildViewById(rootView, id);
      if (pmbCount == null) {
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

      // Reached only after all ten lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new ItemTemplateManagerAddProductDetailBinding((LinearLayout) rootView, cvPdtsort,
          cvPdttype, cvSpec, pmbCount, tvDesc, tvPdtname, tvPdtnum, tvPdtsort, tvPdttype, tvSpec);
    }
    // getResourceName gives the id's package:type/entry name, so the exception names the view that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
