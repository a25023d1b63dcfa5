/*
 * Binds a layout whose root is itself a RadioButton, so there are no children to look up and bind
 * only checks and casts the root.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytenia.cloudseq.R;

public final class RadioButtonRequirTypeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * This is the same object as rootView, so getRoot and radioButton return one RadioButton.
   */
  @NonNull
  public final RadioButton radioButton;

  private RadioButtonRequirTypeBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonRequirTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonRequirTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.radio_button_requir_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonRequirTypeBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message rootView when a null view
    // is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RadioButton.
    RadioButton radioButton = (RadioButton) rootView;

    return new RadioButtonRequirTypeBinding((RadioButton) rootView, radioButton);
  }
}
