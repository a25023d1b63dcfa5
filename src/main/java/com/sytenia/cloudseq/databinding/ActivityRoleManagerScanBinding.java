/*
 * Wraps the activity_role_manager_scan layout in an object holding a nested toolbar binding, a
 * RecyclerView and three TextViews. Both inflate methods end in bind. bind looks the five ids up
 * in a fixed order and throws, naming the first missing one, if any lookup returns null. A
 * returned instance therefore always has every field set.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ActivityRoleManagerScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding built from the include's root view by LayoutBaseBlueToolbarBinding.bind, not the
   * root view itself.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final RecyclerView rvTreeRole;

  @NonNull
  public final TextView tvRoleDesc;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so every instance is produced by bind after its five checks pass.
   */
  private ActivityRoleManagerScanBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull RecyclerView rvTreeRole,
      @NonNull TextView tvRoleDesc, @NonNull TextView tvRoleName, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.rvTreeRole = rvTreeRole;
    this.tvRoleDesc = tvRoleDesc;
    this.tvRoleName = tvRoleName;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleManagerScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleManagerScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only uses parent for layout params. Attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_role_manager_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleManagerScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Called before the other lookups, so the nested binding is built even when a later id is
      // missing and bind then throws.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.rvTreeRole;
      RecyclerView rvTreeRole = ViewBindings.findChildViewById(rootView, id);
      if (rvTreeRole == null) {
        break missingId;
      }

      id = R.id.tvRoleDesc;
      TextView tvRoleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleDesc == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityRoleManagerScanBinding((LinearLayout) rootView, binding_includeTop,
          rvTreeRole, tvRoleDesc, tvRoleName, tvUse);
    }
    // For example, if every lookup succeeds except tvUse, id is R.id.tvUse, and its full resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
