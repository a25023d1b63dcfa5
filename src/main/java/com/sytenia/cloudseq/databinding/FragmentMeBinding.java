/*
 * Holds typed references to the views of the fragment_me layout so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up fourteen child views by id in a fixed order and stores them, with the root, in
 * final fields. An instance is only built when every lookup succeeds, and bind throws otherwise,
 * so every public field is non-null once a binding exists.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.SettingItemView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imHead;

  @NonNull
  public final ImageView imScan;

  @NonNull
  public final SettingItemView sivSetting;

  @NonNull
  public final SettingItemView svAuthenticationInfo;

  @NonNull
  public final SettingItemView svConstMessage;

  @NonNull
  public final SettingItemView svDeliveryAddress;

  @NonNull
  public final SettingItemView svEnterpriseInfo;

  @NonNull
  public final SettingItemView svEntrustOthers;

  @NonNull
  public final SettingItemView svHelpCenter;

  @NonNull
  public final SettingItemView svPasswordManager;

  @NonNull
  public final SettingItemView svServerProtocol;

  @NonNull
  public final SettingItemView svVersionCheck;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only place an instance is created, and it passes in only views it has
   * already checked for null.
   */
  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView imHead,
      @NonNull ImageView imScan, @NonNull SettingItemView sivSetting,
      @NonNull SettingItemView svAuthenticationInfo, @NonNull SettingItemView svConstMessage,
      @NonNull SettingItemView svDeliveryAddress, @NonNull SettingItemView svEnterpriseInfo,
      @NonNull SettingItemView svEntrustOthers, @NonNull SettingItemView svHelpCenter,
      @NonNull SettingItemView svPasswordManager, @NonNull SettingItemView svServerProtocol,
      @NonNull SettingItemView svVersionCheck, @NonNull TextView tvCompanyName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imHead = imHead;
    this.imScan = imScan;
    this.sivSetting = sivSetting;
    this.svAuthenticationInfo = svAuthenticationInfo;
    this.svConstMessage = svConstMessage;
    this.svDeliveryAddress = svDeliveryAddress;
    this.svEnterpriseInfo = svEnterpriseInfo;
    this.svEntrustOthers = svEntrustOthers;
    this.svHelpCenter = svHelpCenter;
    this.svPasswordManager = svPasswordManager;
    this.svServerProtocol = svServerProtocol;
    this.svVersionCheck = svVersionCheck;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
  }

  /**
   * Returns the outermost view of the layout; every public field refers to a descendant of it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the layout's root element are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so root is always the
    // inflated layout itself. With true, the inflater would return the parent instead and bind
    // would search the wrong view. The parent is still passed so the inflater can build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so any break leaves id holding exactly the id that
    // was not found.
    missingId: {
      id = R.id.imHead;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // return type means a view of another class with this id fails with ClassCastException at
      // this assignment instead of returning null.
      ShapeableImageView imHead = ViewBindings.findChildViewById(rootView, id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.imScan;
      ImageView imScan = ViewBindings.findChildViewById(rootView, id);
      if (imScan == null) {
        break missingId;
      }

      id = R.id.sivSetting;
      SettingItemView sivSetting = ViewBindings.findChildViewById(rootView, id);
      if (sivSetting == null) {
        break missingId;
      }

      id = R.id.svAuthenticationInfo;
      SettingItemView svAuthenticationInfo = ViewBindings.findChildViewById(rootView, id);
      if (svAuthenticationInfo == null) {
        break missingId;
      }

      id = R.id.svConstMessage;
      SettingItemView svConstMessage = ViewBindings.findChildViewById(rootView, id);
      if (svConstMessage == null) {
        break missingId;
      }

      id = R.id.svDeliveryAddress;
      SettingItemView svDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (svDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.svEnterpriseInfo;
      SettingItemView svEnterpriseInfo = ViewBindings.findChildViewById(rootView, id);
      if (svEnterpriseInfo == null) {
        break missingId;
      }

      id = R.id.svEntrustOthers;
      SettingItemView svEntrustOthers = ViewBindings.findChildViewById(rootView, id);
      if (svEntrustOthers == null) {
        break missingId;
      }

      id = R.id.svHelpCenter;
      SettingItemView svHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (svHelpCenter == null) {
        break missingId;
      }

      id = R.id.svPasswordManager;
      SettingItemView svPasswordManager = ViewBindings.findChildViewById(rootView, id);
      if (svPasswordManager == null) {
        break missingId;
      }

      id = R.id.svServerProtocol;
      SettingItemView svServerProtocol = ViewBindings.findChildViewById(rootView, id);
      if (svServerProtocol == null) {
        break missingId;
      }

      id = R.id.svVersionCheck;
      SettingItemView svVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (svVersionCheck == null) {
        break missingId;
      }

      // The two text views are checked last, so a missing one is reported only after all twelve
      // image and setting views have been found.
      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all fourteen lookups pass; a layout whose root is
      // another class fails here with ClassCastException.
      return new FragmentMeBinding((FrameLayout) rootView, imHead, imScan, sivSetting,
          svAuthenticationInfo, svConstMessage, svDeliveryAddress, svEnterpriseInfo,
          svEntrustOthers, svHelpCenter, svPasswordManager, svServerProtocol, svVersionCheck,
          tvCompanyName, tvName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the first missing view in lookup order. For
    // example, if imHead is found but imScan is not, the message ends with id/imScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
