/*
 * Gives typed references to the views of the template product search layout: an operate-order
 * toolbar, a pull-to-refresh container, a list, a search view and a shopping cart view. inflate
 * creates the tree and passes its root to bind. bind resolves the five ids in a fixed order and
 * returns a binding only when all are found; otherwise it throws, naming the first unresolved id.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.MySearchView;
import com.sytenia.cloudseq.view.OperateOrderToolBarView;
import com.sytenia.cloudseq.view.ShoppingCarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddProductByTemplateSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OperateOrderToolBarView operateOrderToolBarView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as MySearchView here, while the template screen's binding uses MySearchShowView for a
   * view with the same id name; each binding follows its own layout.
   */
  @NonNull
  public final MySearchView searchShowView;

  @NonNull
  public final ShoppingCarView shoppingCartView;

  private ActivityAddProductByTemplateSearchBinding(@NonNull LinearLayout rootView,
      @NonNull OperateOrderToolBarView operateOrderToolBarView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull MySearchView searchShowView, @NonNull ShoppingCarView shoppingCartView) {
    this.rootView = rootView;
    this.operateOrderToolBarView = operateOrderToolBarView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.searchShowView = searchShowView;
    this.shoppingCartView = shoppingCartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductByTemplateSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductByTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but never attached by the inflater; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.activity_add_product_by_template_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductByTemplateSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.operateOrderToolBarView;
      OperateOrderToolBarView operateOrderToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (operateOrderToolBarView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup casts on assignment, so a view of another class under this id fails
      // with a ClassCastException instead of reaching the break.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchShowView;
      MySearchView searchShowView = ViewBindings.findChildViewById(rootView, id);
      if (searchShowView == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      ShoppingCarView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; a different root type fails this cast even
      // when all five children exist.
      return new ActivityAddProductByTemplateSearchBinding((LinearLayout) rootView,
          operateOrderToolBarView, refreshLayout, rv, searchShowView, shoppingCartView);
    }
    // If only shoppingCartView is absent, the first four checks pass and the message names
    // shoppingCartView, since id is the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
