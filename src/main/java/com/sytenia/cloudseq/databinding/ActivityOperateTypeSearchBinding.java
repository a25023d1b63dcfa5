/*
 * Binds the activity_operate_type_search layout, which contains two included layouts and a search
 * view. inflate builds the tree and hands it to bind. bind finds each include's root and
 * immediately binds it through that include's own binding class. The two nested bindings are
 * stored as fields, so their children are reached one level down.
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

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.MySearchView;

public final class ActivityOperateTypeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  /**
   * A nested binding of the shared refresh-list layout, not a View; its list and refresh widgets
   * live inside it.
   */
  @NonNull
  public final LayoutCommRefreshListBinding layoutRefresh;

  @NonNull
  public final MySearchView mySearchView;

  private ActivityOperateTypeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LayoutCommRefreshListBinding layoutRefresh, @NonNull MySearchView mySearchView) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.layoutRefresh = layoutRefresh;
    this.mySearchView = mySearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperateTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout params and attaches separately; true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityOperateTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_operate_type_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateTypeSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookup order is toolbar, refresh layout, search view; the first missing one is the one
    // reported.
    missingId: {
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.layoutRefresh;
      View layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }
      // This nested bind can throw on its own missing child before mySearchView is looked up.
      LayoutCommRefreshListBinding binding_layoutRefresh = LayoutCommRefreshListBinding.bind(layoutRefresh);

      id = R.id.mySearchView;
      MySearchView mySearchView = ViewBindings.findChildViewById(rootView, id);
      if (mySearchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityOperateTypeSearchBinding((LinearLayout) rootView, binding_includeTop,
          binding_layoutRefresh, mySearchView);
    }
    // id still holds the failed lookup because nothing reassigns it after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
