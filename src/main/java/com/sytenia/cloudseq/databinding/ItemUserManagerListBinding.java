/*
 * Maps the item_user_manager_list layout to final fields: a LinearLayout root, five
 * MaterialCardView children and three TextView children. inflate creates the layout and hands the
 * root to bind, or a caller passes an existing root to bind. bind checks all eight children in
 * declaration order and builds the object only if each one exists; the first absent one is
 * reported by name in a NullPointerException.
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

public final class ItemUserManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is one of five card views. bind requires all of them, so a layout that leaves out any
   * card cannot be bound and throws instead.
   */
  @NonNull
  public final MaterialCardView cvApproved;

  @NonNull
  public final MaterialCardView cvDisable;

  @NonNull
  public final MaterialCardView cvEnable;

  @NonNull
  public final MaterialCardView cvIgnore;

  @NonNull
  public final MaterialCardView cvUnCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRole;

  /**
   * The constructor is private, so instances come only from bind after all eight lookups have
   * succeeded. The fields are final and are set once here.
   */
  private ItemUserManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvApproved, @NonNull MaterialCardView cvDisable,
      @NonNull MaterialCardView cvEnable, @NonNull MaterialCardView cvIgnore,
      @NonNull MaterialCardView cvUnCheck, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.cvApproved = cvApproved;
    this.cvDisable = cvDisable;
    this.cvEnable = cvEnable;
    this.cvIgnore = cvIgnore;
    this.cvUnCheck = cvUnCheck;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no container layout params.
   */
  @NonNull
  public static ItemUserManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach the view. Attaching is done manually below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManagerListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. After a break it names the failed lookup; for example,
    // a missing cvIgnore leaves id at R.id.cvIgnore even if tvName is also missing.
    missingId: {
      id = R.id.cvApproved;
      MaterialCardView cvApproved = ViewBindings.findChildViewById(rootView, id);
      if (cvApproved == null) {
        break missingId;
      }

      id = R.id.cvDisable;
      MaterialCardView cvDisable = ViewBindings.findChildViewById(rootView, id);
      if (cvDisable == null) {
        break missingId;
      }

      id = R.id.cvEnable;
      MaterialCardView cvEnable = ViewBindings.findChildViewById(rootView, id);
      if (cvEnable == null) {
        break missingId;
      }

      id = R.id.cvIgnore;
      MaterialCardView cvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (cvIgnore == null) {
        break missingId;
      }

      id = R.id.cvUnCheck;
      MaterialCardView cvUnCheck = ViewBindings.findChildViewById(rootView, id);
      if (cvUnCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // the lookups have passed.
      return new ItemUserManagerListBinding((LinearLayout) rootView, cvApproved, cvDisable,
          cvEnable, cvIgnore, cvUnCheck, tvName, tvNameTitle, tvRole);
    }
    // Runs only when a lookup returned null. The resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
