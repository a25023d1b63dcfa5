/*
 * Binds the item_modality_select_product_line layout, whose root is a CardView, to typed fields
 * for a list row. inflate creates the layout and hands it to bind. bind uses the root itself as
 * cardProductLine and then looks up three required descendants. If any of them is absent, bind
 * throws an exception naming the first missing id.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ItemModalitySelectProductLineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind assigns it from the root instead of looking it up, so both
   * references always point to one view.
   */
  @NonNull
  public final CardView cardProductLine;

  /**
   * A LinearLayout found below the root; a missing view with this id makes bind fail before the
   * text views are checked.
   */
  @NonNull
  public final LinearLayout llSwitchWarehouse;

  @NonNull
  public final TextView tvProductLineName;

  @NonNull
  public final TextView tvWarehouse;

  private ItemModalitySelectProductLineBinding(@NonNull CardView rootView,
      @NonNull CardView cardProductLine, @NonNull LinearLayout llSwitchWarehouse,
      @NonNull TextView tvProductLineName, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.cardProductLine = cardProductLine;
    this.llSwitchWarehouse = llSwitchWarehouse;
    this.tvProductLineName = tvProductLineName;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModalitySelectProductLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModalitySelectProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView, so a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_modality_select_product_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModalitySelectProductLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No id is assigned for cardProductLine because it needs no lookup or null check; a failure
    // here can only name llSwitchWarehouse, tvProductLineName or tvWarehouse.
    missingId: {
      // This cast throws ClassCastException, not the missing-view error, when the layout root is
      // not a CardView.
      CardView cardProductLine = (CardView) rootView;

      id = R.id.llSwitchWarehouse;
      LinearLayout llSwitchWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchWarehouse == null) {
        break missingId;
      }

      id = R.id.tvProductLineName;
      TextView tvProductLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLineName == null) {
        break missingId;
      }

      id = R.id.tvWarehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      return new ItemModalitySelectProductLineBinding((CardView) rootView, cardProductLine,
          llSwitchWarehouse, tvProductLineName, tvWarehouse);
    }
    // Reached only by a break, with id holding the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
