/*
 * Binds the item_mul_select_role layout to typed fields: a LinearLayout root, a check image, a
 * role name text and a divider view. inflate creates the layout and passes it to bind. bind looks
 * up imCheck, tvRoleName and vDivider in that order and uses the root itself as llCheck. It
 * throws, naming the first missing id, if any lookup fails.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ItemMulSelectRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imCheck;

  /**
   * The same object as rootView; bind takes it directly from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ItemMulSelectRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imCheck,
      @NonNull LinearLayout llCheck, @NonNull TextView tvRoleName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.imCheck = imCheck;
    this.llCheck = llCheck;
    this.tvRoleName = tvRoleName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMulSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMulSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mul_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMulSelectRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if several views are missing, the error reports imCheck.
      id = R.id.imCheck;
      ImageView imCheck = ViewBindings.findChildViewById(rootView, id);
      if (imCheck == null) {
        break missingId;
      }

      // Taken from the root, which findChildViewById would not match because it searches only
      // below the given view. No null check is needed here, and id still holds imCheck's value.
      LinearLayout llCheck = (LinearLayout) rootView;

      id = R.id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemMulSelectRoleBinding((LinearLayout) rootView, imCheck, llCheck, tvRoleName,
          vDivider);
    }
    // Reached only via a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
