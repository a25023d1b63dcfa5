/*
 * Holds typed references to the views of the item_home_batch_other layout: a LinearLayout root
 * with a CardView, an ImageView and two TextViews. You can inflate the layout through either
 * inflate method, both of which end in bind, or call bind directly on a view that was already
 * inflated. bind looks up each child by id and throws on the first id it cannot find. Every field
 * is final and is set once in the private constructor, so a binding always points at the same view
 * tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ItemHomeBatchOtherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdUnReadCount;

  @NonNull
  public final ImageView imServiceIcon;

  /**
   * Same object as the root view, because bind assigns it from rootView itself rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvUnReadCount;

  private ItemHomeBatchOtherBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cdUnReadCount, @NonNull ImageView imServiceIcon,
      @NonNull LinearLayout llItem, @NonNull TextView tvServiceName,
      @NonNull TextView tvUnReadCount) {
    this.rootView = rootView;
    this.cdUnReadCount = cdUnReadCount;
    this.imServiceIcon = imServiceIcon;
    this.llItem = llItem;
    this.tvServiceName = tvServiceName;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBatchOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBatchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // fitting layout params and addView below does the attaching. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_home_batch_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBatchOtherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.cdUnReadCount;
      CardView cdUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (cdUnReadCount == null) {
        break missingId;
      }

      id = R.id.imServiceIcon;
      ImageView imServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imServiceIcon == null) {
        break missingId;
      }

      // No id check here, since the root itself is cast. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvUnReadCount;
      TextView tvUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      return new ItemHomeBatchOtherBinding((LinearLayout) rootView, cdUnReadCount, imServiceIcon,
          llItem, tvServiceName, tvUnReadCount);
    }
    // id still holds the id of the first lookup that failed. For example, if tvServiceName is
    // missing, id is R.id.tvServiceName and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
