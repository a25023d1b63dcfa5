/*
 * Binds the item_batch_goods_specification layout, whose root is a LinearLayout, to twelve
 * children: three MaterialCardView fields, eight TextView fields and one PlusAndMinusButton.
 * inflate builds the tree from the layout and passes its root to bind. bind finds each child by id
 * in declaration order, stops and throws at the first miss, and otherwise builds the instance. The
 * fields are final, so one instance always refers to the same views.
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

public final class ItemBatchGoodsSpecificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are all descendants of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvImsrp6;

  @NonNull
  public final MaterialCardView cvSize;

  @NonNull
  public final MaterialCardView cvfb56ncat06;

  @NonNull
  public final TextView fb56ncat06;

  /**
   * Only the type and id of this view are used here; nothing in this class calls its methods.
   */
  @NonNull
  public final PlusAndMinusButton pmbCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHadAddedCount;

  @NonNull
  public final TextView tvImsrp6;

  @NonNull
  public final TextView tvLitm;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvdsc1;

  @NonNull
  public final TextView tvfb56ncat01;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemBatchGoodsSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvImsrp6, @NonNull MaterialCardView cvSize,
      @NonNull MaterialCardView cvfb56ncat06, @NonNull TextView fb56ncat06,
      @NonNull PlusAndMinusButton pmbCount, @NonNull TextView tvDesc,
      @NonNull TextView tvHadAddedCount, @NonNull TextView tvImsrp6, @NonNull TextView tvLitm,
      @NonNull TextView tvSize, @NonNull TextView tvdsc1, @NonNull TextView tvfb56ncat01) {
    this.rootView = rootView;
    this.cvImsrp6 = cvImsrp6;
    this.cvSize = cvSize;
    this.cvfb56ncat06 = cvfb56ncat06;
    this.fb56ncat06 = fb56ncat06;
    this.pmbCount = pmbCount;
    this.tvDesc = tvDesc;
    this.tvHadAddedCount = tvHadAddedCount;
    this.tvImsrp6 = tvImsrp6;
    this.tvLitm = tvLitm;
    this.tvSize = tvSize;
    this.tvdsc1 = tvdsc1;
    this.tvfb56ncat01 = tvfb56ncat01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_batch_goods_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchGoodsSpecificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step first stores the id so that, if the lookup fails, the code after the block can
      // still name it.
      id = R.id.cvImsrp6;
      MaterialCardView cvImsrp6 = ViewBindings.findChildViewById(rootView, id);
      if (cvImsrp6 == null) {
        break missingId;
      }

      id = R.id.cvSize;
      MaterialCardView cvSize = ViewBindings.findChildViewById(rootView, id);
      if (cvSize == null) {
        break missingId;
      }

      id = R.id.cvfb56ncat06;
      MaterialCardView cvfb56ncat06 = ViewBindings.findChildViewById(rootView, id);
      if (cvfb56ncat06 == null) {
        break missingId;
      }

      id = R.id.fb56ncat06;
      TextView fb56ncat06 = ViewBindings.findChildViewById(rootView, id);
      if (fb56ncat06 == null) {
        break missingId;
      }

      id = R.id.pmbCount;
      // findChildViewById is generic, so the result is cast to PlusAndMinusButton on assignment; a
      // different view type under this id throws ClassCastException rather than breaking out.
      PlusAndMinusButton pmbCount = ViewBindings.findChildViewById(rootView, id);
      if (pmbCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHadAddedCount;
      TextView tvHadAddedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHadAddedCount == null) {
        break missingId;
      }

      id = R.id.tvImsrp6;
      TextView tvImsrp6 = ViewBindings.findChildViewById(rootView, id);
      if (tvImsrp6 == null) {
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

      id = R.id.tvfb56ncat01;
      TextView tvfb56ncat01 = ViewBindings.findChildViewById(rootView, id);
      if (tvfb56ncat01 == null) {
        break missingId;
      }

      // Argument order must match the constructor; several TextView arguments sit next to each
      // other, and a swap would compile but bind the wrong views.
      return new ItemBatchGoodsSpecificationBinding((LinearLayout) rootView, cvImsrp6, cvSize,
          cvfb56ncat06, fb56ncat06, pmbCount, tvDesc, tvHadAddedCount, tvImsrp6, tvLitm, tvSize,
          tvdsc1, tvfb56ncat01);
    }
    // Turns the id of the first missing child into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
