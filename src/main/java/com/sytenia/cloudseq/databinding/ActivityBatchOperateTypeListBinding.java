/*
 * Gives typed access to the views of the batch operation type list screen, whose LinearLayout root
 * mixes a toolbar include, held as a nested binding, with four directly typed views. inflate
 * builds the view tree and passes its root to bind. bind resolves five ids in order and constructs
 * the binding only if all exist; otherwise it throws a NullPointerException naming the first
 * missing id. The tab layout and pager are exposed side by side, and nothing here connects them.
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
import com.sytenia.cloudseq.view.BatchShoppingCartView;
import com.sytenia.cloudseq.view.MySearchShowView;

public final class ActivityBatchOperateTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MySearchShowView searchShowView;

  @NonNull
  public final BatchShoppingCartView shoppingCartView;

  @NonNull
  public final SlidingTabLayout tlLayout;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private ActivityBatchOperateTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull ViewPager mViewPager,
      @NonNull MySearchShowView searchShowView, @NonNull BatchShoppingCartView shoppingCartView,
      @NonNull SlidingTabLayout tlLayout) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.mViewPager = mViewPager;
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
  public static ActivityBatchOperateTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so no layout params from one, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchOperateTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root is the layout's own root view that bind
    // expects; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_batch_operate_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchOperateTypeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The toolbar include is wrapped as soon as it is found, before the remaining lookups, yet a
      // later missing id still fails the whole bind and discards it.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.searchShowView;
      MySearchShowView searchShowView = ViewBindings.findChildViewById(rootView, id);
      if (searchShowView == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      BatchShoppingCartView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartView == null) {
        break missingId;
      }

      id = R.id.tlLayout;
      SlidingTabLayout tlLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlLayout == null) {
        break missingId;
      }

      return new ActivityBatchOperateTypeListBinding((LinearLayout) rootView, binding_includeTop,
          mViewPager, searchShowView, shoppingCartView, tlLayout);
    }
    // getResourceName yields "package:type/entry", e.g. "com.sytenia.cloudseq:id/tlLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
