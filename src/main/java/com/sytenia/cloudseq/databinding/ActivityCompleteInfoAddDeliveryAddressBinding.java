/*
 * Gives callers typed, final references to the delivery-address form's save button, detail-address
 * field, length label, province-and-city label and included toolbar. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child in a fixed order
 * and either builds the binding or throws, naming the first ID it could not find.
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

public final class ActivityCompleteInfoAddDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etDetailAddress;

  /**
   * Nested binding for the included toolbar, built by bind from the view with R.id.includeTop
   * rather than kept as a plain View.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final TextView tvDetailAddressLength;

  @NonNull
  public final MaterialTextView tvProvinceAndCity;

  private ActivityCompleteInfoAddDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText etDetailAddress,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull TextView tvDetailAddressLength,
      @NonNull MaterialTextView tvProvinceAndCity) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDetailAddress = etDetailAddress;
    this.includeTop = includeTop;
    this.tvDetailAddressLength = tvDetailAddressLength;
    this.tvProvinceAndCity = tvProvinceAndCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoAddDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoAddDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while attachment waits for the addView below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_info_add_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoAddDeliveryAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores its ID in id before searching, so if btnSave is found but etDetailAddress
    // is not, id holds R.id.etDetailAddress at the break and the message names that view.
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
      // A view missing inside the toolbar layout throws from this call, before the two text views
      // below are checked.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, after all lookups have succeeded.
      return new ActivityCompleteInfoAddDeliveryAddressBinding((LinearLayout) rootView, btnSave,
          etDetailAddress, binding_includeTop, tvDetailAddressLength, tvProvinceAndCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
