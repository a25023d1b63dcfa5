/*
 * Wraps the item_bulk_order_count_tag layout, whose root is a single TextView that is also its
 * only bound view. bind looks up no children: it casts the root once for rootView and once for
 * tvTag, so both fields hold the same object.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytenia.cloudseq.R;

public final class ItemBulkOrderCountTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemBulkOrderCountTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulkOrderCountTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulkOrderCountTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bulk_order_count_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulkOrderCountTagBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and the
    // result would be a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, this throws a ClassCastException.
    TextView tvTag = (TextView) rootView;

    return new ItemBulkOrderCountTagBinding((TextView) rootView, tvTag);
  }
}
