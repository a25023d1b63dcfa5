/*
 * Binds the activity_operate_type_list layout. Its required views are a ViewPager, a sliding tab
 * layout, a search view, a toolbar view and a shopping-cart view, all of them direct children with
 * no nested include bindings. inflate delegates to bind, which checks all five ids in order and
 * then wraps the root. A single missing id aborts the whole binding with an exception naming it.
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

public final class ActivityOperateTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pager; connecting it to tlLayout is left to whoever uses this binding.
   */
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

  /**
   * Reached only from bind, so each field is non-null as the annotations state.
   */
  private ActivityOperateTypeListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOperateTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; with attachToParent true it must not
   * be null, since addView is called on it.
   */
  @NonNull
  public static ActivityOperateTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_operate_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateTypeListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Views are resolved in the order listed; id always tracks the lookup in progress so the error
    // after the block can name it.
    missingId: {
      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.operateOrderToolBarView;
      // The result is cast to the custom toolbar type; a view of another class under this id
      // raises ClassCastException rather than the missing-view error.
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

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOperateTypeListBinding((LinearLayout) rootView, mViewPager,
          operateOrderToolBarView, searchShowView, shoppingCartView, tlLayout);
    }
    // getResourceName itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
