/*
 * Gives typed access to the twelve views of the person-info edit layout under a LinearLayout root.
 * These are a name field, image views paired with delete images, and a validity choice made of a
 * RadioGroup, two RadioButtons and a selectable time row. inflate builds the tree from
 * R.layout.layout_person_info_edit and passes its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks the views up one at a time in field order and stops at the
 * first absent one, throwing with its resource name, so any returned binding holds all twelve.
 * Each call makes a new object over the given views; nothing is cached or shared.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class LayoutPersonInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imIdCardAfter;

  @NonNull
  public final ImageView imIdCardAfterDelete;

  @NonNull
  public final ImageView imIdCardBefore;

  @NonNull
  public final ImageView imIdCardBeforeDelete;

  @NonNull
  public final ImageView imSign;

  @NonNull
  public final ImageView imSignDelete;

  @NonNull
  public final LinearLayout llSelectValidTime;

  @NonNull
  public final RadioButton rbNoLongTime;

  @NonNull
  public final RadioGroup rgValidity;

  /**
   * Typed as RadioButton; if the view carrying this ID is some other type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RadioButton tbLongTime;

  @NonNull
  public final TextView tvSelectValidTime;

  /**
   * Private, so the only way to obtain an instance is through bind after all twelve lookups
   * succeed.
   */
  private LayoutPersonInfoEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etUserName,
      @NonNull ImageView imIdCardAfter, @NonNull ImageView imIdCardAfterDelete,
      @NonNull ImageView imIdCardBefore, @NonNull ImageView imIdCardBeforeDelete,
      @NonNull ImageView imSign, @NonNull ImageView imSignDelete,
      @NonNull LinearLayout llSelectValidTime, @NonNull RadioButton rbNoLongTime,
      @NonNull RadioGroup rgValidity, @NonNull RadioButton tbLongTime,
      @NonNull TextView tvSelectValidTime) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.imIdCardAfter = imIdCardAfter;
    this.imIdCardAfterDelete = imIdCardAfterDelete;
    this.imIdCardBefore = imIdCardBefore;
    this.imIdCardBeforeDelete = imIdCardBeforeDelete;
    this.imSign = imSign;
    this.imSignDelete = imSignDelete;
    this.llSelectValidTime = llSelectValidTime;
    this.rbNoLongTime = rbNoLongTime;
    this.rgValidity = rgValidity;
    this.tbLongTime = tbLongTime;
    this.tvSelectValidTime = tvSelectValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested it is done by addView below,
    // so the value passed to bind is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_person_info_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonInfoEditBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a lookup returns null, the failure path reports
    // that exact view rather than an earlier one.
    int id;
    // A null lookup breaks out of this block; only a run with every view present reaches the
    // return inside it.
    missingId: {
      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.imIdCardAfter;
      ImageView imIdCardAfter = ViewBindings.findChildViewById(rootView, id);
      if (imIdCardAfter == null) {
        break missingId;
      }

      id = R.id.imIdCardAfterDelete;
      ImageView imIdCardAfterDelete = ViewBindings.findChildViewById(rootView, id);
      if (imIdCardAfterDelete == null) {
        break missingId;
      }

      id = R.id.imIdCardBefore;
      ImageView imIdCardBefore = ViewBindings.findChildViewById(rootView, id);
      if (imIdCardBefore == null) {
        break missingId;
      }

      id = R.id.imIdCardBeforeDelete;
      ImageView imIdCardBeforeDelete = ViewBindings.findChildViewById(rootView, id);
      if (imIdCardBeforeDelete == null) {
        break missingId;
      }

      id = R.id.imSign;
      ImageView imSign = ViewBindings.findChildViewById(rootView, id);
      if (imSign == null) {
        break missingId;
      }

      id = R.id.imSignDelete;
      ImageView imSignDelete = ViewBindings.findChildViewById(rootView, id);
      if (imSignDelete == null) {
        break missingId;
      }

      id = R.id.llSelectValidTime;
      LinearLayout llSelectValidTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectValidTime == null) {
        break missingId;
      }

      // The two radio buttons and rgValidity are looked up separately, so each needs its own ID in
      // the layout even if the buttons sit inside the group.
      id = R.id.rbNoLongTime;
      RadioButton rbNoLongTime = ViewBindings.findChildViewById(rootView, id);
      if (rbNoLongTime == null) {
        break missingId;
      }

      id = R.id.rgValidity;
      RadioGroup rgValidity = ViewBindings.findChildViewById(rootView, id);
      if (rgValidity == null) {
        break missingId;
      }

      id = R.id.tbLongTime;
      RadioButton tbLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tbLongTime == null) {
        break missingId;
      }

      id = R.id.tvSelectValidTime;
      TextView tvSelectValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectValidTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // all child lookups passed.
      return new LayoutPersonInfoEditBinding((LinearLayout) rootView, etUserName, imIdCardAfter,
          imIdCardAfterDelete, imIdCardBefore, imIdCardBeforeDelete, imSign, imSignDelete,
          llSelectValidTime, rbNoLongTime, rgValidity, tbLongTime, tvSelectValidTime);
    }
    // For example, if etUserName is found but imIdCardAfter is not, id still holds
    // R.id.imIdCardAfter, and the message ends with ":id/imIdCardAfter".
    String missingId = rootView.getResources().getResourceName(id);
    // Later IDs such as imSign are never checked once an earlier one fails, so only the first
    // missing view is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
