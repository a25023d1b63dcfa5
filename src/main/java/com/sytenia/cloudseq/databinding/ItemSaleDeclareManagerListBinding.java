/*
 * Binds the item_sale_declare_manager_list layout to typed references for twelve required child
 * views, including a Material Components card and a nested LinearLayout. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up each ID in
 * turn and builds the immutable binding only when all of them resolve. Otherwise it throws
 * NullPointerException naming the first missing ID. The root must be a LinearLayout for the final
 * cast to succeed.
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

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;

public final class ItemSaleDeclareManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvCreateReturn;

  @NonNull
  public final LinearLayout llCancelStatus;

  @NonNull
  public final TextView tvAdmissionNum;

  @NonNull
  public final TextView tvBillnum;

  @NonNull
  public final TextView tvCancelStatus;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final TextView tvHosname;

  @NonNull
  public final TextView tvOperationDate;

  @NonNull
  public final TextView tvOutstockName;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvPdtlineName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only route in, and it passes only non-null views.
   */
  private ItemSaleDeclareManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvCreateReturn, @NonNull LinearLayout llCancelStatus,
      @NonNull TextView tvAdmissionNum, @NonNull TextView tvBillnum,
      @NonNull TextView tvCancelStatus, @NonNull TextView tvDocname, @NonNull TextView tvHosname,
      @NonNull TextView tvOperationDate, @NonNull TextView tvOutstockName,
      @NonNull TextView tvPatient, @NonNull TextView tvPdtlineName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvCreateReturn = cvCreateReturn;
    this.llCancelStatus = llCancelStatus;
    this.tvAdmissionNum = tvAdmissionNum;
    this.tvBillnum = tvBillnum;
    this.tvCancelStatus = tvCancelStatus;
    this.tvDocname = tvDocname;
    this.tvHosname = tvHosname;
    this.tvOperationDate = tvOperationDate;
    this.tvOutstockName = tvOutstockName;
    this.tvPatient = tvPatient;
    this.tvPdtlineName = tvPdtlineName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleDeclareManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleDeclareManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_sale_declare_manager_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleDeclareManagerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id is set before each one. The first missing view breaks
    // out with its ID still in id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.cvCreateReturn;
      // The searched type comes from the declared variable type, so a view of a different class
      // under this ID causes a cast failure rather than a null.
      MaterialCardView cvCreateReturn = ViewBindings.findChildViewById(rootView, id);
      if (cvCreateReturn == null) {
        break missingId;
      }

      id = R.id.llCancelStatus;
      LinearLayout llCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCancelStatus == null) {
        break missingId;
      }

      id = R.id.tvAdmissionNum;
      TextView tvAdmissionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionNum == null) {
        break missingId;
      }

      id = R.id.tvBillnum;
      TextView tvBillnum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillnum == null) {
        break missingId;
      }

      id = R.id.tvCancelStatus;
      TextView tvCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatus == null) {
        break missingId;
      }

      id = R.id.tvDocname;
      TextView tvDocname = ViewBindings.findChildViewById(rootView, id);
      if (tvDocname == null) {
        break missingId;
      }

      id = R.id.tvHosname;
      TextView tvHosname = ViewBindings.findChildViewById(rootView, id);
      if (tvHosname == null) {
        break missingId;
      }

      id = R.id.tvOperationDate;
      TextView tvOperationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationDate == null) {
        break missingId;
      }

      id = R.id.tvOutstockName;
      TextView tvOutstockName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstockName == null) {
        break missingId;
      }

      id = R.id.tvPatient;
      TextView tvPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tvPdtlineName;
      TextView tvPdtlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdtlineName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached after all twelve checks pass; the root must be a LinearLayout.
      return new ItemSaleDeclareManagerListBinding((LinearLayout) rootView, cvCreateReturn,
          llCancelStatus, tvAdmissionNum, tvBillnum, tvCancelStatus, tvDocname, tvHosname,
          tvOperationDate, tvOutstockName, tvPatient, tvPdtlineName, tvStatus);
    }
    // Maps the failing integer ID to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
