/*
 * Binds a layout whose LinearLayout root holds a MaterialCardView and a TextView; the root is also
 * exposed as llTag. bind checks the two children in order and throws, naming the first one that is
 * absent. The inflate overloads only create the view and pass it to bind.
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

public final class LayoutTagStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvTag;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvTag;

  private LayoutTagStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvTag, @NonNull LinearLayout llTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cvTag = cvTag;
    this.llTag = llTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the bare inflated root; attaching is done by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tag_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cvTag;
      MaterialCardView cvTag = ViewBindings.findChildViewById(rootView, id);
      if (cvTag == null) {
        break missingId;
      }

      // llTag is the root itself rather than a child lookup, so it can never be missing; llTag and
      // getRoot return the same object.
      LinearLayout llTag = (LinearLayout) rootView;

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new LayoutTagStatusBinding((LinearLayout) rootView, cvTag, llTag, tvTag);
    }
    // Reached only via break, when id names the card or the text view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
