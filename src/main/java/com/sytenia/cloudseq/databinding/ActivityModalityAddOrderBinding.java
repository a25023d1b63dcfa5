/*
 * Gives a caller typed references to the views of the activity_modality_add_order layout, so no
 * view has to be looked up by id later. Control enters through inflate, which builds the view tree
 * from the layout and hands its root to bind, or through bind directly on a tree built elsewhere.
 * bind looks up every required id beneath the root in a fixed order, wraps the included toolbar in
 * its own binding and passes everything to the private constructor, so a returned object has every
 * field filled. The first id that is not found stops the lookups and ends in a
 * NullPointerException naming that id.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.GridRadioGroup;
import com.sytenia.cloudseq.view.ShoppingCarView;
import com.sytenia.cloudseq.view.switchButton.SwitchButton;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate; every
 * field is final and never reassigned, so each keeps pointing at the view found when the object
 * was built.
 */
public final class ActivityModalityAddOrderBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout before storing it here, and getRoot hands this
   * same object back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etOperationNum;

  @NonNull
  public final EditText etPatient;

  @NonNull
  public final EditText etPatientNum;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds a binding object, not a view: bind finds the view with id includeTop and stores whatever
   * LayoutBaseBlueToolbarBinding.bind returns for it.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llConsignee;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llExpectedDeliveryTime;

  @NonNull
  public final LinearLayout llPickMySelfPerson;

  @NonNull
  public final LinearLayout llPickMySelfTime;

  @NonNull
  public final FrameLayout productFragment;

  /**
   * GridRadioGroup, SwitchButton and ShoppingCarView come from the project's own view package;
   * bind assigns each lookup result straight to a variable of that class, so a view of another
   * class carrying the same id fails with ClassCastException at that assignment rather than being
   * stored.
   */
  @NonNull
  public final GridRadioGroup rgRequireType;

  @NonNull
  public final SwitchButton sbMatchingTool;

  @NonNull
  public final ShoppingCarView shoppingCarView;

  /**
   * CommonTabLayout comes from the com.flyco.tablayout library and follows the same
   * typed-assignment rule in bind as the other fields.
   */
  @NonNull
  public final CommonTabLayout tlCommLayout;

  @NonNull
  public final TextView tvAddByGoods;

  @NonNull
  public final TextView tvAddByTemplate;

  @NonNull
  public final TextView tvAllProductCount;

  @NonNull
  public final TextView tvConsigneeArray;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvExpectedDeliveryTime;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLogisticsMode;

  @NonNull
  public final TextView tvOperateType;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvProductAndInstrumentCount;

  @NonNull
  public final TextView tvProductLineName;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvSetAsTemplate;

  @NonNull
  public final TextView tvShipperArray;

  @NonNull
  public final TextView tvSubOpsTypeCount;

  /**
   * Stores each argument unchanged; bind passes the views in the same order as these parameters,
   * so adding or removing a view means changing the field, this parameter list, the assignment
   * below and the call in bind together.
   */
  private ActivityModalityAddOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText etOperationNum,
      @NonNull EditText etPatient, @NonNull EditText etPatientNum, @NonNull EditText etRemark,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llConsignee,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llDeliveryAddress,
      @NonNull LinearLayout llExpectedDeliveryTime, @NonNull LinearLayout llPickMySelfPerson,
      @NonNull LinearLayout llPickMySelfTime, @NonNull FrameLayout productFragment,
      @NonNull GridRadioGroup rgRequireType, @NonNull SwitchButton sbMatchingTool,
      @NonNull ShoppingCarView shoppingCarView, @NonNull CommonTabLayout tlCommLayout,
      @NonNull TextView tvAddByGoods, @NonNull TextView tvAddByTemplate,
      @NonNull TextView tvAllProductCount, @NonNull TextView tvConsigneeArray,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDoctor,
      @NonNull TextView tvExpectedDeliveryTime, @NonNull TextView tvHospital,
      @NonNull TextView tvLogisticsMode, @NonNull TextView tvOperateType,
      @NonNull TextView tvOperationTime, @NonNull TextView tvPickTime,
      @NonNull TextView tvProductAndInstrumentCount, @NonNull TextView tvProductLineName,
      @NonNull TextView tvSalesman, @NonNull TextView tvSetAsTemplate,
      @NonNull TextView tvShipperArray, @NonNull TextView tvSubOpsTypeCount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etOperationNum = etOperationNum;
    this.etPatient = etPatient;
    this.etPatientNum = etPatientNum;
    this.etRemark = etRemark;
    this.includeTop = includeTop;
    this.llConsignee = llConsignee;
    this.llCount = llCount;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llExpectedDeliveryTime = llExpectedDeliveryTime;
    this.llPickMySelfPerson = llPickMySelfPerson;
    this.llPickMySelfTime = llPickMySelfTime;
    this.productFragment = productFragment;
    this.rgRequireType = rgRequireType;
    this.sbMatchingTool = sbMatchingTool;
    this.shoppingCarView = shoppingCarView;
    this.tlCommLayout = tlCommLayout;
    this.tvAddByGoods = tvAddByGoods;
    this.tvAddByTemplate = tvAddByTemplate;
    this.tvAllProductCount = tvAllProductCount;
    this.tvConsigneeArray = tvConsigneeArray;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDoctor = tvDoctor;
    this.tvExpectedDeliveryTime = tvExpectedDeliveryTime;
    this.tvHospital = tvHospital;
    this.tvLogisticsMode = tvLogisticsMode;
    this.tvOperateType = tvOperateType;
    this.tvOperationTime = tvOperationTime;
    this.tvPickTime = tvPickTime;
    this.tvProductAndInstrumentCount = tvProductAndInstrumentCount;
    this.tvProductLineName = tvProductLineName;
    this.tvSalesman = tvSalesman;
    this.tvSetAsTemplate = tvSetAsTemplate;
    this.tvShipperArray = tvShipperArray;
    this.tvSubOpsTypeCount = tvSubOpsTypeCount;
  }

  /**
   * Returns the LinearLayout that bind received, so for an object made by inflate it is the
   * inflated layout root, which the caller adds to the screen unless inflate already attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment; without a parent the inflater has no container to
   * build LayoutParams from, so the root's layout_ attributes only take effect once the root is
   * added to a parent with suitable params.
   */
  @NonNull
  public static ActivityModalityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree and binds it; attachToParent set to true requires a non-null parent, because
   * the root is then added with parent.addView and a null parent throws NullPointerException
   * there.
   */
  @NonNull
  public static ActivityModalityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: the parent only supplies matching
    // LayoutParams, and the call then returns the inflated root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_modality_add_order, parent, false);
    // Attaching after inflation still leaves the root as the parent's last child, as addView
    // without an index adds at the end.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries the expected ids, not only one from inflate;
   * findChildViewById searches the descendants of rootView, and the class of each result is fixed
   * by the variable it is assigned to.
   */
  @NonNull
  public static ActivityModalityAddOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the same error code with break; id is
    // reassigned before each lookup, so after a break it holds the id that came back null.
    // Example: if etPatient and tvDoctor are both absent, the break at etPatient leaves id equal
    // to R.id.etPatient, tvDoctor is never looked up, and only etPatient is reported.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etOperationNum;
      EditText etOperationNum = ViewBindings.findChildViewById(rootView, id);
      if (etOperationNum == null) {
        break missingId;
      }

      id = R.id.etPatient;
      EditText etPatient = ViewBindings.findChildViewById(rootView, id);
      if (etPatient == null) {
        break missingId;
      }

      id = R.id.etPatientNum;
      EditText etPatientNum = ViewBindings.findChildViewById(rootView, id);
      if (etPatientNum == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTop;
      // Looked up as a plain View because the field keeps the binding built from it on the next
      // step, not the view itself.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs before any later id is checked, so anything this call throws surfaces ahead of a
      // missing view further down such as llConsignee.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llConsignee;
      LinearLayout llConsignee = ViewBindings.findChildViewById(rootView, id);
      if (llConsignee == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.llExpectedDeliveryTime;
      LinearLayout llExpectedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpectedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.llPickMySelfPerson;
      LinearLayout llPickMySelfPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPickMySelfPerson == null) {
        break missingId;
      }

      id = R.id.llPickMySelfTime;
      LinearLayout llPickMySelfTime = ViewBindings.findChildViewById(rootView, id);
      if (llPickMySelfTime == null) {
        break missingId;
      }

      id = R.id.productFragment;
      FrameLayout productFragment = ViewBindings.findChildViewById(rootView, id);
      if (productFragment == null) {
        break missingId;
      }

      id = R.id.rgRequireType;
      GridRadioGroup rgRequireType = ViewBindings.findChildViewById(rootView, id);
      if (rgRequireType == null) {
        break missingId;
      }

      id = R.id.sbMatchingTool;
      SwitchButton sbMatchingTool = ViewBindings.findChildViewById(rootView, id);
      if (sbMatchingTool == null) {
        break missingId;
      }

      id = R.id.shoppingCarView;
      ShoppingCarView shoppingCarView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarView == null) {
        break missingId;
      }

      id = R.id.tlCommLayout;
      CommonTabLayout tlCommLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlCommLayout == null) {
        break missingId;
      }

      id = R.id.tvAddByGoods;
      TextView tvAddByGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddByGoods == null) {
        break missingId;
      }

      id = R.id.tvAddByTemplate;
      TextView tvAddByTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddByTemplate == null) {
        break missingId;
      }

      id = R.id.tvAllProductCount;
      TextView tvAllProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProductCount == null) {
        break missingId;
      }

      id = R.id.tvConsigneeArray;
      TextView tvConsigneeArray = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeArray == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      TextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvExpectedDeliveryTime;
      TextView tvExpectedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvLogisticsMode;
      TextView tvLogisticsMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsMode == null) {
        break missingId;
      }

      id = R.id.tvOperateType;
      TextView tvOperateType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateType == null) {
        break missingId;
      }

      id = R.id.tvOperationTime;
      TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tvPickTime;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tvProductAndInstrumentCount;
      TextView tvProductAndInstrumentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAndInstrumentCount == null) {
        break missingId;
      }

      id = R.id.tvProductLineName;
      TextView tvProductLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLineName == null) {
        break missingId;
      }

      id = R.id.tvSalesman;
      TextView tvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = R.id.tvSetAsTemplate;
      TextView tvSetAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAsTemplate == null) {
        break missingId;
      }

      id = R.id.tvShipperArray;
      TextView tvShipperArray = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperArray == null) {
        break missingId;
      }

      id = R.id.tvSubOpsTypeCount;
      TextView tvSubOpsTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubOpsTypeCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast of rootView to
      // LinearLayout happens only here, so a root of the wrong class is reported only when no id
      // is missing.
      return new ActivityModalityAddOrderBinding((LinearLayout) rootView, btnSave, etOperationNum,
          etPatient, etPatientNum, etRemark, binding_includeTop, llConsignee, llCount,
          llDeliveryAddress, llExpectedDeliveryTime, llPickMySelfPerson, llPickMySelfTime,
          productFragment, rgRequireType, sbMatchingTool, shoppingCarView, tlCommLayout,
          tvAddByGoods, tvAddByTemplate, tvAllProductCount, tvConsigneeArray, tvDeliveryAddress,
          tvDoctor, tvExpectedDeliveryTime, tvHospital, tvLogisticsMode, tvOperateType,
          tvOperationTime, tvPickTime, tvProductAndInstrumentCount, tvProductLineName, tvSalesman,
          tvSetAsTemplate, tvShipperArray, tvSubOpsTypeCount);
    }
    // Converts the numeric id to its full resource name for the message, for example
    // "com.sytenia.cloudseq:id/tvDoctor" when tvDoctor is missing. If the id is not in the
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name; nothing here catches
    // it, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
