/*
 * Gives callers typed, final references to the complete-info screen: the confirm button, the
 * invitation-code and company-name inputs, the scan image, two radio buttons and a radio group,
 * and two recycler views. It also holds seven LinearLayout containers, six text labels and two
 * nested bindings for included layouts. Both inflate overloads inflate the layout and pass its
 * root to bind, which checks every required child in a fixed order and either builds the binding
 * or throws naming the first ID it could not find. The constructor is private, so bind is the only
 * way to get an instance, and every field is set and non-null once one exists.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ActivityCompleteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etNoCodeCompanyName;

  @NonNull
  public final ImageView imScan;

  /**
   * Nested binding for the included top toolbar, the same type the other two bindings here use,
   * built from the view with R.id.includeTop.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llAuthorization;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llHaveCodeCompanyName;

  @NonNull
  public final LinearLayout llInvitationCode;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llJDECompany;

  @NonNull
  public final LinearLayout llNoCodeCompanyName;

  /**
   * Nested binding for the included person-info section; this screen uses
   * LayoutPersonInfoEditBinding, whereas the detail binding binds the same ID with
   * LayoutPersonInfoScanBinding.
   */
  @NonNull
  public final LayoutPersonInfoEditBinding personInfo;

  @NonNull
  public final RadioButton rbHaveInvitationCode;

  @NonNull
  public final RadioButton rbNoInvitationCode;

  @NonNull
  public final RadioGroup rgInvitationCode;

  @NonNull
  public final RecyclerView rvHaveDelivery;

  @NonNull
  public final RecyclerView rvNoDelivery;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvHaveCodeCompanyName;

  @NonNull
  public final TextView tvInviteCodeDesc;

  @NonNull
  public final TextView tvInviteCodePathDesc;

  @NonNull
  public final TextView tvJDECompany;

  /**
   * Parameters are positional and many share a type, so reordering them here without matching the
   * call in bind would still compile but wire views to the wrong fields.
   */
  private ActivityCompleteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etInvitationCode,
      @NonNull EditText etNoCodeCompanyName, @NonNull ImageView imScan,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llAuthorization,
      @NonNull LinearLayout llDeliveryAddress, @NonNull LinearLayout llHaveCodeCompanyName,
      @NonNull LinearLayout llInvitationCode, @NonNull LinearLayout llInviteCode,
      @NonNull LinearLayout llJDECompany, @NonNull LinearLayout llNoCodeCompanyName,
      @NonNull LayoutPersonInfoEditBinding personInfo, @NonNull RadioButton rbHaveInvitationCode,
      @NonNull RadioButton rbNoInvitationCode, @NonNull RadioGroup rgInvitationCode,
      @NonNull RecyclerView rvHaveDelivery, @NonNull RecyclerView rvNoDelivery,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAuthorization,
      @NonNull TextView tvHaveCodeCompanyName, @NonNull TextView tvInviteCodeDesc,
      @NonNull TextView tvInviteCodePathDesc, @NonNull TextView tvJDECompany) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInvitationCode = etInvitationCode;
    this.etNoCodeCompanyName = etNoCodeCompanyName;
    this.imScan = imScan;
    this.includeTop = includeTop;
    this.llAuthorization = llAuthorization;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llHaveCodeCompanyName = llHaveCodeCompanyName;
    this.llInvitationCode = llInvitationCode;
    this.llInviteCode = llInviteCode;
    this.llJDECompany = llJDECompany;
    this.llNoCodeCompanyName = llNoCodeCompanyName;
    this.personInfo = personInfo;
    this.rbHaveInvitationCode = rbHaveInvitationCode;
    this.rbNoInvitationCode = rbNoInvitationCode;
    this.rgInvitationCode = rgInvitationCode;
    this.rvHaveDelivery = rvHaveDelivery;
    this.rvNoDelivery = rvNoDelivery;
    this.tvAddAddress = tvAddAddress;
    this.tvAuthorization = tvAuthorization;
    this.tvHaveCodeCompanyName = tvHaveCodeCompanyName;
    this.tvInviteCodeDesc = tvInviteCodeDesc;
    this.tvInviteCodePathDesc = tvInviteCodePathDesc;
    this.tvJDECompany = tvJDECompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, so its type is the LinearLayout that the cast in bind
    // demanded.
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive the root's layout params; attachment
    // happens separately through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups follow field order and each records its ID in id first; a layout missing both
      // imScan and tvJDECompany reports only imScan, because the first failure ends the block.
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etInvitationCode;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.etNoCodeCompanyName;
      EditText etNoCodeCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etNoCodeCompanyName == null) {
        break missingId;
      }

      id = R.id.imScan;
      ImageView imScan = ViewBindings.findChildViewById(rootView, id);
      if (imScan == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, so a failure inside the toolbar
      // layout throws from here before any later ID is checked.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llAuthorization;
      LinearLayout llAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorization == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.llHaveCodeCompanyName;
      LinearLayout llHaveCodeCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llHaveCodeCompanyName == null) {
        break missingId;
      }

      id = R.id.llInvitationCode;
      LinearLayout llInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationCode == null) {
        break missingId;
      }

      id = R.id.llInviteCode;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.llJDECompany;
      LinearLayout llJDECompany = ViewBindings.findChildViewById(rootView, id);
      if (llJDECompany == null) {
        break missingId;
      }

      id = R.id.llNoCodeCompanyName;
      LinearLayout llNoCodeCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llNoCodeCompanyName == null) {
        break missingId;
      }

      id = R.id.personInfo;
      // Found as a plain View because the included layout's children are resolved by
      // LayoutPersonInfoEditBinding.bind, not by this class.
      View personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }
      LayoutPersonInfoEditBinding binding_personInfo = LayoutPersonInfoEditBinding.bind(personInfo);

      // Each radio button is looked up by its own ID under the root, separately from
      // rgInvitationCode, so all three IDs must be present in the layout.
      id = R.id.rbHaveInvitationCode;
      RadioButton rbHaveInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (rbHaveInvitationCode == null) {
        break missingId;
      }

      id = R.id.rbNoInvitationCode;
      RadioButton rbNoInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (rbNoInvitationCode == null) {
        break missingId;
      }

      id = R.id.rgInvitationCode;
      RadioGroup rgInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (rgInvitationCode == null) {
        break missingId;
      }

      // Both recycler views are required; only the view's presence is checked here, not any
      // adapter or items.
      id = R.id.rvHaveDelivery;
      RecyclerView rvHaveDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvHaveDelivery == null) {
        break missingId;
      }

      id = R.id.rvNoDelivery;
      RecyclerView rvNoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvNoDelivery == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAuthorization;
      TextView tvAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorization == null) {
        break missingId;
      }

      id = R.id.tvHaveCodeCompanyName;
      TextView tvHaveCodeCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveCodeCompanyName == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeDesc;
      TextView tvInviteCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeDesc == null) {
        break missingId;
      }

      id = R.id.tvInviteCodePathDesc;
      TextView tvInviteCodePathDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodePathDesc == null) {
        break missingId;
      }

      id = R.id.tvJDECompany;
      TextView tvJDECompany = ViewBindings.findChildViewById(rootView, id);
      if (tvJDECompany == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, and the nested bindings are passed instead of the
      // raw included views; the cast requires a LinearLayout root and throws ClassCastException
      // otherwise.
      return new ActivityCompleteInfoBinding((LinearLayout) rootView, btnConfirm, etInvitationCode,
          etNoCodeCompanyName, imScan, binding_includeTop, llAuthorization, llDeliveryAddress,
          llHaveCodeCompanyName, llInvitationCode, llInviteCode, llJDECompany, llNoCodeCompanyName,
          binding_personInfo, rbHaveInvitationCode, rbNoInvitationCode, rgInvitationCode,
          rvHaveDelivery, rvNoDelivery, tvAddAddress, tvAuthorization, tvHaveCodeCompanyName,
          tvInviteCodeDesc, tvInviteCodePathDesc, tvJDECompany);
    }
    // Reached only through a break, so id holds the ID that failed; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
