/*
 * Holds typed references to the views of the activity_user_manager_main layout, so callers need no
 * id lookups of their own. The inflate overloads build the view tree from that layout and pass it
 * to bind. bind looks up each required child by id, wraps the two included sub-layouts in their
 * own binding types, and then stores everything in final fields through the private constructor. A
 * binding exists only if every listed view was found; otherwise bind throws, naming the first
 * missing id. getRoot returns the outer LinearLayout, which is the view a screen would install as
 * its content.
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

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.MySearchShowView;

public final class ActivityUserManagerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnInviteNumber;

  /**
   * Not a raw view: the child with id fresh is passed through LayoutCommRefreshListBinding.bind,
   * so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutCommRefreshListBinding fresh;

  @NonNull
  public final ImageView imCheckStatus;

  @NonNull
  public final ImageView imUserStatus;

  /**
   * Binding for the included toolbar layout, built from the child with id includeTop in the same
   * way as fresh.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llAllCheckStatus;

  @NonNull
  public final LinearLayout llAllUserStatus;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final MySearchShowView msvSearch;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvUserStatus;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null; each
   * field is assigned once here and never changes.
   */
  private ActivityUserManagerMainBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnInviteNumber, @NonNull LayoutCommRefreshListBinding fresh,
      @NonNull ImageView imCheckStatus, @NonNull ImageView imUserStatus,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llAllCheckStatus,
      @NonNull LinearLayout llAllUserStatus, @NonNull LinearLayout llSelect,
      @NonNull MySearchShowView msvSearch, @NonNull TextView tvCheckStatus,
      @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.btnInviteNumber = btnInviteNumber;
    this.fresh = fresh;
    this.imCheckStatus = imCheckStatus;
    this.imUserStatus = imUserStatus;
    this.includeTop = includeTop;
    this.llAllCheckStatus = llAllCheckStatus;
    this.llAllUserStatus = llAllUserStatus;
    this.llSelect = llSelect;
    this.msvSearch = msvSearch;
    this.tvCheckStatus = tvCheckStatus;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not turned into
    // LayoutParams for any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches the view itself. Passing parent still
    // lets the root's layout attributes be resolved for that parent type.
    View root = inflater.inflate(R.layout.activity_user_manager_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagerMainBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.btnInviteNumber;
      // findChildViewById searches the descendants of rootView for the id. The lookups run in a
      // fixed order, so the error reports the earliest missing view in this sequence, not every
      // missing one.
      MaterialButton btnInviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteNumber == null) {
        break missingId;
      }

      id = R.id.fresh;
      View fresh = ViewBindings.findChildViewById(rootView, id);
      if (fresh == null) {
        break missingId;
      }
      // The found child is handed to the nested layout's own bind, and only the resulting binding
      // object is kept, not the raw view.
      LayoutCommRefreshListBinding binding_fresh = LayoutCommRefreshListBinding.bind(fresh);

      id = R.id.imCheckStatus;
      ImageView imCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (imCheckStatus == null) {
        break missingId;
      }

      id = R.id.imUserStatus;
      ImageView imUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (imUserStatus == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llAllCheckStatus;
      LinearLayout llAllCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAllCheckStatus == null) {
        break missingId;
      }

      id = R.id.llAllUserStatus;
      LinearLayout llAllUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAllUserStatus == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.msvSearch;
      MySearchShowView msvSearch = ViewBindings.findChildViewById(rootView, id);
      if (msvSearch == null) {
        break missingId;
      }

      id = R.id.tvCheckStatus;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout's root to be
      // a LinearLayout; any other root type would throw ClassCastException here.
      return new ActivityUserManagerMainBinding((LinearLayout) rootView, btnInviteNumber,
          binding_fresh, imCheckStatus, imUserStatus, binding_includeTop, llAllCheckStatus,
          llAllUserStatus, llSelect, msvSearch, tvCheckStatus, tvUserStatus);
    }
    // Reached only by a break, with id holding the last id tried; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
