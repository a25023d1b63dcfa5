/*
 * Gives typed access to the seven child views of the item_shopping_cart_manager layout, one of
 * which is a SlidingItemMenuRecyclerView nested in the row. The inflate overloads build the tree
 * and pass it to bind. bind finds every child by id before the private constructor runs, so each
 * public field is set and non-null. getRoot returns the top LinearLayout.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.slidingItemMenuRecyclerView.SlidingItemMenuRecyclerView;

public final class ItemShoppingCartManagerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout by the cast in bind; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final SlidingItemMenuRecyclerView itemRecyclerView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvProductTypeName;

  private ItemShoppingCartManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imArrow, @NonNull ImageView imIcon, @NonNull ImageView imSelect,
      @NonNull SlidingItemMenuRecyclerView itemRecyclerView, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llSelect, @NonNull TextView tvProductTypeName) {
    this.rootView = rootView;
    this.imArrow = imArrow;
    this.imIcon = imIcon;
    this.imSelect = imSelect;
    this.itemRecyclerView = itemRecyclerView;
    this.llItem = llItem;
    this.llSelect = llSelect;
    this.tvProductTypeName = tvProductTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params for the root but leaves
    // attaching to the explicit addView; a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_shopping_cart_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for seven ids in a fixed order and stops at the first absent one, so
   * only that id reaches the error; e.g. if imArrow and imIcon resolve but imSelect does not, id
   * holds R.id.imSelect when the block ends.
   */
  @NonNull
  public static ItemShoppingCartManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imArrow;
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.imIcon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.imSelect;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      SlidingItemMenuRecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tvProductTypeName;
      TextView tvProductTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTypeName == null) {
        break missingId;
      }

      // Runs only when every lookup found a view; the root itself must be a LinearLayout or the
      // cast throws.
      return new ItemShoppingCartManagerBinding((LinearLayout) rootView, imArrow, imIcon, imSelect,
          itemRecyclerView, llItem, llSelect, tvProductTypeName);
    }
    // The message carries the resource name of the first missing id, not its numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
