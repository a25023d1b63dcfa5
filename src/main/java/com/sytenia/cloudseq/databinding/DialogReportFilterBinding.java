/*
 * Holds final references to every view of the dialog_report_filter layout that bind requires:
 * three EditTexts, eight RadioButtons, two RadioGroups, five TextViews and the root. inflate loads
 * the layout, optionally adds it to a parent, and delegates to bind. bind resolves the eighteen
 * children one by one and constructs the binding only when all are present. The binding reads
 * nothing from the views and keeps no selection state; it only stores the references, so filter
 * values must be read from the fields by the caller.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogReportFilterBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final EditText etDoctor;

  @NotNull
  public final EditText etHospital;

  @NotNull
  public final EditText etPatient;

  /**
   * The eight RadioButton fields are separate references; bind checks only that each id exists
   * under the root, not which RadioGroup contains it.
   */
  @NotNull
  public final RadioButton rbDeclareOneMonth;

  @NotNull
  public final RadioButton rbDeclareOneWeek;

  @NotNull
  public final RadioButton rbDeclareThreeMonth;

  @NotNull
  public final RadioButton rbDeclareTwoMonth;

  @NotNull
  public final RadioButton rbOperateOneMonth;

  @NotNull
  public final RadioButton rbOperateOneWeek;

  @NotNull
  public final RadioButton rbOperateThreeMonth;

  @NotNull
  public final RadioButton rbOperateTwoMonth;

  /**
   * rgDeclare and rgOperate are the group views themselves, so a caller can read or set the
   * checked button through them rather than polling each RadioButton.
   */
  @NotNull
  public final RadioGroup rgDeclare;

  @NotNull
  public final RadioGroup rgOperate;

  @NotNull
  public final TextView tvCancelStatus;

  @NotNull
  public final TextView tvConfirm;

  @NotNull
  public final TextView tvOpstypenameNt;

  @NotNull
  public final TextView tvReset;

  @NotNull
  public final TextView tvWareHouse;

  /**
   * Takes its nineteen arguments in the same order as the field declarations; because many share a
   * type, swapping two of the same type would still compile, so bind's call must keep this order.
   */
  private DialogReportFilterBinding(@NotNull LinearLayout rootView, @NotNull EditText etDoctor,
      @NotNull EditText etHospital, @NotNull EditText etPatient,
      @NotNull RadioButton rbDeclareOneMonth, @NotNull RadioButton rbDeclareOneWeek,
      @NotNull RadioButton rbDeclareThreeMonth, @NotNull RadioButton rbDeclareTwoMonth,
      @NotNull RadioButton rbOperateOneMonth, @NotNull RadioButton rbOperateOneWeek,
      @NotNull RadioButton rbOperateThreeMonth, @NotNull RadioButton rbOperateTwoMonth,
      @NotNull RadioGroup rgDeclare, @NotNull RadioGroup rgOperate,
      @NotNull TextView tvCancelStatus, @NotNull TextView tvConfirm,
      @NotNull TextView tvOpstypenameNt, @NotNull TextView tvReset, @NotNull TextView tvWareHouse) {
    this.rootView = rootView;
    this.etDoctor = etDoctor;
    this.etHospital = etHospital;
    this.etPatient = etPatient;
    this.rbDeclareOneMonth = rbDeclareOneMonth;
    this.rbDeclareOneWeek = rbDeclareOneWeek;
    this.rbDeclareThreeMonth = rbDeclareThreeMonth;
    this.rbDeclareTwoMonth = rbDeclareTwoMonth;
    this.rbOperateOneMonth = rbOperateOneMonth;
    this.rbOperateOneWeek = rbOperateOneWeek;
    this.rbOperateThreeMonth = rbOperateThreeMonth;
    this.rbOperateTwoMonth = rbOperateTwoMonth;
    this.rgDeclare = rgDeclare;
    this.rgOperate = rgOperate;
    this.tvCancelStatus = tvCancelStatus;
    this.tvConfirm = tvConfirm;
    this.tvOpstypenameNt = tvOpstypenameNt;
    this.tvReset = tvReset;
    this.tvWareHouse = tvWareHouse;
  }

  /**
   * Returns the root LinearLayout given to the constructor; the eighteen child fields all lie
   * somewhere beneath it.
   */
  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's own layout attributes get no parent-derived LayoutParams
   * until it is added somewhere.
   */
  @NotNull
  public static DialogReportFilterBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogReportFilterBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching here would make the inflater return parent instead of
    // the dialog root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_report_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Costs eighteen separate descendant searches, one per required view, so callers should keep the
   * returned binding rather than calling bind repeatedly on the same root.
   */
  @NotNull
  public static DialogReportFilterBinding bind(@NotNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, which fixes which id is reported when
      // several views are missing at once.
      id = R.id.etDoctor;
      EditText etDoctor = ViewBindings.findChildViewById(rootView, id);
      if (etDoctor == null) {
        break missingId;
      }

      id = R.id.etHospital;
      EditText etHospital = ViewBindings.findChildViewById(rootView, id);
      if (etHospital == null) {
        break missingId;
      }

      id = R.id.etPatient;
      EditText etPatient = ViewBindings.findChildViewById(rootView, id);
      if (etPatient == null) {
        break missingId;
      }

      id = R.id.rbDeclareOneMonth;
      RadioButton rbDeclareOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbDeclareOneMonth == null) {
        break missingId;
      }

      id = R.id.rbDeclareOneWeek;
      RadioButton rbDeclareOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbDeclareOneWeek == null) {
        break missingId;
      }

      id = R.id.rbDeclareThreeMonth;
      RadioButton rbDeclareThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbDeclareThreeMonth == null) {
        break missingId;
      }

      id = R.id.rbDeclareTwoMonth;
      RadioButton rbDeclareTwoMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbDeclareTwoMonth == null) {
        break missingId;
      }

      id = R.id.rbOperateOneMonth;
      RadioButton rbOperateOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbOperateOneMonth == null) {
        break missingId;
      }

      id = R.id.rbOperateOneWeek;
      RadioButton rbOperateOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbOperateOneWeek == null) {
        break missingId;
      }

      id = R.id.rbOperateThreeMonth;
      RadioButton rbOperateThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbOperateThreeMonth == null) {
        break missingId;
      }

      id = R.id.rbOperateTwoMonth;
      RadioButton rbOperateTwoMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbOperateTwoMonth == null) {
        break missingId;
      }

      // The groups are looked up after all eight buttons; if rgDeclare and rbDeclareOneWeek were
      // both absent, the error would name rbDeclareOneWeek, checked earlier.
      id = R.id.rgDeclare;
      RadioGroup rgDeclare = ViewBindings.findChildViewById(rootView, id);
      if (rgDeclare == null) {
        break missingId;
      }

      id = R.id.rgOperate;
      RadioGroup rgOperate = ViewBindings.findChildViewById(rootView, id);
      if (rgOperate == null) {
        break missingId;
      }

      id = R.id.tvCancelStatus;
      TextView tvCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatus == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvOpstypenameNt;
      TextView tvOpstypenameNt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpstypenameNt == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvWareHouse;
      TextView tvWareHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWareHouse == null) {
        break missingId;
      }

      // Reached only when every one of the eighteen lookups returned non-null; the root cast fails
      // with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogReportFilterBinding((LinearLayout) rootView, etDoctor, etHospital, etPatient,
          rbDeclareOneMonth, rbDeclareOneWeek, rbDeclareThreeMonth, rbDeclareTwoMonth,
          rbOperateOneMonth, rbOperateOneWeek, rbOperateThreeMonth, rbOperateTwoMonth, rgDeclare,
          rgOperate, tvCancelStatus, tvConfirm, tvOpstypenameNt, tvReset, tvWareHouse);
    }
    // id still holds the last value assigned before the break; for example, a missing tvReset
    // leaves id equal to R.id.tvReset, since tvOpstypenameNt and all earlier views passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
