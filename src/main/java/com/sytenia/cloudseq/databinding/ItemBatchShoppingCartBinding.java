/*
 * Binds the item_batch_shopping_cart layout, whose root is a LinearLayout, to twelve children:
 * four MaterialCardView fields, a FrameLayout, a PlusAndMinusButton and six TextView fields.
 * inflate builds the tree and hands its root to bind. bind finds each child by id in a fixed
 * order, throws on the first one it does not find, and otherwise returns an instance holding all
 * of them. Callers use getRoot for the row and the fields to fill it and hook up the delete frame
 * and the count button.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemBatchShoppingCartBinding implements ViewBinding {
  /**
   * Private root, available through getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvImsrp6;

  /**
   * cvLackTagHave and cvLackTagNo are bound side by side; nothing here sets their visibility, so
   * the code filling the row decides which one shows.
   */
  @NonNull
  public final MaterialCardView cvLackTagHave;

  @NonNull
  public final MaterialCardView cvLackTagNo;

  @NonNull
  public final MaterialCardView cvSize;

  /**
   * Bound only as a FrameLayout; this class attaches no click listener to it.
   */
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final PlusAndMinusButton pmbCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImsrp6;

  @NonNull
  public final TextView tvLackTag;

  @NonNull
  public final TextView tvLitm;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvdsc1;

  /**
   * Only bind calls this, after every lookup succeeded, which keeps all fields non-null.
   */
  private ItemBatchShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvImsrp6, @NonNull MaterialCardView cvLackTagHave,
      @NonNull MaterialCardView cvLackTagNo, @NonNull MaterialCardView cvSize,
      @NonNull FrameLayout flDelete, @NonNull PlusAndMinusButton pmbCount,
      @NonNull TextView tvDesc, @NonNull TextView tvImsrp6, @NonNull TextView tvLackTag,
      @NonNull TextView tvLitm, @NonNull TextView tvSize, @NonNull TextView tvdsc1) {
    this.rootView = rootView;
    this.cvImsrp6 = cvImsrp6;
    this.cvLackTagHave = cvLackTagHave;
    this.cvLackTagNo = cvLackTagNo;
    this.cvSize = cvSize;
    this.flDelete = flDelete;
    this.pmbCount = pmbCount;
    this.tvDesc = tvDesc;
    this.tvImsrp6 = tvImsrp6;
    this.tvLackTag = tvLackTag;
    this.tvLitm = tvLitm;
    this.tvSize = tvSize;
    this.tvdsc1 = tvdsc1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchShoppingCartBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow this order: if flDelete and tvdsc1 were both missing, only flDelete would
      // be reported, since the first failure ends the block.
      id = R.id.cvImsrp6;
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

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.pmbCount;
      // The generic lookup casts to PlusAndMinusButton on assignment, so a different view type
      // under this id throws ClassCastException instead of the missing-view error.
      PlusAndMinusButton pmbCount = ViewBindings.findChildViewById(rootView, id);
      if (pmbCount == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, and the arguments
      // must keep the constructor's order because neighbouring ones share a type.
      return new ItemBatchShoppingCartBinding((LinearLayout) rootView, cvImsrp6, cvLackTagHave,
          cvLackTagNo, cvSize, flDelete, pmbCount, tvDesc, tvImsrp6, tvLackTag, tvLitm, tvSize,
          tvdsc1);
    }
    // id still holds the lookup that failed, so its resource name in the message points to the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
