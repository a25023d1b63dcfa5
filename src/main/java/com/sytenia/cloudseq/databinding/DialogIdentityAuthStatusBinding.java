/*
 * Binds the dialog_identity_auth_status layout: two buttons, two LinearLayout groups and four text
 * views under a LinearLayout root. inflate turns the layout into views, and bind finds all eight
 * children by id, in declaration order, before calling the private constructor. Every field of a
 * returned binding is therefore non-null. Only the first absent id is reported, in a
 * NullPointerException built from its resource name.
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

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class DialogIdentityAuthStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnIdentity;

  /**
   * A button for the login-out id; the layout must also contain a separate text view, tvLoginOut,
   * and both are required.
   */
  @NonNull
  public final MaterialButton btnLoginOut;

  /**
   * Held as containers, so a whole group of child views can be shown or hidden through one
   * reference.
   */
  @NonNull
  public final LinearLayout llAuthing;

  @NonNull
  public final LinearLayout llUnAuthStatus;

  @NonNull
  public final TextView tvAddCompany;

  @NonNull
  public final TextView tvContent;

  /**
   * Distinct from btnLoginOut: each has its own id, and bind fails if either one is absent.
   */
  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the eight children in the same order as the
   * fields.
   */
  private DialogIdentityAuthStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnIdentity, @NonNull MaterialButton btnLoginOut,
      @NonNull LinearLayout llAuthing, @NonNull LinearLayout llUnAuthStatus,
      @NonNull TextView tvAddCompany, @NonNull TextView tvContent, @NonNull TextView tvLoginOut,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIdentity = btnIdentity;
    this.btnLoginOut = btnLoginOut;
    this.llAuthing = llAuthing;
    this.llUnAuthStatus = llUnAuthStatus;
    this.tvAddCompany = tvAddCompany;
    this.tvContent = tvContent;
    this.tvLoginOut = tvLoginOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; with attachToParent set, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_identity_auth_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityAuthStatusBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, with tvContent and tvTitle both missing, id is
      // left at R.id.tvContent, and that is the name in the error.
      id = R.id.btnIdentity;
      MaterialButton btnIdentity = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentity == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      MaterialButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.llAuthing;
      LinearLayout llAuthing = ViewBindings.findChildViewById(rootView, id);
      if (llAuthing == null) {
        break missingId;
      }

      id = R.id.llUnAuthStatus;
      LinearLayout llUnAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUnAuthStatus == null) {
        break missingId;
      }

      id = R.id.tvAddCompany;
      TextView tvAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCompany == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups passed; the root must really be a LinearLayout or the
      // cast throws.
      return new DialogIdentityAuthStatusBinding((LinearLayout) rootView, btnIdentity, btnLoginOut,
          llAuthing, llUnAuthStatus, tvAddCompany, tvContent, tvLoginOut, tvTitle);
    }
    // id holds the first id whose lookup returned null, since each break leaves the block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
