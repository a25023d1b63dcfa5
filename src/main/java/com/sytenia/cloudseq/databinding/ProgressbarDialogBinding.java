/*
 * Binds a layout whose LinearLayout root holds a NumberProgressBar and three TextViews for cancel,
 * format and title. inflate builds the tree, and bind finds the four children in a fixed order,
 * throwing with the name of the first missing ID. On success it casts the root and returns a
 * binding holding all of them.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.sytenia.cloudseq.R;

public final class ProgressbarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so each instance comes from bind with every view already resolved.
   */
  private ProgressbarDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar numberProgressBar, @NonNull TextView tvCancel,
      @NonNull TextView tvFormat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.numberProgressBar = numberProgressBar;
    this.tvCancel = tvCancel;
    this.tvFormat = tvFormat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.progressbar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID number_progress_bar fills the field numberProgressBar; the typed assignment throws
      // ClassCastException if that view is not a NumberProgressBar.
      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tvFormat and tvTitle use camel-case IDs while the two views above use underscores, so IDs
      // in the layout must match these constants exactly.
      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProgressbarDialogBinding((LinearLayout) rootView, numberProgressBar, tvCancel,
          tvFormat, tvTitle);
    }
    // id holds the ID whose lookup returned null, which supplies the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
