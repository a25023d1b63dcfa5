/*
 * Binds the item_role_manager_list layout to typed fields for three text views below a
 * LinearLayout root. inflate builds the layout and hands its root to bind. bind looks up
 * tvRoleDesc, tvRoleName and tvUse in that order. It either returns the holder or throws naming
 * the first missing id.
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

import com.sytenia.cloudseq.R;

public final class ItemRoleManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoleDesc;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvUse;

  private ItemRoleManagerListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRoleDesc,
      @NonNull TextView tvRoleName, @NonNull TextView tvUse) {
    // Each field is assigned once here and never changed, since all are final.
    this.rootView = rootView;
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
  public static ItemRoleManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView attaches the root to the
    // non-null parent below.
    View root = inflater.inflate(R.layout.item_role_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleManagerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, so if tvRoleName and tvUse are both absent, the error
    // names tvRoleName.
    missingId: {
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

      // Reached only when all three views were found; the root cast fails if it is not a
      // LinearLayout.
      return new ItemRoleManagerListBinding((LinearLayout) rootView, tvRoleDesc, tvRoleName, tvUse);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
