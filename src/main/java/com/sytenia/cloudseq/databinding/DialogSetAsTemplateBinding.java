/*
 * Exposes the confirm button and the two text inputs of the dialog_set_as_template layout. bind
 * finds each by id under the given root and builds the binding only when all three exist. Both
 * inflate overloads end by calling bind on the freshly inflated root.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogSetAsTemplateBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final MaterialButton btnConfirm;

  /**
   * Fields hold only view references; any text entered in etTemplateDesc or etTemplateName must be
   * read from the views themselves when needed.
   */
  @NotNull
  public final EditText etTemplateDesc;

  @NotNull
  public final EditText etTemplateName;

  private DialogSetAsTemplateBinding(@NotNull LinearLayout rootView, @NotNull MaterialButton btnConfirm,
      @NotNull EditText etTemplateDesc, @NotNull EditText etTemplateName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etTemplateDesc = etTemplateDesc;
    this.etTemplateName = etTemplateName;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogSetAsTemplateBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is then
   * called on it directly.
   */
  @NotNull
  public static DialogSetAsTemplateBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_as_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogSetAsTemplateBinding bind(@NotNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Looked up first, so if the root lacked all three ids, the error would name btnConfirm.
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etTemplateDesc;
      EditText etTemplateDesc = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateDesc == null) {
        break missingId;
      }

      id = R.id.etTemplateName;
      EditText etTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateName == null) {
        break missingId;
      }

      return new DialogSetAsTemplateBinding((LinearLayout) rootView, btnConfirm, etTemplateDesc,
          etTemplateName);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
