/*
 * Binds the search-show bar layout: a card, a cancel text and a search text under a LinearLayout
 * root. Unlike LayoutSearchBarBinding, the search entry here is a TextView (tvSearch), so this bar
 * has no editable field. inflate builds the tree and passes its root to bind. bind looks up the
 * three views in field order and throws on the first one absent.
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

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;

public final class LayoutSearchShowBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; instances exist only after bind has found all three views.
   */
  private LayoutSearchShowBarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvSearch, @NonNull TextView tvCancel, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchShowBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchShowBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view given to bind is this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_search_show_bar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchShowBarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path reports the view that was absent.
    int id;
    missingId: {
      id = R.id.cvSearch;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Bound as a TextView; a view of an unrelated type under this ID throws ClassCastException
      // at the assignment.
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutSearchShowBarBinding((LinearLayout) rootView, cvSearch, tvCancel, tvSearch);
    }
    // For example, a missing tvSearch leaves id at R.id.tvSearch, so the message ends with
    // ":id/tvSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
