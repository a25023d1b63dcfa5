/*
 * Gives an activity typed, non-null references to the views of the add-or-edit delivery address
 * layout, including a nested binding for its included toolbar. inflate builds the view tree and
 * passes its root to bind, and bind can also be called on a tree the caller already has. bind
 * checks each required view in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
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
import com.google.android.material.textview.MaterialTextView;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.switchButton.SwitchButton;

public final class ActivityAddOrEditDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etDetailAddress;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * it; it is created by LayoutBaseBlueToolbarBinding.bind inside bind below.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llEnable;

  @NonNull
  public final SwitchButton sbEnable;

  @NonNull
  public final TextView tvDetailAddressLength;

  @NonNull
  public final MaterialTextView tvProvinceAndCity;

  private ActivityAddOrEditDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText etDetailAddress,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llEnable, @NonNull SwitchButton sbEnable,
      @NonNull TextView tvDetailAddressLength, @NonNull MaterialTextView tvProvinceAndCity) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDetailAddress = etDetailAddress;
    this.includeTop = includeTop;
    this.llBtn = llBtn;
    this.llEnable = llEnable;
    this.sbEnable = sbEnable;
    this.tvDetailAddressLength = tvDetailAddressLength;
    this.tvProvinceAndCity = tvProvinceAndCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; attaching is always done separately
    // below, so the inflater returns the new root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_or_edit_delivery_address, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrEditDeliveryAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDetailAddress;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind checks the toolbar layout's own ids and can throw for one of them before
      // the views after includeTop are looked up.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llEnable;
      LinearLayout llEnable = ViewBindings.findChildViewById(rootView, id);
      if (llEnable == null) {
        break missingId;
      }

      id = R.id.sbEnable;
      SwitchButton sbEnable = ViewBindings.findChildViewById(rootView, id);
      if (sbEnable == null) {
        break missingId;
      }

      id = R.id.tvDetailAddressLength;
      TextView tvDetailAddressLength = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddressLength == null) {
        break missingId;
      }

      id = R.id.tvProvinceAndCity;
      MaterialTextView tvProvinceAndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceAndCity == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed, even when every child
      // view was found.
      return new ActivityAddOrEditDeliveryAddressBinding((LinearLayout) rootView, btnSave,
          etDetailAddress, binding_includeTop, llBtn, llEnable, sbEnable, tvDetailAddressLength,
          tvProvinceAndCity);
    }
    // Reached only through a break, so id names the lookup that failed; for example, with btnSave
    // present but etDetailAddress absent, the message carries etDetailAddress's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
