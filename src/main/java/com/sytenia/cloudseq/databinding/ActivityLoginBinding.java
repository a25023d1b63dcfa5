/*
 * Gives the login layout a typed binding holding its button, input fields, images and text labels
 * together with the LinearLayout root. inflate turns the layout resource into views and passes the
 * root to bind. bind resolves eleven IDs in declaration order and stops at the first absent one
 * with a NullPointerException. No nested layout bindings are involved, so every field is a view
 * found directly under the root.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.PwdScanImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AppCompatEditText etTelephone;

  @NonNull
  public final ImageView imCustomer;

  @NonNull
  public final PwdScanImageView imPwdEyes;

  @NonNull
  public final TextView tvAgentEntry;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGoRegister;

  @NonNull
  public final TextView tvSmsCodeLogin;

  @NonNull
  public final TextView tvTelCountryType;

  /**
   * The constructor is private, so instances come only from bind after every view has been found
   * non-null. The fields are final and are never reassigned.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull EditText etPassword, @NonNull AppCompatEditText etTelephone,
      @NonNull ImageView imCustomer, @NonNull PwdScanImageView imPwdEyes,
      @NonNull TextView tvAgentEntry, @NonNull TextView tvAppName,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGoRegister,
      @NonNull TextView tvSmsCodeLogin, @NonNull TextView tvTelCountryType) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etTelephone = etTelephone;
    this.imCustomer = imCustomer;
    this.imPwdEyes = imPwdEyes;
    this.tvAgentEntry = tvAgentEntry;
    this.tvAppName = tvAppName;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGoRegister = tvGoRegister;
    this.tvSmsCodeLogin = tvSmsCodeLogin;
    this.tvTelCountryType = tvTelCountryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to size layout parameters. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      // Each lookup result is cast to the type of its variable. etPassword is a plain EditText,
      // while etTelephone is an AppCompatEditText. If a widget class in the layout changes, the
      // matching variable and field must change too, or the lookup throws ClassCastException.
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      AppCompatEditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.imCustomer;
      ImageView imCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imCustomer == null) {
        break missingId;
      }

      id = R.id.imPwdEyes;
      // The layout must declare this ID with PwdScanImageView or a subclass of it, for the same
      // casting reason as the fields above.
      PwdScanImageView imPwdEyes = ViewBindings.findChildViewById(rootView, id);
      if (imPwdEyes == null) {
        break missingId;
      }

      id = R.id.tvAgentEntry;
      TextView tvAgentEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentEntry == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvGoRegister;
      TextView tvGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegister == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeLogin;
      TextView tvSmsCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeLogin == null) {
        break missingId;
      }

      id = R.id.tvTelCountryType;
      TextView tvTelCountryType = ViewBindings.findChildViewById(rootView, id);
      if (tvTelCountryType == null) {
        break missingId;
      }

      // This runs only when all eleven lookups succeeded. The root must be a LinearLayout or the
      // cast throws.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etPassword, etTelephone,
          imCustomer, imPwdEyes, tvAgentEntry, tvAppName, tvForgetPassword, tvGoRegister,
          tvSmsCodeLogin, tvTelCountryType);
    }
    // id names the first failed lookup. For example, if the layout lacks both tvAgentEntry and
    // tvGoRegister, bind stops at tvAgentEntry and only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
