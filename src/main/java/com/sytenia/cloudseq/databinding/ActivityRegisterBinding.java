/*
 * Wraps the inflated activity_register layout in an object with one public final field for each of
 * its thirteen named child views, so callers get typed views without searching the tree
 * themselves. Both inflate methods end in bind, and callers may also pass an already inflated tree
 * straight to bind. bind looks each id up once, in field order, and builds the object only when
 * every lookup succeeds. On the first miss it throws before any instance exists, so no field of a
 * built instance is null.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.google.android.material.textfield.TextInputEditText;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.PwdScanImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout only after every lookup
   * succeeds, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextInputEditText etSmsCode;

  /**
   * bind assigns whatever view carries this id to this declared type, so a view of an incompatible
   * class under this id fails at that assignment.
   */
  @NonNull
  public final AppCompatEditText etTelephone;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final PwdScanImageView imConfirmPwdEyes;

  @NonNull
  public final PwdScanImageView imPwdEyes;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTelCountryType;

  @NonNull
  public final TextView tvUserRegistrationProtocol;

  /**
   * Private, so instances come only from bind, which passes each view after checking it against
   * null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull CheckBox cbAgree, @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull TextInputEditText etSmsCode, @NonNull AppCompatEditText etTelephone,
      @NonNull ImageView imBack, @NonNull PwdScanImageView imConfirmPwdEyes,
      @NonNull PwdScanImageView imPwdEyes, @NonNull TextView tvAppName, @NonNull TextView tvGetCode,
      @NonNull TextView tvTelCountryType, @NonNull TextView tvUserRegistrationProtocol) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cbAgree = cbAgree;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etSmsCode = etSmsCode;
    this.etTelephone = etTelephone;
    this.imBack = imBack;
    this.imConfirmPwdEyes = imConfirmPwdEyes;
    this.imPwdEyes = imPwdEyes;
    this.tvAppName = tvAppName;
    this.tvGetCode = tvGetCode;
    this.tvTelCountryType = tvTelCountryType;
    this.tvUserRegistrationProtocol = tvUserRegistrationProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from the
   * XML's layout attributes.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and the root is added to parent
   * afterwards only when asked; passing parent still lets the inflater build the root's layout
   * params. parent must be non-null whenever attachToParent is true, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate path ends here, so a layout lacking any required id throws rather than
    // producing a partly filled binding.
    return bind(root);
  }

  /**
   * id always holds the id most recently tried, so when control breaks out of the labelled block
   * it names the view that was missing.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the constructor call to the throw at the end.
    missingId: {
      id = R.id.btnDone;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the id.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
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
      TextInputEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      AppCompatEditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.imBack;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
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

      id = R.id.tvTelCountryType;
      TextView tvTelCountryType = ViewBindings.findChildViewById(rootView, id);
      if (tvTelCountryType == null) {
        break missingId;
      }

      id = R.id.tvUserRegistrationProtocol;
      TextView tvUserRegistrationProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRegistrationProtocol == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, btnDone, cbAgree,
          etConfirmPassword, etPassword, etSmsCode, etTelephone, imBack, imConfirmPwdEyes,
          imPwdEyes, tvAppName, tvGetCode, tvTelCountryType, tvUserRegistrationProtocol);
    }
    // For example, if btnDone is found but cbAgree is not, id is still R.id.cbAgree, and the
    // message ends with its full resource name, of the form package:id/cbAgree.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout missing a view fails at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
