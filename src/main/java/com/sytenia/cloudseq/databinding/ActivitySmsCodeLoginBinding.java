/*
 * Binds the activity_sms_code_login layout to typed fields. inflate creates the view tree and
 * always ends in bind. bind resolves ten views: the login button, the SMS code and telephone
 * inputs, an image view and six text views. It then hands them to the private constructor, which
 * stores them as final public fields. If any of the ten ids cannot be found, bind throws a
 * NullPointerException naming it, and no binding exists for partial use.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sytenia.cloudseq.R;

public final class ActivitySmsCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * The two inputs differ in type: etSmsCode is a TextInputEditText and etTelephone an
   * AppCompatEditText. findChildViewById is generic, so if the layout tag changes type, the
   * assignment in bind fails at runtime with ClassCastException rather than at compile time.
   */
  @NonNull
  public final TextInputEditText etSmsCode;

  @NonNull
  public final AppCompatEditText etTelephone;

  @NonNull
  public final ImageView imCustomer;

  @NonNull
  public final TextView tvAgentEntry;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGoRegister;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvTelCountryType;

  private ActivitySmsCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull TextInputEditText etSmsCode,
      @NonNull AppCompatEditText etTelephone, @NonNull ImageView imCustomer,
      @NonNull TextView tvAgentEntry, @NonNull TextView tvAppName, @NonNull TextView tvGetCode,
      @NonNull TextView tvGoRegister, @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvTelCountryType) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etSmsCode = etSmsCode;
    this.etTelephone = etTelephone;
    this.imCustomer = imCustomer;
    this.tvAgentEntry = tvAgentEntry;
    this.tvAppName = tvAppName;
    this.tvGetCode = tvGetCode;
    this.tvGoRegister = tvGoRegister;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvTelCountryType = tvTelCountryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The result is unattached, and its root layout
    // attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block on a null result
    // leaves id pointing at the view that failed. Because the checks run in the listed order, a
    // layout missing both tvGetCode and tvAppName reports tvAppName.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      TextInputEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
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

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvGoRegister;
      TextView tvGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegister == null) {
        break missingId;
      }

      id = R.id.tvPasswordLogin;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tvTelCountryType;
      TextView tvTelCountryType = ViewBindings.findChildViewById(rootView, id);
      if (tvTelCountryType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast needs the layout's top element to
      // be a LinearLayout.
      return new ActivitySmsCodeLoginBinding((LinearLayout) rootView, btnLogin, etSmsCode,
          etTelephone, imCustomer, tvAgentEntry, tvAppName, tvGetCode, tvGoRegister,
          tvPasswordLogin, tvTelCountryType);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name for the message, so the error shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
