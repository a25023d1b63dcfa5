/*
 * Holds typed references to the views of the item_modality_operate_type_detail layout, so callers
 * can fill in a list row without repeated lookups. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up ten required descendant views by id, in a fixed order. It
 * either returns a fully populated holder or throws with the name of the first id it could not
 * find. The root must be a LinearLayout, and every field is set once in the private constructor,
 * so a holder exists only when all views were found.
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

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;

public final class ItemModalityOperateTypeDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; every public field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvPdtsort;

  @NonNull
  public final MaterialCardView cvPdttype;

  @NonNull
  public final MaterialCardView cvSpec;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPdtname;

  @NonNull
  public final TextView tvPdtnum;

  @NonNull
  public final TextView tvPdtsort;

  @NonNull
  public final TextView tvPdttype;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvfQty;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ItemModalityOperateTypeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvPdtsort, @NonNull MaterialCardView cvPdttype,
      @NonNull MaterialCardView cvSpec, @NonNull TextView tvDesc, @NonNull TextView tvPdtname,
      @NonNull TextView tvPdtnum, @NonNull TextView tvPdtsort, @NonNull TextView tvPdttype,
      @NonNull TextView tvSpec, @NonNull TextView tvfQty) {
    this.rootView = rootView;
    this.cvPdtsort = cvPdtsort;
    this.cvPdttype = cvPdttype;
    this.cvSpec = cvSpec;
    this.tvDesc = tvDesc;
    this.tvPdtname = tvPdtname;
    this.tvPdtnum = tvPdtnum;
    this.tvPdtsort = tvPdtsort;
    this.tvPdttype = tvPdttype;
    this.tvSpec = tvSpec;
    this.tvfQty = tvfQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModalityOperateTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML are not turned into
    // layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModalityOperateTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params for the root;
    // attaching happens separately below. Because of that, attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_modality_operate_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModalityOperateTypeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the view that was absent. Because the lookups run in this order, if both tvDesc and tvSpec
    // were missing, the error would name tvDesc.
    missingId: {
      id = R.id.cvPdtsort;
      MaterialCardView cvPdtsort = ViewBindings.findChildViewById(rootView, id);
      if (cvPdtsort == null) {
        break missingId;
      }

      id = R.id.cvPdttype;
      MaterialCardView cvPdttype = ViewBindings.findChildViewById(rootView, id);
      if (cvPdttype == null) {
        break missingId;
      }

      id = R.id.cvSpec;
      MaterialCardView cvSpec = ViewBindings.findChildViewById(rootView, id);
      if (cvSpec == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tvPdtsort;
      TextView tvPdtsort = ViewBindings.findChildViewById(rootView, id);
      if (tvPdtsort == null) {
        break missingId;
      }

      id = R.id.tvPdttype;
      TextView tvPdttype = ViewBindings.findChildViewById(rootView, id);
      if (tvPdttype == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvfQty;
      TextView tvfQty = ViewBindings.findChildViewById(rootView, id);
      if (tvfQty == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException instead of
      // the missing-view error if the layout root is not a LinearLayout.
      return new ItemModalityOperateTypeDetailBinding((LinearLayout) rootView, cvPdtsort, cvPdttype,
          cvSpec, tvDesc, tvPdtname, tvPdtnum, tvPdtsort, tvPdttype, tvSpec, tvfQty);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // identifies the view; for example, it ends in id/tvfQty when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
