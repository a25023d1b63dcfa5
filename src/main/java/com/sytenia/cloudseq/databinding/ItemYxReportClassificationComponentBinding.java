/*
 * Gives typed access to the four TextViews of the item_yx_report_classification_component layout
 * under its LinearLayout root. Either inflate overload builds the layout, then bind looks up
 * tvFilled, tvIndex, tvName and tvStandard in that order. bind returns the wrapper only if all
 * four exist; otherwise it throws, naming the first one missing.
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

import com.sytenia.cloudseq.R;

public final class ItemYxReportClassificationComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilled;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStandard;

  private ItemYxReportClassificationComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilled, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvStandard) {
    this.rootView = rootView;
    this.tvFilled = tvFilled;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvStandard = tvStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ItemYxReportClassificationComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYxReportClassificationComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The manual addView below runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yx_report_classification_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYxReportClassificationComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. If tvFilled and tvIndex exist but tvName
    // does not, id is R.id.tvName and tvStandard is never searched.
    missingId: {
      id = R.id.tvFilled;
      TextView tvFilled = ViewBindings.findChildViewById(rootView, id);
      if (tvFilled == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStandard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type ends binding with
      // ClassCastException.
      return new ItemYxReportClassificationComponentBinding((LinearLayout) rootView, tvFilled,
          tvIndex, tvName, tvStandard);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
