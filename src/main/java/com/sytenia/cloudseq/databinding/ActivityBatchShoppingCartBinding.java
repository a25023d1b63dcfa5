/*
 * Gives typed, non-null access to the views of the activity_batch_shopping_cart layout. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and either returns a fully filled instance or throws. The private constructor sets each
 * final field once, so an instance always holds all six views plus the root.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.slidingItemMenuRecyclerView.SlidingItemMenuRecyclerView;

public final class ActivityBatchShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final SlidingItemMenuRecyclerView recyclerView;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvProductLine;

  @NonNull
  public final TextView tvWarehouse;

  private ActivityBatchShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull SlidingItemMenuRecyclerView recyclerView, @NonNull TextView tvAllCount,
      @NonNull TextView tvProductLine, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.includeTop = includeTop;
    this.recyclerView = recyclerView;
    this.tvAllCount = tvAllCount;
    this.tvProductLine = tvProductLine;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the root
    // is never attached at this point. Attaching here would make inflate return the parent, and
    // bind would then search from the wrong view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_batch_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchShoppingCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each step stores its id before the lookup, so a failed check breaks out with id still naming
    // the first missing view. For example, if btnConfirm and recyclerView are found but tvAllCount
    // is not, the error names tvAllCount.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and wrapped in its own binding, so its
      // children are reached through includeTop.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.recyclerView;
      SlidingItemMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllCount;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tvProductLine;
      TextView tvProductLine = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLine == null) {
        break missingId;
      }

      id = R.id.tvWarehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded. The cast needs the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityBatchShoppingCartBinding((LinearLayout) rootView, btnConfirm,
          binding_includeTop, recyclerView, tvAllCount, tvProductLine, tvWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
