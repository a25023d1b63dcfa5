/*
 * Gives typed references to the views of the add-product-by-template layout: a view pager, its
 * sliding tab strip, a search display, an operate-order toolbar and a shopping cart view. inflate
 * creates the layout and hands the root to bind. bind finds all five views in a fixed order and
 * returns a binding only when each is present; otherwise it throws, naming the first absent id.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.MySearchShowView;
import com.sytenia.cloudseq.view.OperateOrderToolBarView;
import com.sytenia.cloudseq.view.ShoppingCarView;

public final class ActivityAddProductByTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final OperateOrderToolBarView operateOrderToolBarView;

  @NonNull
  public final MySearchShowView searchShowView;

  @NonNull
  public final ShoppingCarView shoppingCartView;

  @NonNull
  public final SlidingTabLayout tlLayout;

  private ActivityAddProductByTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager mViewPager, @NonNull OperateOrderToolBarView operateOrderToolBarView,
      @NonNull MySearchShowView searchShowView, @NonNull ShoppingCarView shoppingCartView,
      @NonNull SlidingTabLayout tlLayout) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.operateOrderToolBarView = operateOrderToolBarView;
    this.searchShowView = searchShowView;
    this.shoppingCartView = shoppingCartView;
    this.tlLayout = tlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductByTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductByTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_product_by_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductByTemplateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mViewPager;
      // findChildViewById is generic, so the assignment casts to ViewPager; a view of another
      // class under this id fails with a ClassCastException rather than breaking out.
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.operateOrderToolBarView;
      OperateOrderToolBarView operateOrderToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (operateOrderToolBarView == null) {
        break missingId;
      }

      id = R.id.searchShowView;
      MySearchShowView searchShowView = ViewBindings.findChildViewById(rootView, id);
      if (searchShowView == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      ShoppingCarView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartView == null) {
        break missingId;
      }

      id = R.id.tlLayout;
      SlidingTabLayout tlLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlLayout == null) {
        break missingId;
      }

      // The layout's root must itself be a LinearLayout for this cast, and the five lookups above
      // do not check the root's type.
      return new ActivityAddProductByTemplateBinding((LinearLayout) rootView, mViewPager,
          operateOrderToolBarView, searchShowView, shoppingCartView, tlLayout);
    }
    // With tlLayout absent but the other four present, all four earlier checks pass and id still
    // holds R.id.tlLayout when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
