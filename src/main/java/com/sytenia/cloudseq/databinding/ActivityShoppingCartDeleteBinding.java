/*
 * Binds the activity_shopping_cart_delete layout, giving typed access to a MaterialButton, a
 * RecyclerView and the toolbar include as a nested LayoutBaseBlueToolbarBinding. inflate creates
 * the view tree and passes it through bind. bind resolves the three children in order and builds
 * the instance through the private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ActivityShoppingCartDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnToOrder;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityShoppingCartDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnToOrder, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnToOrder = btnToOrder;
    this.includeTop = includeTop;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same view that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout params. The view is added by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityShoppingCartDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shopping_cart_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnToOrder is found but the toolbar include is not, id is left at R.id.includeTop, the
    // nested bind is skipped, and the exception below reports that name.
    missingId: {
      id = R.id.btnToOrder;
      MaterialButton btnToOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnToOrder == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityShoppingCartDeleteBinding((LinearLayout) rootView, btnToOrder,
          binding_includeTop, recyclerView);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
