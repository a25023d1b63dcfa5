/*
 * Binds the item_setting layout to typed references for two images, two texts and two divider
 * views under a LinearLayoutCompat root. inflate optionally attaches the row to a parent, then
 * bind resolves the six child IDs in order. llItem is not looked up; it is the root itself, so
 * llItem and rootView refer to the same object. A missing child ID ends in a NullPointerException
 * naming it.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imLeft;

  @NonNull
  public final ImageView imRight;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View vTopDivider;

  private ItemSettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imLeft,
      @NonNull ImageView imRight, @NonNull LinearLayoutCompat llItem, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull View vBottomDivider, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.imLeft = imLeft;
    this.imRight = imRight;
    this.llItem = llItem;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vBottomDivider = vBottomDivider;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens on the next lines only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every ID lookup sets id first, so a break leaves the failing ID for the error message after
    // the block.
    missingId: {
      id = R.id.imLeft;
      ImageView imLeft = ViewBindings.findChildViewById(rootView, id);
      if (imLeft == null) {
        break missingId;
      }

      id = R.id.imRight;
      ImageView imRight = ViewBindings.findChildViewById(rootView, id);
      if (imRight == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so it needs no null check and id is not
      // changed for it. It throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat llItem = (LinearLayoutCompat) rootView;

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.vBottomDivider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; the root appears twice, as rootView and as llItem.
      return new ItemSettingBinding((LinearLayoutCompat) rootView, imLeft, imRight, llItem, tvLeft,
          tvRight, vBottomDivider, vTopDivider);
    }
    // Converts the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
