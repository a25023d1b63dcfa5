/*
 * Binds the fragment_message layout, whose two required children are included layouts, each
 * wrapped in its own nested binding rather than stored as a plain view. inflate builds the tree
 * and passes its root to bind. bind looks up both children in order and throws
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view found at R.id.includeTop, giving access to that included layout's
   * own children.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LayoutCommRefreshListBinding layoutRefresh;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done by hand below so root stays the
    // inflated view that bind expects.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind runs before layoutRefresh is looked up. A view missing inside the included
      // toolbar layout is therefore reported by that nested binding's exception, and the
      // layoutRefresh check never runs.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.layoutRefresh;
      View layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }
      LayoutCommRefreshListBinding binding_layoutRefresh = LayoutCommRefreshListBinding.bind(layoutRefresh);

      // rootView must be a LinearLayout; any other root class throws ClassCastException here.
      return new FragmentMessageBinding((LinearLayout) rootView, binding_includeTop,
          binding_layoutRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
