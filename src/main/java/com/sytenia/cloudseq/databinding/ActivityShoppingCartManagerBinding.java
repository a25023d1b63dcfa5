/*
 * Binds the activity_shopping_cart_manager layout, exposing btnDelete, imSelect, llSelect, a
 * RecyclerView and the toolbar include as a nested LayoutBaseBlueToolbarBinding. inflate builds
 * the tree from the layout resource, and bind resolves each child by id. bind throws on the first
 * absent child, and otherwise the private constructor stores the references. The fields are final,
 * so an instance stays tied to the tree it was bound against.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ActivityShoppingCartManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final ImageView imSelect;

  /**
   * Typed as the toolbar's binding rather than as a View, so the toolbar's own children are
   * reached through this field.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityShoppingCartManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull ImageView imSelect,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llSelect,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imSelect = imSelect;
    this.includeTop = includeTop;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no LayoutParams from a container
   * until it is added to one.
   */
  @NonNull
  public static ActivityShoppingCartManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false to the inflater and calling addView afterwards lets the method return
    // the layout root; passing true would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_shopping_cart_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in the order btnDelete, imSelect, includeTop, llSelect, recyclerView.
    // The first that returns null ends the block with id pointing at that view, so later ids are
    // not checked.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imSelect;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException at this cast.
      return new ActivityShoppingCartManagerBinding((LinearLayout) rootView, btnDelete, imSelect,
          binding_includeTop, llSelect, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
