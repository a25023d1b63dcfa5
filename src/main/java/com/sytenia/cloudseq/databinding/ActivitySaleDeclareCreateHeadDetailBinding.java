/*
 * Binds the activity_sale_declare_create_head_detail layout to a typed object whose public fields
 * point at its child views, so callers reach them without findViewById. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up every required id in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names it. Only bind calls the
 * private constructor, so any instance it returns has every field filled. The includeTop child is
 * wrapped in its own LayoutBaseBlueToolbarBinding instead of being stored as a raw view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.CommShoppingCartView;
import com.sytenia.cloudseq.view.slidingItemMenuRecyclerView.SlidingItemMenuRecyclerView;

/**
 * An instance holds references captured once in bind and never queries the tree again, so views
 * added or replaced later are not reflected in these fields.
 */
public final class ActivitySaleDeclareCreateHeadDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and typed as LinearLayout because bind casts the
   * bound root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addByScan;

  @NonNull
  public final MaterialCardView cvAddDeclare;

  @NonNull
  public final MaterialCardView cvDelete;

  @NonNull
  public final EditText etAdmissionNum;

  @NonNull
  public final EditText etOperationNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etfPatient;

  @NonNull
  public final TextView fBillnum;

  @NonNull
  public final TextView fSalesmanNameAgt;

  @NonNull
  public final ImageView imHosnameNt;

  @NonNull
  public final ImageView imSelectAll;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object,
   * since this class declares no fields for them.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llRobotSer;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RadioButton rbRobotFalse;

  @NonNull
  public final RadioButton rbRobotTrue;

  @NonNull
  public final RadioGroup rgMatchRule;

  /**
   * Typed as the app's own SlidingItemMenuRecyclerView; if the view under this id in the layout is
   * another class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SlidingItemMenuRecyclerView rvDetailList;

  @NonNull
  public final CommShoppingCartView shoppingCartView;

  @NonNull
  public final TextView tvAddByGoods;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDocnameNt;

  @NonNull
  public final TextView tvHosnameNt;

  @NonNull
  public final TextView tvOperationDate;

  @NonNull
  public final TextView tvOpsFollowerName;

  @NonNull
  public final TextView tvOpsFollowerNameAgt;

  @NonNull
  public final TextView tvOpstypenameNt;

  @NonNull
  public final TextView tvOutstockName;

  @NonNull
  public final TextView tvPdtlineName;

  @NonNull
  public final TextView tvRobotSer;

  @NonNull
  public final TextView tvSalesmanName;

  /**
   * Private, so instances come only from bind after each reference has been checked non-null. Many
   * parameters share a type, so the argument order in bind must match this list, because a swap
   * would still compile.
   */
  private ActivitySaleDeclareCreateHeadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addByScan, @NonNull MaterialCardView cvAddDeclare,
      @NonNull MaterialCardView cvDelete, @NonNull EditText etAdmissionNum,
      @NonNull EditText etOperationNum, @NonNull EditText etRemark, @NonNull EditText etfPatient,
      @NonNull TextView fBillnum, @NonNull TextView fSalesmanNameAgt, @NonNull ImageView imHosnameNt,
      @NonNull ImageView imSelectAll, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LinearLayout llRobotSer, @NonNull LinearLayout llSelectAll,
      @NonNull RadioButton rbRobotFalse, @NonNull RadioButton rbRobotTrue,
      @NonNull RadioGroup rgMatchRule, @NonNull SlidingItemMenuRecyclerView rvDetailList,
      @NonNull CommShoppingCartView shoppingCartView, @NonNull TextView tvAddByGoods,
      @NonNull TextView tvBillDate, @NonNull TextView tvDesc, @NonNull TextView tvDocnameNt,
      @NonNull TextView tvHosnameNt, @NonNull TextView tvOperationDate,
      @NonNull TextView tvOpsFollowerName, @NonNull TextView tvOpsFollowerNameAgt,
      @NonNull TextView tvOpstypenameNt, @NonNull TextView tvOutstockName,
      @NonNull TextView tvPdtlineName, @NonNull TextView tvRobotSer,
      @NonNull TextView tvSalesmanName) {
    // Plain copies into final fields, so the references cannot change after construction.
    this.rootView = rootView;
    this.addByScan = addByScan;
    this.cvAddDeclare = cvAddDeclare;
    this.cvDelete = cvDelete;
    this.etAdmissionNum = etAdmissionNum;
    this.etOperationNum = etOperationNum;
    this.etRemark = etRemark;
    this.etfPatient = etfPatient;
    this.fBillnum = fBillnum;
    this.fSalesmanNameAgt = fSalesmanNameAgt;
    this.imHosnameNt = imHosnameNt;
    this.imSelectAll = imSelectAll;
    this.includeTop = includeTop;
    this.llRobotSer = llRobotSer;
    this.llSelectAll = llSelectAll;
    this.rbRobotFalse = rbRobotFalse;
    this.rbRobotTrue = rbRobotTrue;
    this.rgMatchRule = rgMatchRule;
    this.rvDetailList = rvDetailList;
    this.shoppingCartView = shoppingCartView;
    this.tvAddByGoods = tvAddByGoods;
    this.tvBillDate = tvBillDate;
    this.tvDesc = tvDesc;
    this.tvDocnameNt = tvDocnameNt;
    this.tvHosnameNt = tvHosnameNt;
    this.tvOperationDate = tvOperationDate;
    this.tvOpsFollowerName = tvOpsFollowerName;
    this.tvOpsFollowerNameAgt = tvOpsFollowerNameAgt;
    this.tvOpstypenameNt = tvOpstypenameNt;
    this.tvOutstockName = tvOutstockName;
    this.tvPdtlineName = tvPdtlineName;
    this.tvRobotSer = tvRobotSer;
    this.tvSalesmanName = tvSalesmanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySaleDeclareCreateHeadDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes have no container to resolve
    // against, so use the three-argument form when the result goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleDeclareCreateHeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, because
    // LayoutInflater.inflate would otherwise return the parent instead of the layout root. Passing
    // parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_sale_declare_create_head_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, including one inflated elsewhere.
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivitySaleDeclareCreateHeadDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that it still holds the failing id when a break
      // fires. The order of these blocks therefore decides which view is reported when several are
      // missing.
      id = R.id.addByScan;
      TextView addByScan = ViewBindings.findChildViewById(rootView, id);
      if (addByScan == null) {
        break missingId;
      }

      id = R.id.cvAddDeclare;
      MaterialCardView cvAddDeclare = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDeclare == null) {
        break missingId;
      }

      id = R.id.cvDelete;
      MaterialCardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.etAdmissionNum;
      EditText etAdmissionNum = ViewBindings.findChildViewById(rootView, id);
      if (etAdmissionNum == null) {
        break missingId;
      }

      id = R.id.etOperationNum;
      EditText etOperationNum = ViewBindings.findChildViewById(rootView, id);
      if (etOperationNum == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etfPatient;
      EditText etfPatient = ViewBindings.findChildViewById(rootView, id);
      if (etfPatient == null) {
        break missingId;
      }

      id = R.id.fBillnum;
      TextView fBillnum = ViewBindings.findChildViewById(rootView, id);
      if (fBillnum == null) {
        break missingId;
      }

      id = R.id.fSalesmanNameAgt;
      TextView fSalesmanNameAgt = ViewBindings.findChildViewById(rootView, id);
      if (fSalesmanNameAgt == null) {
        break missingId;
      }

      id = R.id.imHosnameNt;
      ImageView imHosnameNt = ViewBindings.findChildViewById(rootView, id);
      if (imHosnameNt == null) {
        break missingId;
      }

      id = R.id.imSelectAll;
      ImageView imSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imSelectAll == null) {
        break missingId;
      }

      id = R.id.includeTop;
      // Found as a plain View because it is the root of an included layout; it is passed to
      // LayoutBaseBlueToolbarBinding.bind rather than stored directly.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llRobotSer;
      LinearLayout llRobotSer = ViewBindings.findChildViewById(rootView, id);
      if (llRobotSer == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rbRobotFalse;
      RadioButton rbRobotFalse = ViewBindings.findChildViewById(rootView, id);
      if (rbRobotFalse == null) {
        break missingId;
      }

      id = R.id.rbRobotTrue;
      RadioButton rbRobotTrue = ViewBindings.findChildViewById(rootView, id);
      if (rbRobotTrue == null) {
        break missingId;
      }

      id = R.id.rgMatchRule;
      RadioGroup rgMatchRule = ViewBindings.findChildViewById(rootView, id);
      if (rgMatchRule == null) {
        break missingId;
      }

      id = R.id.rvDetailList;
      SlidingItemMenuRecyclerView rvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailList == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      CommShoppingCartView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartView == null) {
        break missingId;
      }

      id = R.id.tvAddByGoods;
      TextView tvAddByGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddByGoods == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDocnameNt;
      TextView tvDocnameNt = ViewBindings.findChildViewById(rootView, id);
      if (tvDocnameNt == null) {
        break missingId;
      }

      id = R.id.tvHosnameNt;
      TextView tvHosnameNt = ViewBindings.findChildViewById(rootView, id);
      if (tvHosnameNt == null) {
        break missingId;
      }

      id = R.id.tvOperationDate;
      TextView tvOperationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationDate == null) {
        break missingId;
      }

      id = R.id.tvOpsFollowerName;
      TextView tvOpsFollowerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpsFollowerName == null) {
        break missingId;
      }

      id = R.id.tvOpsFollowerNameAgt;
      TextView tvOpsFollowerNameAgt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpsFollowerNameAgt == null) {
        break missingId;
      }

      id = R.id.tvOpstypenameNt;
      TextView tvOpstypenameNt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpstypenameNt == null) {
        break missingId;
      }

      id = R.id.tvOutstockName;
      TextView tvOutstockName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstockName == null) {
        break missingId;
      }

      id = R.id.tvPdtlineName;
      TextView tvPdtlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdtlineName == null) {
        break missingId;
      }

      id = R.id.tvRobotSer;
      TextView tvRobotSer = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotSer == null) {
        break missingId;
      }

      id = R.id.tvSalesmanName;
      TextView tvSalesmanName = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesmanName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivitySaleDeclareCreateHeadDetailBinding((LinearLayout) rootView, addByScan,
          cvAddDeclare, cvDelete, etAdmissionNum, etOperationNum, etRemark, etfPatient, fBillnum,
          fSalesmanNameAgt, imHosnameNt, imSelectAll, binding_includeTop, llRobotSer, llSelectAll,
          rbRobotFalse, rbRobotTrue, rgMatchRule, rvDetailList, shoppingCartView, tvAddByGoods,
          tvBillDate, tvDesc, tvDocnameNt, tvHosnameNt, tvOperationDate, tvOpsFollowerName,
          tvOpsFollowerNameAgt, tvOpstypenameNt, tvOutstockName, tvPdtlineName, tvRobotSer,
          tvSalesmanName);
    }
    // Turns the numeric id into its full resource name, e.g. a missing tvRobotSer gives
    // "com.sytenia.cloudseq:id/tvRobotSer".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind are not forced to catch it;
    // it signals that the view tree lacks an id this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
