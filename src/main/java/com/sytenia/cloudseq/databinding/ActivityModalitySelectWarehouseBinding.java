/*
 * Binds the activity_modality_select_warehouse layout to typed view references. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and wraps the
 * included toolbar in its own binding. It constructs an instance only once every lookup has
 * succeeded. The object keeps no state beyond these final references, and getRoot returns the same
 * LinearLayout that bind was given.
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

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.MySearchView;

public final class ActivityModalitySelectWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, not a View; the toolbar's own children and root are
   * reached through it.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final MySearchView mySearchView;

  @NonNull
  public final RecyclerView rvCommWarehouse;

  @NonNull
  public final RecyclerView rvWarehouse;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view.
   */
  private ActivityModalitySelectWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llWarehouse, @NonNull MySearchView mySearchView,
      @NonNull RecyclerView rvCommWarehouse, @NonNull RecyclerView rvWarehouse) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.ivDelete = ivDelete;
    this.llWarehouse = llWarehouse;
    this.mySearchView = mySearchView;
    this.rvCommWarehouse = rvCommWarehouse;
    this.rvWarehouse = rvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModalitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it; attaching is done
   * separately by addView. With attachToParent true and a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityModalitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modality_select_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModalitySelectWarehouseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and id holds the last one tried, so the message names the first
    // absent view: if ivDelete is missing, the search stops there and rvWarehouse is never looked
    // up.
    missingId: {
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llWarehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.mySearchView;
      MySearchView mySearchView = ViewBindings.findChildViewById(rootView, id);
      if (mySearchView == null) {
        break missingId;
      }

      id = R.id.rvCommWarehouse;
      RecyclerView rvCommWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rvCommWarehouse == null) {
        break missingId;
      }

      id = R.id.rvWarehouse;
      RecyclerView rvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rvWarehouse == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityModalitySelectWarehouseBinding((LinearLayout) rootView, binding_includeTop,
          ivDelete, llWarehouse, mySearchView, rvCommWarehouse, rvWarehouse);
    }
    // Converts the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
