/*
 * Wraps the activity_reset_password layout in an object whose public final fields hold the
 * layout's buttons, text fields, icons and labels, plus a nested binding for the included toolbar.
 * Callers inflate through either inflate method, both of which end in bind, or pass an existing
 * tree straight to bind. bind checks the ten ids one by one in a fixed order and throws, naming
 * the first one missing, if any is absent. An instance therefore exists only with every field set.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.PwdScanImageView;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout after every lookup succeeds; any other root type
   * fails with a ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  /**
   * Declared as a plain EditText, so the lookup in bind accepts any EditText subclass under this
   * id.
   */
  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final PwdScanImageView imConfirmPwdEyes;

  @NonNull
  public final PwdScanImageView imPwdEyes;

  /**
   * A binding, not a view: bind finds the include's root by id and passes it to
   * LayoutBaseBlueToolbarBinding.bind.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTelCountryType;

  /**
   * Private, so every instance comes from bind after all ten null checks pass.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword, @NonNull EditText etSmsCode, @NonNull EditText etTelephone,
      @NonNull PwdScanImageView imConfirmPwdEyes, @NonNull PwdScanImageView imPwdEyes,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull TextView tvGetCode,
      @NonNull TextView tvTelCountryType) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etSmsCode = etSmsCode;
    this.etTelephone = etTelephone;
    this.imConfirmPwdEyes = imConfirmPwdEyes;
    this.imPwdEyes = imPwdEyes;
    this.includeTop = includeTop;
    this.tvGetCode = tvGetCode;
    this.tvTelCountryType = tvTelCountryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and addView runs only when attachToParent is true. A null
    // parent is then fine unless attachToParent is set.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores the id in id, so when control breaks out of this block, id still
    // names the lookup that failed.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.imConfirmPwdEyes;
      PwdScanImageView imConfirmPwdEyes = ViewBindings.findChildViewById(rootView, id);
      if (imConfirmPwdEyes == null) {
        break missingId;
      }

      id = R.id.imPwdEyes;
      PwdScanImageView imPwdEyes = ViewBindings.findChildViewById(rootView, id);
      if (imPwdEyes == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so the nested bind never receives null from
      // here.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTelCountryType;
      TextView tvTelCountryType = ViewBindings.findChildViewById(rootView, id);
      if (tvTelCountryType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, which differs from the lookup
      // order for includeTop.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnDone, etConfirmPassword,
          etPassword, etSmsCode, etTelephone, imConfirmPwdEyes, imPwdEyes, binding_includeTop,
          tvGetCode, tvTelCountryType);
    }
    // For example, if the first six lookups succeed but imPwdEyes is missing, id equals
    // R.id.imPwdEyes, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
