/*
 * Gives typed access to the empty_no_result layout: an ImageView and a TextView inside a
 * LinearLayout root. inflate creates the tree and passes the root to bind. Bind resolves both
 * children by id in order and constructs the binding only when both exist, otherwise it throws
 * with the missing id.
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

import com.sytenia.cloudseq.R;

public final class EmptyNoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imNoResult;

  @NonNull
  public final TextView tvResult;

  private EmptyNoResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imNoResult,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.imNoResult = imNoResult;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; adding to parent
    // happens separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.empty_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // imNoResult is checked first, so if both children are missing the error names imNoResult
      // and tvResult is never looked up.
      id = R.id.imNoResult;
      ImageView imNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imNoResult == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type and happens after both lookups
      // succeed.
      return new EmptyNoResultBinding((LinearLayout) rootView, imNoResult, tvResult);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
