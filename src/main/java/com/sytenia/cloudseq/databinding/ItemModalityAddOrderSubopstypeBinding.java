/*
 * Binds the item_modality_add_order_subopstype layout, a LinearLayout root with two TextViews. The
 * inflate methods create the view tree and finish in bind. bind finds tvOpsTypeName and then
 * tvfQty by id, and throws NullPointerException naming whichever is missing first.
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

public final class ItemModalityAddOrderSubopstypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpsTypeName;

  @NonNull
  public final TextView tvfQty;

  private ItemModalityAddOrderSubopstypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpsTypeName, @NonNull TextView tvfQty) {
    this.rootView = rootView;
    this.tvOpsTypeName = tvOpsTypeName;
    this.tvfQty = tvfQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModalityAddOrderSubopstypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModalityAddOrderSubopstypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root. With attachToParent
    // true it is then added to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_modality_add_order_subopstype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModalityAddOrderSubopstypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Checked first, so if both views are missing only tvOpsTypeName is reported.
      id = R.id.tvOpsTypeName;
      TextView tvOpsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpsTypeName == null) {
        break missingId;
      }

      id = R.id.tvfQty;
      TextView tvfQty = ViewBindings.findChildViewById(rootView, id);
      if (tvfQty == null) {
        break missingId;
      }

      // Both lookups succeeded, so the root is now cast, failing with ClassCastException if it is
      // not a LinearLayout.
      return new ItemModalityAddOrderSubopstypeBinding((LinearLayout) rootView, tvOpsTypeName,
          tvfQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
