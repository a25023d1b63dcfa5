/*
 * Binds the item_sale_declare_had_selected layout to typed references for its ten required child
 * views. inflate loads the layout, attaches it to a parent only when asked, and passes the root to
 * bind. bind resolves each ID in a fixed order and then builds the holder. The child IDs match
 * those of the create-detail row except for its four price views. A missing ID ends in a
 * NullPointerException naming that resource, and a root that is not a LinearLayout fails the final
 * cast.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.PlusAndMinusButton;

public final class ItemSaleDeclareHadSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final PlusAndMinusButton plusAndMinusButton;

  @NonNull
  public final TextView tvPdtname;

  @NonNull
  public final TextView tvPdtnum;

  @NonNull
  public final TextView tvPdtspec;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUDI;

  @NonNull
  public final TextView tvWarehouseName;

  private ItemSaleDeclareHadSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull FrameLayout flDelete,
      @NonNull PlusAndMinusButton plusAndMinusButton, @NonNull TextView tvPdtname,
      @NonNull TextView tvPdtnum, @NonNull TextView tvPdtspec, @NonNull TextView tvSurplus,
      @NonNull TextView tvType, @NonNull TextView tvUDI, @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flDelete = flDelete;
    this.plusAndMinusButton = plusAndMinusButton;
    this.tvPdtname = tvPdtname;
    this.tvPdtnum = tvPdtnum;
    this.tvPdtspec = tvPdtspec;
    this.tvSurplus = tvSurplus;
    this.tvType = tvType;
    this.tvUDI = tvUDI;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleDeclareHadSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleDeclareHadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the row view is returned and any attaching happens
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.item_sale_declare_had_selected, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleDeclareHadSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on break it holds the first ID that was not found, and
    // later IDs are never searched.
    missingId: {
      id = R.id.cbSelect;
      // Only descendants of rootView are searched, and the result is typed by the local variable's
      // declared type.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.plusAndMinusButton;
      PlusAndMinusButton plusAndMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusAndMinusButton == null) {
        break missingId;
      }

      id = R.id.tvPdtname;
      TextView tvPdtname = ViewBindings.findChildViewById(rootView, id);
      if (tvPdtname == null) {
        break missingId;
      }

      id = R.id.tvPdtnum;
      TextView tvPdtnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPdtnum == null) {
        break missingId;
      }

      id = R.id.tvPdtspec;
      TextView tvPdtspec = ViewBindings.findChildViewById(rootView, id);
      if (tvPdtspec == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUDI;
      TextView tvUDI = ViewBindings.findChildViewById(rootView, id);
      if (tvUDI == null) {
        break missingId;
      }

      id = R.id.tvWarehouseName;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // All ten views were found at this point; rootView is cast to LinearLayout and stored as the
      // root.
      return new ItemSaleDeclareHadSelectedBinding((LinearLayout) rootView, cbSelect, flDelete,
          plusAndMinusButton, tvPdtname, tvPdtnum, tvPdtspec, tvSurplus, tvType, tvUDI,
          tvWarehouseName);
    }
    // Converts the failing numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
