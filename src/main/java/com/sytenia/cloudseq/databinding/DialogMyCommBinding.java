/*
 * Wraps the dialog_my_comm layout, exposing its two MaterialButtons and two TextViews as final
 * fields. Callers either inflate a fresh tree through inflate, optionally adding it to a parent,
 * or call bind on an existing root. Both routes end in bind, which checks each required child
 * before constructing the binding.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogMyCommBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final MaterialButton btnCancel;

  @NotNull
  public final MaterialButton btnConfirm;

  @NotNull
  public final TextView tvContent;

  @NotNull
  public final TextView tvTitle;

  private DialogMyCommBinding(@NotNull LinearLayout rootView, @NotNull MaterialButton btnCancel,
      @NotNull MaterialButton btnConfirm, @NotNull TextView tvContent, @NotNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is left
   * detached.
   */
  @NotNull
  public static DialogMyCommBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogMyCommBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_my_comm, parent, false);
    if (attachToParent) {
      // Added after inflating rather than through the inflater, so the binding's root stays the
      // dialog view instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogMyCommBinding bind(@NotNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so after a break it still holds the id
      // of the view that was not found.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMyCommBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not by
    // returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
