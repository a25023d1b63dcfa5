/*
 * Binds the activity_setting layout, exposing btnClearCache, btnLoginOut, a custom
 * SettingItemView, a TextView and the toolbar include as a nested LayoutBaseBlueToolbarBinding.
 * Both inflate overloads end in bind, the one place where the references are resolved. bind can
 * also be given any tree built from this layout by other means. A failed lookup raises a
 * NullPointerException that carries the missing view's resource name.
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

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.SettingItemView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClearCache;

  @NonNull
  public final MaterialButton btnLoginOut;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final SettingItemView svLanguage;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores the references; every check has already happened in bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClearCache, @NonNull MaterialButton btnLoginOut,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull SettingItemView svLanguage,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.btnLoginOut = btnLoginOut;
    this.includeTop = includeTop;
    this.svLanguage = svLanguage;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root gets no container
   * layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before its result is tested, so a break leaves id on the first
    // missing view. With btnClearCache present and btnLoginOut absent, the message names
    // btnLoginOut and the remaining ids are never checked.
    missingId: {
      id = R.id.btnClearCache;
      MaterialButton btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      MaterialButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The toolbar is found as a View and then bound separately, so its children are resolved
      // only inside that included subtree.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.svLanguage;
      SettingItemView svLanguage = ViewBindings.findChildViewById(rootView, id);
      if (svLanguage == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnClearCache, btnLoginOut,
          binding_includeTop, svLanguage, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
