/*
 * Wraps the activity_single_goods_search layout in a typed holder. inflate builds the view tree
 * and always hands it to bind. bind looks up the grid list, the refresh layout, the search view
 * and the included toolbar, then passes them to the private constructor, so callers read final
 * fields instead of searching the tree. If any required view is absent, binding stops with an
 * exception and no object is returned.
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

public final class ActivitySingleGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRv;

  /**
   * Holds a nested binding object for the included toolbar layout, not the raw included view, so
   * toolbar children are reached through it.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MySearchView searchView;

  private ActivitySingleGoodsSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySingleGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to produce layout
    // params, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_single_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleGoodsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out of the block, id
    // still holds the missing view's id. Lookups run in this order, so only the first absent view
    // is reported.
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

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivitySingleGoodsSearchBinding((LinearLayout) rootView, gridRv,
          binding_includeTop, refreshLayout, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
