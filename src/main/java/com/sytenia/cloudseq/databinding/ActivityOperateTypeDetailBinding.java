/*
 * Binds the activity_operate_type_detail layout, which mixes platform widgets, a Material button,
 * a third-party tab layout and custom views, into one object of final references. inflate creates
 * the tree and always delegates to bind. bind resolves ten children, the nested toolbar binding
 * among them, in a fixed sequence and builds the instance only after all of them are found.
 * Nothing is cached between calls, so each inflate or bind produces new lookups and a new object,
 * while getRoot always returns the LinearLayout passed to bind.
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

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.ShoppingCarView;
import com.sytenia.cloudseq.view.VerticalRecyclerView;

public final class ActivityOperateTypeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddToShoppingCart;

  /**
   * A nested binding, not a View; it was created by binding the include's root during bind.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final ShoppingCarView shoppingCartView;

  @NonNull
  public final CommonTabLayout tlCommLayout;

  @NonNull
  public final TextView tvOperateTypeName;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductLineName;

  /**
   * Private: bind is the only caller, so every argument has already been checked for null.
   */
  private ActivityOperateTypeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddToShoppingCart,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llBtn,
      @NonNull VerticalRecyclerView recyclerView, @NonNull ShoppingCarView shoppingCartView,
      @NonNull CommonTabLayout tlCommLayout, @NonNull TextView tvOperateTypeName,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductInfo,
      @NonNull TextView tvProductLineName) {
    this.rootView = rootView;
    this.btnAddToShoppingCart = btnAddToShoppingCart;
    this.includeTop = includeTop;
    this.llBtn = llBtn;
    this.recyclerView = recyclerView;
    this.shoppingCartView = shoppingCartView;
    this.tlCommLayout = tlCommLayout;
    this.tvOperateTypeName = tvOperateTypeName;
    this.tvProductCount = tvProductCount;
    this.tvProductInfo = tvProductInfo;
    this.tvProductLineName = tvProductLineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so whoever adds it to a
   * container decides its sizing.
   */
  @NonNull
  public static ActivityOperateTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by addView after inflation, not by the inflater; passing true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityOperateTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_operate_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateTypeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This lookup comes first, so if both the button and the toolbar are absent, the error names
      // the button.
      id = R.id.btnAddToShoppingCart;
      MaterialButton btnAddToShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToShoppingCart == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so a fault inside the toolbar layout
      // surfaces before the remaining ids are checked.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this id but another class throws ClassCastException here rather than breaking out.
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      ShoppingCarView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartView == null) {
        break missingId;
      }

      id = R.id.tlCommLayout;
      CommonTabLayout tlCommLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlCommLayout == null) {
        break missingId;
      }

      id = R.id.tvOperateTypeName;
      TextView tvOperateTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateTypeName == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductInfo;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tvProductLineName;
      TextView tvProductLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLineName == null) {
        break missingId;
      }

      // Argument order must match the private constructor, which assigns each value to the field
      // of the same role.
      return new ActivityOperateTypeDetailBinding((LinearLayout) rootView, btnAddToShoppingCart,
          binding_includeTop, llBtn, recyclerView, shoppingCartView, tlCommLayout,
          tvOperateTypeName, tvProductCount, tvProductInfo, tvProductLineName);
    }
    // Only reached by a break, so id is always set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
