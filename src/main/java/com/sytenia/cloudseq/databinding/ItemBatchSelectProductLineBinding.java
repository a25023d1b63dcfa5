/*
 * Binds the item_batch_select_product_line layout, whose root is a CardView, to that card and to
 * the TextView inside it. bind reuses the root itself as the card and finds only the text view by
 * id, throwing if it is absent. inflate creates the tree and delegates to bind.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ItemBatchSelectProductLineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed publicly, while rootView is reached through getRoot.
   */
  @NonNull
  public final CardView cardProductLine;

  @NonNull
  public final TextView tvProductLineName;

  private ItemBatchSelectProductLineBinding(@NonNull CardView rootView,
      @NonNull CardView cardProductLine, @NonNull TextView tvProductLineName) {
    this.rootView = rootView;
    this.cardProductLine = cardProductLine;
    this.tvProductLineName = tvProductLineName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchSelectProductLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchSelectProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the view is added to it by
    // hand after inflating.
    View root = inflater.inflate(R.layout.item_batch_select_product_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchSelectProductLineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails here with
      // ClassCastException rather than with the missing-view error.
      CardView cardProductLine = (CardView) rootView;

      id = R.id.tvProductLineName;
      // This text view is the only lookup, so it is the only id that can reach the error below.
      TextView tvProductLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLineName == null) {
        break missingId;
      }

      // The same view is passed twice: once as the root and once as cardProductLine.
      return new ItemBatchSelectProductLineBinding((CardView) rootView, cardProductLine,
          tvProductLineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
