/*
 * Binds a layout whose MaterialCardView root holds three TextViews: a count between minus and
 * plus. bind finds the three children in order and throws, naming the first one missing. Otherwise
 * it casts the root to MaterialCardView. The inflate overloads only build the tree and hand it to
 * bind.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;

public final class ViewPlusAndMinusBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as TextView, so the binding exposes only TextView methods for this ID.
   */
  @NonNull
  public final TextView etCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  private ViewPlusAndMinusBinding(@NonNull MaterialCardView rootView, @NonNull TextView etCount,
      @NonNull TextView tvMinus, @NonNull TextView tvPlus) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusAndMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlusAndMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params; attaching is done by hand and needs a non-null parent when it is
    // requested.
    View root = inflater.inflate(R.layout.view_plus_and_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusAndMinusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the one that failed; etCount is
      // checked first and is the one reported if several are missing.
      id = R.id.etCount;
      TextView etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ViewPlusAndMinusBinding((MaterialCardView) rootView, etCount, tvMinus, tvPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
