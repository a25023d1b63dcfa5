/*
 * Binds the item_tree_role layout, a LinearLayout row holding a check box, an icon and a label, to
 * typed fields. inflate builds the layout and delegates to bind. bind finds the three children in
 * order and throws, naming the first one that is absent.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ItemTreeRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectTree;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView idTreenodeLabel;

  /**
   * This is the same object as rootView. bind takes it from the root by a cast instead of
   * searching the children, so both fields always refer to one view.
   */
  @NonNull
  public final LinearLayout llLayout;

  private ItemTreeRoleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectTree,
      @NonNull ImageView icon, @NonNull TextView idTreenodeLabel, @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.cbSelectTree = cbSelectTree;
    this.icon = icon;
    this.idTreenodeLabel = idTreenodeLabel;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. It is attached below when requested, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_tree_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeRoleBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order cb_select_tree, icon, id_treenode_label. A break leaves id at
    // the first one not found, so that one is reported even when later ones are also missing.
    missingId: {
      id = R.id.cb_select_tree;
      CheckBox cbSelectTree = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectTree == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id_treenode_label;
      TextView idTreenodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (idTreenodeLabel == null) {
        break missingId;
      }

      // No lookup is made for this view, so it has no missing-id path. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      return new ItemTreeRoleBinding((LinearLayout) rootView, cbSelectTree, icon, idTreenodeLabel,
          llLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
