/*
 * Binds a layout whose LinearLayout root holds three TextViews and two plain Views. bind looks up
 * the five children in a fixed order and stops at the first one that is absent, throwing with its
 * resource name. Otherwise it casts the root and builds the binding. Both inflate overloads
 * delegate to bind after inflating.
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

public final class PopAddProductTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvOperateType;

  @NonNull
  public final TextView tvTemplate;

  /**
   * vGoods and vOperateType are typed as plain View, so callers get only View methods on them.
   */
  @NonNull
  public final View vGoods;

  @NonNull
  public final View vOperateType;

  private PopAddProductTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoods,
      @NonNull TextView tvOperateType, @NonNull TextView tvTemplate, @NonNull View vGoods,
      @NonNull View vOperateType) {
    this.rootView = rootView;
    this.tvGoods = tvGoods;
    this.tvOperateType = tvOperateType;
    this.tvTemplate = tvTemplate;
    this.vGoods = vGoods;
    this.vOperateType = vOperateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done separately below, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.pop_add_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddProductTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: with tvGoods and
      // vGoods both absent, the message names tvGoods.
      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvOperateType;
      TextView tvOperateType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateType == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.vGoods;
      View vGoods = ViewBindings.findChildViewById(rootView, id);
      if (vGoods == null) {
        break missingId;
      }

      id = R.id.vOperateType;
      View vOperateType = ViewBindings.findChildViewById(rootView, id);
      if (vOperateType == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopAddProductTypeBinding((LinearLayout) rootView, tvGoods, tvOperateType,
          tvTemplate, vGoods, vOperateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
