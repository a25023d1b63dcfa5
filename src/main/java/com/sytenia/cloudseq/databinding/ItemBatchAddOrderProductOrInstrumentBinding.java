/*
 * Binds the item_batch_add_order_product_or_instrument layout, whose root is a LinearLayout, to
 * twelve typed children: four MaterialCardView fields and eight TextView fields. inflate creates
 * the view tree and passes its root to bind. bind looks each child up by id in a fixed order and
 * either throws at the first one missing or builds the instance. Callers use getRoot for the row
 * view and the public fields to fill it in.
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

public final class ItemBatchAddOrderProductOrInstrumentBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; kept private so callers reach it only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvImsrp6;

  /**
   * cvLackTagHave and cvLackTagNo are bound as two separate cards, and nothing here sets their
   * visibility, so choosing which one shows is left to the code that fills the row.
   */
  @NonNull
  public final MaterialCardView cvLackTagHave;

  @NonNull
  public final MaterialCardView cvLackTagNo;

  @NonNull
  public final MaterialCardView cvSize;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImsrp6;

  @NonNull
  public final TextView tvLackTag;

  @NonNull
  public final TextView tvLitm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvdsc1;

  @NonNull
  public final TextView tvfQty;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field is ever null.
   */
  private ItemBatchAddOrderProductOrInstrumentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvImsrp6, @NonNull MaterialCardView cvLackTagHave,
      @NonNull MaterialCardView cvLackTagNo, @NonNull MaterialCardView cvSize,
      @NonNull TextView tvDesc, @NonNull TextView tvImsrp6, @NonNull TextView tvLackTag,
      @NonNull TextView tvLitm, @NonNull TextView tvPrice, @NonNull TextView tvSize,
      @NonNull TextView tvdsc1, @NonNull TextView tvfQty) {
    this.rootView = rootView;
    this.cvImsrp6 = cvImsrp6;
    this.cvLackTagHave = cvLackTagHave;
    this.cvLackTagNo = cvLackTagNo;
    this.cvSize = cvSize;
    this.tvDesc = tvDesc;
    this.tvImsrp6 = tvImsrp6;
    this.tvLackTag = tvLackTag;
    this.tvLitm = tvLitm;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvdsc1 = tvdsc1;
    this.tvfQty = tvfQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchAddOrderProductOrInstrumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchAddOrderProductOrInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_add_order_product_or_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchAddOrderProductOrInstrumentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // To bind a new child, add its own id assignment, lookup and break inside this block before
      // the return, so a missing view is still reported with its id.
      id = R.id.cvImsrp6;
      // Lookups run top to bottom: if both cvImsrp6 and tvfQty were missing, only cvImsrp6 would
      // be reported, since the first failure ends the block.
      MaterialCardView cvImsrp6 = ViewBindings.findChildViewById(rootView, id);
      if (cvImsrp6 == null) {
        break missingId;
      }

      id = R.id.cvLackTagHave;
      MaterialCardView cvLackTagHave = ViewBindings.findChildViewById(rootView, id);
      if (cvLackTagHave == null) {
        break missingId;
      }

      id = R.id.cvLackTagNo;
      MaterialCardView cvLackTagNo = ViewBindings.findChildViewById(rootView, id);
      if (cvLackTagNo == null) {
        break missingId;
      }

      id = R.id.cvSize;
      MaterialCardView cvSize = ViewBindings.findChildViewById(rootView, id);
      if (cvSize == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvImsrp6;
      TextView tvImsrp6 = ViewBindings.findChildViewById(rootView, id);
      if (tvImsrp6 == null) {
        break missingId;
      }

      id = R.id.tvLackTag;
      TextView tvLackTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLackTag == null) {
        break missingId;
      }

      id = R.id.tvLitm;
      TextView tvLitm = ViewBindings.findChildViewById(rootView, id);
      if (tvLitm == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvdsc1;
      TextView tvdsc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvdsc1 == null) {
        break missingId;
      }

      id = R.id.tvfQty;
      TextView tvfQty = ViewBindings.findChildViewById(rootView, id);
      if (tvfQty == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order; eight share the TextView type, so a
      // swap would still compile but bind the wrong views.
      return new ItemBatchAddOrderProductOrInstrumentBinding((LinearLayout) rootView, cvImsrp6,
          cvLackTagHave, cvLackTagNo, cvSize, tvDesc, tvImsrp6, tvLackTag, tvLitm, tvPrice, tvSize,
          tvdsc1, tvfQty);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
