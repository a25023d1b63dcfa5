/*
 * Binds the three child views of the item_single_goods_list layout, two images and a name label,
 * under a FrameLayout root. The inflate overloads build the tree and pass it to bind. bind
 * verifies all three ids before calling the private constructor.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ItemSingleGoodsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imGoodImage;

  @NonNull
  public final ImageView imNew;

  @NonNull
  public final TextView tvGoodsName;

  private ItemSingleGoodsListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imGoodImage,
      @NonNull ImageView imNew, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.imGoodImage = imGoodImage;
    this.imNew = imNew;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up imGoodImage, imNew and tvGoodsName in that order below rootView; if the first exists
   * and imNew does not, id holds R.id.imNew and tvGoodsName is never searched.
   */
  @NonNull
  public static ItemSingleGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imGoodImage;
      ImageView imGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (imGoodImage == null) {
        break missingId;
      }

      id = R.id.imNew;
      ImageView imNew = ViewBindings.findChildViewById(rootView, id);
      if (imNew == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The root here must be a FrameLayout; any other type throws ClassCastException.
      return new ItemSingleGoodsListBinding((FrameLayout) rootView, imGoodImage, imNew,
          tvGoodsName);
    }
    // The message uses the resource name of the first missing id, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
