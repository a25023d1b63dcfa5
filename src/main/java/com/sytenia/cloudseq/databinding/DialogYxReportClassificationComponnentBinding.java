/*
 * Holds typed references to the dialog_yx_report_classification_componnent layout: its
 * LinearLayout root, a VerticalRecyclerView and a TextView. inflate creates the layout and passes
 * its root to bind, which casts the root, looks up the two children by id and either builds the
 * binding or throws with the first absent id. Unlike the children, llView is not looked up: it is
 * the same object as the root.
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
import com.sytenia.cloudseq.view.VerticalRecyclerView;

public final class DialogYxReportClassificationComponnentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters, so changes
   * through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final VerticalRecyclerView rvCompany;

  @NonNull
  public final TextView tvConfirm;

  private DialogYxReportClassificationComponnentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView, @NonNull VerticalRecyclerView rvCompany,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llView = llView;
    this.rvCompany = rvCompany;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYxReportClassificationComponnentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYxReportClassificationComponnentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yx_report_classification_componnent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYxReportClassificationComponnentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before missing children are checked. ViewBindings.findChildViewById
      // searches only below the root, which is why the root is taken directly here.
      LinearLayout ll = (LinearLayout) rootView;

      // If rvCompany is absent the message names it, even when tvConfirm is missing too.
      id = R.id.rvCompany;
      VerticalRecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogYxReportClassificationComponnentBinding((LinearLayout) rootView, ll,
          rvCompany, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
