/*
 * Binds the item_operate_type_left layout. Its LinearLayout root is exposed both through getRoot
 * and as llLeftMenu, alongside one required title text view. inflate creates the layout and passes
 * it to bind. bind needs only tvTitle to be found below the root and throws with that id's name if
 * it is absent.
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

public final class ItemOperateTypeLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llLeftMenu;

  @NonNull
  public final TextView tvTitle;

  private ItemOperateTypeLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeftMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLeftMenu = llLeftMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateTypeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateTypeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching waits for the attachToParent
    // check.
    View root = inflater.inflate(R.layout.item_operate_type_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateTypeLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned before id is set and without a null check, because the root always exists; a
      // failure in this block can only concern tvTitle.
      LinearLayout llLeftMenu = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts throw ClassCastException if the root is
      // not a LinearLayout.
      return new ItemOperateTypeLeftBinding((LinearLayout) rootView, llLeftMenu, tvTitle);
    }
    // Only tvTitle can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
