/*
 * Holds typed references to the views of the item_operate_type_right layout: two images, a
 * PlusAndMinusButton and two text views below a LinearLayout root. inflate creates the layout and
 * hands the root to bind. bind looks up the five views in a fixed order and builds the holder only
 * when all are present. Otherwise it throws an exception naming the first missing id.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.PlusAndMinusButton;

public final class ItemOperateTypeRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imOperateType;

  /**
   * A view class from the app's own view package, found by id like the standard widgets.
   */
  @NonNull
  public final PlusAndMinusButton plusAndMinusButton;

  @NonNull
  public final TextView tvOpsTypeDesc;

  @NonNull
  public final TextView tvRight;

  private ItemOperateTypeRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView imArrow,
      @NonNull ImageView imOperateType, @NonNull PlusAndMinusButton plusAndMinusButton,
      @NonNull TextView tvOpsTypeDesc, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imArrow = imArrow;
    this.imOperateType = imOperateType;
    this.plusAndMinusButton = plusAndMinusButton;
    this.tvOpsTypeDesc = tvOpsTypeDesc;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView, so a true value with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_operate_type_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateTypeRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it names the absent view; for example,
    // if both imArrow and tvRight are missing, only imArrow is reported.
    missingId: {
      id = R.id.imArrow;
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.imOperateType;
      ImageView imOperateType = ViewBindings.findChildViewById(rootView, id);
      if (imOperateType == null) {
        break missingId;
      }

      // The lookup's result is assigned to the PlusAndMinusButton type, so a view with this id but
      // of another class would raise ClassCastException here instead of the missing-view error.
      id = R.id.plusAndMinusButton;
      PlusAndMinusButton plusAndMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusAndMinusButton == null) {
        break missingId;
      }

      id = R.id.tvOpsTypeDesc;
      TextView tvOpsTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpsTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root cast fails if the
      // root is not a LinearLayout.
      return new ItemOperateTypeRightBinding((LinearLayout) rootView, imArrow, imOperateType,
          plusAndMinusButton, tvOpsTypeDesc, tvRight);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
