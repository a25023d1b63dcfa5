/*
 * Holds the views of one row of the item_add_product_by_system_or_me_template layout: a
 * MaterialButton, two ImageViews, an inner LinearLayout and four TextViews. inflate creates the
 * row, either detached or added to a parent, and delegates to bind. bind resolves the eight
 * children by id in declaration order. It either returns a binding with all eight present or
 * throws NullPointerException naming the first id it could not find, so callers never get a partly
 * filled binding.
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

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ItemAddProductBySystemOrMeTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddToShoppingCart;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imType;

  /**
   * Found by id like the other children, so it may sit at any depth under the root, not only as a
   * direct child.
   */
  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvfPdtlineName;

  @NonNull
  public final TextView tvfStDesc;

  @NonNull
  public final TextView tvfStName;

  @NonNull
  public final TextView tvfStPdtPcount;

  private ItemAddProductBySystemOrMeTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddToShoppingCart, @NonNull ImageView imArrow,
      @NonNull ImageView imType, @NonNull LinearLayout llDesc, @NonNull TextView tvfPdtlineName,
      @NonNull TextView tvfStDesc, @NonNull TextView tvfStName, @NonNull TextView tvfStPdtPcount) {
    this.rootView = rootView;
    this.btnAddToShoppingCart = btnAddToShoppingCart;
    this.imArrow = imArrow;
    this.imType = imType;
    this.llDesc = llDesc;
    this.tvfPdtlineName = tvfPdtlineName;
    this.tvfStDesc = tvfStDesc;
    this.tvfStName = tvfStName;
    this.tvfStPdtPcount = tvfStPdtPcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductBySystemOrMeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to create LayoutParams for the
    // row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductBySystemOrMeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false sizes the row for that parent while keeping root
    // as the row itself, which bind needs.
    View root = inflater.inflate(R.layout.item_add_product_by_system_or_me_template, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductBySystemOrMeTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any null lookup jump straight to the error path with one break,
    // leaving id set to the id that failed.
    missingId: {
      id = R.id.btnAddToShoppingCart;
      // Throws ClassCastException here if the view with this id is not a MaterialButton, because
      // the generic result is cast on assignment.
      MaterialButton btnAddToShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToShoppingCart == null) {
        break missingId;
      }

      id = R.id.imArrow;
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.imType;
      ImageView imType = ViewBindings.findChildViewById(rootView, id);
      if (imType == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tvfPdtlineName;
      TextView tvfPdtlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvfPdtlineName == null) {
        break missingId;
      }

      id = R.id.tvfStDesc;
      TextView tvfStDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvfStDesc == null) {
        break missingId;
      }

      id = R.id.tvfStName;
      TextView tvfStName = ViewBindings.findChildViewById(rootView, id);
      if (tvfStName == null) {
        break missingId;
      }

      id = R.id.tvfStPdtPcount;
      TextView tvfStPdtPcount = ViewBindings.findChildViewById(rootView, id);
      if (tvfStPdtPcount == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root is cast to LinearLayout
      // here.
      return new ItemAddProductBySystemOrMeTemplateBinding((LinearLayout) rootView,
          btnAddToShoppingCart, imArrow, imType, llDesc, tvfPdtlineName, tvfStDesc, tvfStName,
          tvfStPdtPcount);
    }
    // For example, if btnAddToShoppingCart is present but imArrow is missing, id still holds
    // R.id.imArrow. The message is then "Missing required view with ID: " followed by its
    // package:id/imArrow name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
