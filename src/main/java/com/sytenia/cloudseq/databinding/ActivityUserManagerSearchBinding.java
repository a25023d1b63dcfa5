/*
 * Gives typed access to the three required children of the activity_user_manager_search layout: a
 * refresh-list sub-layout, a toolbar sub-layout and a search view. inflate builds the tree and
 * defers to bind. bind checks each id in turn, wraps the two included layouts in their own
 * bindings, and only then calls the private constructor. A missing child ends in a
 * NullPointerException naming its resource.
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

public final class ActivityUserManagerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommRefreshListBinding fresh;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final MySearchView msvSearch;

  private ActivityUserManagerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommRefreshListBinding fresh,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull MySearchView msvSearch) {
    this.rootView = rootView;
    this.fresh = fresh;
    this.includeTop = includeTop;
    this.msvSearch = msvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. Attaching, when asked, is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_manager_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagerSearchBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.fresh;
      View fresh = ViewBindings.findChildViewById(rootView, id);
      if (fresh == null) {
        break missingId;
      }
      LayoutCommRefreshListBinding binding_fresh = LayoutCommRefreshListBinding.bind(fresh);

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.msvSearch;
      MySearchView msvSearch = ViewBindings.findChildViewById(rootView, id);
      if (msvSearch == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the root is cast to LinearLayout because
      // getRoot exposes that type.
      return new ActivityUserManagerSearchBinding((LinearLayout) rootView, binding_fresh,
          binding_includeTop, msvSearch);
    }
    // id still holds whichever of fresh, includeTop or msvSearch failed. For example, if only
    // msvSearch is absent, the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
