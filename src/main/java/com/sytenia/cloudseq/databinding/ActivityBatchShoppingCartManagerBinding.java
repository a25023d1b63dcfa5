/*
 * Gives typed, non-null access to the activity_batch_shopping_cart_manager layout: a delete
 * button, a select-all image, the included blue toolbar and a sliding-menu list. inflate builds
 * the tree and hands the root to bind. bind resolves each view by id and returns a complete
 * binding or throws naming the missing id.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.slidingItemMenuRecyclerView.SlidingItemMenuRecyclerView;

public final class ActivityBatchShoppingCartManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final ImageView imSelectAll;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final SlidingItemMenuRecyclerView recyclerView;

  private ActivityBatchShoppingCartManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull ImageView imSelectAll,
      @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull SlidingItemMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imSelectAll = imSelectAll;
    this.includeTop = includeTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchShoppingCartManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchShoppingCartManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the layout's own root as the returned
    // view, which is the view bind needs. Attaching happens afterwards and only on request, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_batch_shopping_cart_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchShoppingCartManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Checks run in the order btnDelete, imSelectAll, includeTop, recyclerView. Because id is set
    // just before each lookup, the exception reports the first absent view in that order, even if
    // later ones are also missing.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imSelectAll;
      ImageView imSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imSelectAll == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is wrapped in its own binding and its inner views
      // are reached through includeTop.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.recyclerView;
      SlidingItemMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This runs only when all four lookups succeeded. The root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityBatchShoppingCartManagerBinding((LinearLayout) rootView, btnDelete,
          imSelectAll, binding_includeTop, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
