/*
 * Binds the bailment list screen, whose LinearLayout root contains two included layouts, a toolbar
 * and a refresh list, each exposed through its own binding class instead of a raw view. bind finds
 * each include by id, wraps it with that class's bind, and throws a NullPointerException naming
 * the first include it cannot find.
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

public final class ActivityBailmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  /**
   * Nested binding for the included refresh-list layout, built from the view with id
   * layoutRefresh.
   */
  @NonNull
  public final LayoutCommRefreshListBinding layoutRefresh;

  private ActivityBailmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LayoutCommRefreshListBinding layoutRefresh) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.layoutRefresh = layoutRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBailmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBailmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; with attachToParent true the root is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_bailment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBailmentListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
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
      // Reached only after layoutRefresh was found, so the nested bind is given a non-null view.
      LayoutCommRefreshListBinding binding_layoutRefresh = LayoutCommRefreshListBinding.bind(layoutRefresh);

      return new ActivityBailmentListBinding((LinearLayout) rootView, binding_includeTop,
          binding_layoutRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
