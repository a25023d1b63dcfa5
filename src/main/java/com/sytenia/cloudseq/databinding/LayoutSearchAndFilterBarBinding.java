/*
 * Binds the search-and-filter bar layout: a back button, a top view, a card holding a search
 * field, a filter row and a cancel text, all under a LinearLayout root. inflate builds the tree
 * and passes its root to bind, which looks up each of the six views in field order. It throws a
 * NullPointerException naming the first one it cannot find. A returned binding is immutable and
 * holds non-null references only.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;

public final class LayoutSearchAndFilterBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvSearch;

  /**
   * Looked up from the root rather than from cvSearch, so the search field just has to be
   * somewhere under the root.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ImageView mBtnBack;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind is the only caller, and it calls only once all six views are found.
   */
  private LayoutSearchAndFilterBarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvSearch, @NonNull EditText etSearch,
      @NonNull LinearLayout llFilter, @NonNull ImageView mBtnBack, @NonNull View topView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.llFilter = llFilter;
    this.mBtnBack = mBtnBack;
    this.topView = topView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAndFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAndFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forces attachToRoot false so bind receives the layout's root, not the parent; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.layout_search_and_filter_bar, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAndFilterBarBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which ID was absent.
    int id;
    missingId: {
      id = R.id.cvSearch;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.mBtnBack;
      ImageView mBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBack == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSearchAndFilterBarBinding((LinearLayout) rootView, cvSearch, etSearch,
          llFilter, mBtnBack, topView, tvCancel);
    }
    // For example, a missing tvCancel leaves id at R.id.tvCancel, so the message ends with
    // ":id/tvCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
