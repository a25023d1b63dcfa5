/*
 * Binds the item_modality_goods_type_right layout, a LinearLayout root holding a FlowLayout from
 * the nex3z flowlayout library and a TextView. inflate creates the tree and passes it to bind,
 * which must find both children before it builds the binding. Otherwise it reports the first
 * missing id in a NullPointerException.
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

import com.sytenia.cloudseq.R;
import com.nex3z.flowlayout.FlowLayout;

public final class ItemModalityGoodsTypeRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlowLayout found by the id flowlayout; it is the only view type in this binding that comes
   * from outside the platform and androidx.
   */
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final TextView tvRightTitle;

  private ItemModalityGoodsTypeRightBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowlayout, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModalityGoodsTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModalityGoodsTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. It gains the view only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_modality_goods_type_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModalityGoodsTypeRightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Found before tvRightTitle, so a layout missing both reports flowlayout.
      id = R.id.flowlayout;
      FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new ItemModalityGoodsTypeRightBinding((LinearLayout) rootView, flowlayout,
          tvRightTitle);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
