/*
 * Binds the item_home_warning_list layout, whose LinearLayout root holds a MaterialButton and
 * three TextViews, to public final fields. Callers get an instance from inflate, which inflates
 * and then binds, or from bind on an existing view. bind resolves the four children in field
 * order. It either returns a complete binding or throws NullPointerException naming the first
 * absent id.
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

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ItemHomeWarningListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields it is not looked up but taken from the view
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final TextView tvInDate;

  @NonNull
  public final TextView tvWarningInfo;

  @NonNull
  public final TextView tvWarningTitle;

  private ItemHomeWarningListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btn,
      @NonNull TextView tvInDate, @NonNull TextView tvWarningInfo,
      @NonNull TextView tvWarningTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.tvInDate = tvInDate;
    this.tvWarningInfo = tvWarningInfo;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields layout params matched to that parent.
    // The view is then added below only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_warning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWarningListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so if both btn and tvInDate were absent, only
      // btn would be reported.
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tvInDate;
      TextView tvInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInDate == null) {
        break missingId;
      }

      id = R.id.tvWarningInfo;
      TextView tvWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningInfo == null) {
        break missingId;
      }

      id = R.id.tvWarningTitle;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new ItemHomeWarningListBinding((LinearLayout) rootView, btn, tvInDate, tvWarningInfo,
          tvWarningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
