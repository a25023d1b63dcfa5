/*
 * Gives typed access to a layout whose FrameLayout root holds an ImageView and a TextView. Both
 * inflate overloads build the view tree and hand it to bind. bind finds each child once and throws
 * if any child is absent.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class LayoutShoppingCarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imShopping;

  @NonNull
  public final TextView tvCount;

  private LayoutShoppingCarViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imShopping,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imShopping = imShopping;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params; the add happens below,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_shopping_car_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingCarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found;
      // with both children missing, imShopping is reported because it is checked first.
      id = R.id.imShopping;
      ImageView imShopping = ViewBindings.findChildViewById(rootView, id);
      if (imShopping == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutShoppingCarViewBinding((FrameLayout) rootView, imShopping, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
