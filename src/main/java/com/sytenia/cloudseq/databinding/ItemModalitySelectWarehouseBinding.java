/*
 * Gives typed access to the single required text view of the item_modality_select_warehouse
 * layout. inflate builds the layout, and bind checks that tvWarehouseName exists below a
 * LinearLayout root before returning the holder; otherwise it throws.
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

import com.sytenia.cloudseq.R;

public final class ItemModalitySelectWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference, found by id anywhere below the root during bind.
   */
  @NonNull
  public final TextView tvWarehouseName;

  private ItemModalitySelectWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModalitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModalitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true, addView
    // below does it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_modality_select_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModalitySelectWarehouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With just one lookup, any break out of this block means tvWarehouseName is absent from the
    // inflated views.
    missingId: {
      id = R.id.tvWarehouseName;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemModalitySelectWarehouseBinding((LinearLayout) rootView, tvWarehouseName);
    }
    // getResourceName converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
