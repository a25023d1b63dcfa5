/*
 * Binds the activity_batch_single_goods_list layout: a grid RecyclerView, the included toolbar, a
 * SmartRefreshLayout, a search display view, a batch shopping-cart view and a header text view.
 * inflate creates the tree and passes its root to bind. bind resolves each id in turn and builds
 * an instance only when all six are present, otherwise it throws. The fields never change after
 * construction.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.BatchShoppingCartView;
import com.sytenia.cloudseq.view.MySearchShowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBatchSingleGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRv;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MySearchShowView searchShowView;

  @NonNull
  public final BatchShoppingCartView shoppingCartView;

  @NonNull
  public final TextView tvHeader;

  private ActivityBatchSingleGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRv, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MySearchShowView searchShowView,
      @NonNull BatchShoppingCartView shoppingCartView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.gridRv = gridRv;
    this.includeTop = includeTop;
    this.refreshLayout = refreshLayout;
    this.searchShowView = searchShowView;
    this.shoppingCartView = shoppingCartView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchSingleGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchSingleGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating so that inflate always returns this layout's root,
    // never the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_batch_single_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchSingleGoodsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so on a break it holds the failing view's id. For
    // example, if gridRv, includeTop and refreshLayout are found but searchShowView is not, the
    // message names searchShowView and later views are not checked.
    missingId: {
      id = R.id.gridRv;
      RecyclerView gridRv = ViewBindings.findChildViewById(rootView, id);
      if (gridRv == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The included toolbar is found as a View and wrapped in its own binding type.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // This is reached only when every view is present. The layout root must be a LinearLayout,
      // or the cast throws.
      return new ActivityBatchSingleGoodsListBinding((LinearLayout) rootView, gridRv,
          binding_includeTop, refreshLayout, searchShowView, shoppingCartView, tvHeader);
    }
    // This turns the stored numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
