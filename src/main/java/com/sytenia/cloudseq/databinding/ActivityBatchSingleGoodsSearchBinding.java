/*
 * Binds the activity_batch_single_goods_search layout: a grid RecyclerView, the included toolbar,
 * a SmartRefreshLayout and a search view. inflate builds the tree and forwards its root to bind.
 * bind resolves the four ids in order and either returns a complete, immutable binding or throws
 * an exception naming the first missing view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBatchSingleGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRv;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MySearchView searchView;

  private ActivityBatchSingleGoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRv, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MySearchView searchView) {
    this.rootView = rootView;
    this.gridRv = gridRv;
    this.includeTop = includeTop;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchSingleGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchSingleGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached so that bind receives this layout's root rather
    // than the parent. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_batch_single_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchSingleGoodsSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The lookup order is gridRv, includeTop, refreshLayout, searchView, and id is set before each
    // one. A missing view therefore breaks out with id naming it, and views after it are never
    // looked up.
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
      // Only the toolbar's root is checked here, and its inner views are resolved by its own
      // binding.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      MySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // This needs all four lookups to succeed and a LinearLayout root, otherwise the cast throws.
      return new ActivityBatchSingleGoodsSearchBinding((LinearLayout) rootView, gridRv,
          binding_includeTop, refreshLayout, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
