/*
 * Wraps the activity_role_manager_add layout in an object holding a nested toolbar binding, a
 * RecyclerView and three TextViews. Both inflate methods end in bind. bind checks the five ids in
 * a fixed order and throws, naming the first one missing, before any instance is built. Every
 * field of a returned binding is therefore non-null.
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

public final class ActivityRoleManagerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the toolbar's own binding, built in bind from the include's root view, rather than the
   * view itself.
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
   * Private, so instances come only from bind once every lookup has returned a view.
   */
  private ActivityRoleManagerAddBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRoleManagerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleManagerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added to parent afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_role_manager_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleManagerAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result at any step breaks out here, skipping the later lookups and the constructor
    // and reaching the throw below.
    missingId: {
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so its nested bind runs even if a later
      // id turns out to be missing.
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

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityRoleManagerAddBinding((LinearLayout) rootView, binding_includeTop,
          rvTreeRole, tvRoleDesc, tvRoleName, tvUse);
    }
    // For example, if includeTop and rvTreeRole are found but tvRoleDesc is not, id is
    // R.id.tvRoleDesc, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
