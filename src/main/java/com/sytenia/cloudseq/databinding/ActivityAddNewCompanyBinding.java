/*
 * Holds typed, non-null references to the views of the activity_add_new_company layout, including
 * two included sub-layouts that are exposed through their own binding classes. An instance comes
 * from inflate, which builds the tree and then calls bind, or from bind on a tree inflated
 * elsewhere. bind looks up the required ids one by one below the root and stops at the first one
 * that is absent, reporting it by resource name. Otherwise it passes every view to the private
 * constructor. The two radio buttons and the radio group are bound as separate fields.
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

public final class ActivityAddNewCompanyBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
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
   * Nested binding for the included toolbar. Callers reach the toolbar's children through it
   * rather than through this class's own fields.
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
   * Second nested binding, built from the included view found under the personInfo id, so callers
   * reach its children through this object instead of searching the tree again.
   */
  @NonNull
  public final LayoutPersonInfoScanBinding personInfo;

  @NonNull
  public final RadioButton rbHaveInvitationCode;

  @NonNull
  public final RadioButton rbNoInvitationCode;

  /**
   * Bound separately from rbHaveInvitationCode and rbNoInvitationCode. bind checks both buttons
   * before the group, so a missing button is reported ahead of a missing group.
   */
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
   * Private, so the only way to get an instance is bind, which has already rejected any null view.
   * Every field is assigned exactly once here.
   */
  private ActivityAddNewCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etInvitationCode,
      @NonNull EditText etNoCodeCompanyName, @NonNull ImageView imScan,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llAuthorization,
      @NonNull LinearLayout llDeliveryAddress, @NonNull LinearLayout llHaveCodeCompanyName,
      @NonNull LinearLayout llInvitationCode, @NonNull LinearLayout llInviteCode,
      @NonNull LinearLayout llJDECompany, @NonNull LinearLayout llNoCodeCompanyName,
      @NonNull LayoutPersonInfoScanBinding personInfo, @NonNull RadioButton rbHaveInvitationCode,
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

  /**
   * Returns the object that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static ActivityAddNewCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the inflater returns
    // this layout's root rather than parent. The optional addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_add_new_company, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view in declaration order and builds the binding only if all are
   * present. The first absent one ends the search with a NullPointerException.
   */
  @NonNull
  public static ActivityAddNewCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor. Control then
    // reaches the throw below with id still set to the resource that was not found.
    missingId: {
      // id is assigned before each lookup so the error names exactly the failed view. For example,
      // if both imScan and tvJDECompany are absent, the message names imScan, since it is checked
      // fourth and tvJDECompany last.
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
      // Fetched as a plain View because the included layout's root type is handled by its own
      // binding class.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Hands the found view to the toolbar binding, which resolves that layout's own children.
      // Its result is stored in includeTop.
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
      // Also fetched as a plain View, then wrapped by the person-info binding two lines below.
      View personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }
      // Any view missing inside the person-info layout is that binding's concern. This class only
      // requires the include itself to be present.
      LayoutPersonInfoScanBinding binding_personInfo = LayoutPersonInfoScanBinding.bind(personInfo);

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

      // Reached only when all lookups succeeded. The cast requires the passed root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAddNewCompanyBinding((LinearLayout) rootView, btnConfirm,
          etInvitationCode, etNoCodeCompanyName, imScan, binding_includeTop, llAuthorization,
          llDeliveryAddress, llHaveCodeCompanyName, llInvitationCode, llInviteCode, llJDECompany,
          llNoCodeCompanyName, binding_personInfo, rbHaveInvitationCode, rbNoInvitationCode,
          rgInvitationCode, rvHaveDelivery, rvNoDelivery, tvAddAddress, tvAuthorization,
          tvHaveCodeCompanyName, tvInviteCodeDesc, tvInviteCodePathDesc, tvJDECompany);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its @NonNull return contract.
    // Callers that catch the exception get the missing view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
