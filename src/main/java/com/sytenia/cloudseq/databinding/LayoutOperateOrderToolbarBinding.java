/*
 * Wraps the operate-order toolbar layout and gives callers typed references to eight child views
 * plus the root. The root is exposed twice: privately through getRoot and publicly as llToolBar.
 * Callers get an instance either from inflate, which builds the view tree and then hands it to
 * bind, or from bind on a tree that already exists. bind resolves each view by ID in a fixed order
 * and throws on the first one that is absent, so a returned binding holds only non-null
 * references. All fields are final and set once, so a binding never changes after creation.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class LayoutOperateOrderToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imTitleRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final ImageView mBtnBack;

  @NonNull
  public final ImageView mSubmit;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutOperateOrderToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imTitleRight, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llToolBar, @NonNull ImageView mBtnBack, @NonNull ImageView mSubmit,
      @NonNull TextView mTitle, @NonNull Toolbar mToolBar, @NonNull View topView,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imTitleRight = imTitleRight;
    this.llTitle = llTitle;
    this.llToolBar = llToolBar;
    this.mBtnBack = mBtnBack;
    this.mSubmit = mSubmit;
    this.mTitle = mTitle;
    this.mToolBar = mToolBar;
    this.topView = topView;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperateOrderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperateOrderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params for
    // that parent. It also keeps the returned value the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.layout_operate_order_toolbar, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperateOrderToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that the code after the block can name exactly
    // the view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside
    // the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.imTitleRight;
      ImageView imTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (imTitleRight == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root itself is the llToolBar view, so it is cast rather than searched for. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llToolBar = (LinearLayout) rootView;

      id = R.id.mBtnBack;
      ImageView mBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBack == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      ImageView mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      Toolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The same root object fills both the private root slot and llToolBar.
      return new LayoutOperateOrderToolbarBinding((LinearLayout) rootView, imTitleRight, llTitle,
          llToolBar, mBtnBack, mSubmit, mTitle, mToolBar, topView, tvRight);
    }
    // getResourceName turns the numeric ID into its full name. For example, if only mSubmit is
    // absent, id still holds R.id.mSubmit and this yields a name ending in ":id/mSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // The views already found before the missing one are discarded; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
