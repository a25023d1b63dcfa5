/*
 * Binds the activity_complete_edit_info layout: a confirm button, an edit text, the included
 * toolbar, three LinearLayout containers, an included person-info layout, a delivery RecyclerView
 * and two text views. inflate builds the tree and passes its root to bind. bind resolves all ten
 * ids in a fixed order and builds an instance only when every one is found. Both included layouts
 * are wrapped in their own bindings, so their inner views are reached through includeTop and
 * personInfo.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ActivityCompleteEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etAgtUserNum;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llAgtUserNum;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LayoutPersonInfoEditBinding personInfo;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvCompanyName;

  private ActivityCompleteEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etAgtUserNum,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llAgtUserNum,
      @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llDeliveryAddress,
      @NonNull LayoutPersonInfoEditBinding personInfo, @NonNull RecyclerView rvDelivery,
      @NonNull TextView tvAddAddress, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAgtUserNum = etAgtUserNum;
    this.includeTop = includeTop;
    this.llAgtUserNum = llAgtUserNum;
    this.llCompanyName = llCompanyName;
    this.llDeliveryAddress = llDeliveryAddress;
    this.personInfo = personInfo;
    this.rvDelivery = rvDelivery;
    this.tvAddAddress = tvAddAddress;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, which keeps the returned view as this
    // layout's root for bind. Attaching follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complete_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteEditInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is set before each of the ten lookups, so a break leaves it naming the first absent view.
    // For example, if everything up to llDeliveryAddress exists but personInfo is missing, the
    // error names personInfo and rvDelivery is never checked.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etAgtUserNum;
      EditText etAgtUserNum = ViewBindings.findChildViewById(rootView, id);
      if (etAgtUserNum == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is looked up as a plain View and bound
      // separately.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llAgtUserNum;
      LinearLayout llAgtUserNum = ViewBindings.findChildViewById(rootView, id);
      if (llAgtUserNum == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.personInfo;
      View personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }
      // The person-info block is wrapped the same way as the toolbar, so its fields are reached
      // through personInfo and not listed here.
      LayoutPersonInfoEditBinding binding_personInfo = LayoutPersonInfoEditBinding.bind(personInfo);

      id = R.id.rvDelivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // This runs only after all ten views were found. The layout root must be a LinearLayout for
      // the cast, otherwise it throws ClassCastException.
      return new ActivityCompleteEditInfoBinding((LinearLayout) rootView, btnConfirm, etAgtUserNum,
          binding_includeTop, llAgtUserNum, llCompanyName, llDeliveryAddress, binding_personInfo,
          rvDelivery, tvAddAddress, tvCompanyName);
    }
    // This converts the last stored id into a readable resource name for the exception, so no
    // partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
