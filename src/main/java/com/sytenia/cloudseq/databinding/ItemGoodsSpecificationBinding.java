/*
 * Binds the item_goods_specification layout's eleven child views, cards, TextViews and a
 * PlusAndMinusButton, to final fields under a LinearLayout root. inflate builds the tree and
 * passes the root to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only when all are found; otherwise it throws with the resource name of the first missing
 * id. Once built, the fields do not change.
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

/**
 * As a ViewBinding, its top view is available through getRoot to code that knows only the
 * interface.
 */
public final class ItemGoodsSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvImsrp6;

  @NonNull
  public final MaterialCardView cvSize;

  /**
   * A card with its own id, separate from the fb56ncat06 TextView. bind looks the two up
   * independently, and each must be present.
   */
  @NonNull
  public final MaterialCardView cvfb56ncat06;

  @NonNull
  public final TextView fb56ncat06;

  /**
   * Its type comes from the variable in bind through the generic lookup, so another view class
   * under this id would throw a ClassCastException.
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

  /**
   * Private, so every instance comes from bind holding views that were all found.
   */
  private ItemGoodsSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvImsrp6, @NonNull MaterialCardView cvSize,
      @NonNull MaterialCardView cvfb56ncat06, @NonNull TextView fb56ncat06,
      @NonNull PlusAndMinusButton pmbCount, @NonNull TextView tvDesc,
      @NonNull TextView tvHadAddedCount, @NonNull TextView tvImsrp6, @NonNull TextView tvLitm,
      @NonNull TextView tvSize, @NonNull TextView tvdsc1) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The add below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSpecificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. If
    // fb56ncat06 and tvSize are both absent, fb56ncat06 comes first and is reported.
    missingId: {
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

      // Uses an id distinct from cvfb56ncat06, so each of the two can be missing on its own.
      id = R.id.fb56ncat06;
      TextView fb56ncat06 = ViewBindings.findChildViewById(rootView, id);
      if (fb56ncat06 == null) {
        break missingId;
      }

      id = R.id.pmbCount;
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

      // Reached only after all eleven lookups succeed. The cast then requires a LinearLayout root
      // and throws a ClassCastException for any other type.
      return new ItemGoodsSpecificationBinding((LinearLayout) rootView, cvImsrp6, cvSize,
          cvfb56ncat06, fb56ncat06, pmbCount, tvDesc, tvHadAddedCount, tvImsrp6, tvLitm, tvSize,
          tvdsc1);
    }
    // The id left by the break is turned into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
