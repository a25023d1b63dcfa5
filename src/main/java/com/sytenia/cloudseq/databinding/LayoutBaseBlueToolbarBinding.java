/*
 * Binds the layout_base_blue_toolbar layout, whose LinearLayout root is also exposed as llToolBar,
 * together with six child views. inflate builds the layout and passes its root to bind. bind casts
 * the root first and then looks up the children in order, throwing for the first absent one.
 * LayoutBlueSmartRefreshBinding reuses bind on an included copy of this layout.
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

public final class LayoutBaseBlueToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, taken by a cast in bind rather than by a lookup.
   */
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

  /**
   * Typed as a plain View, so any widget with the topView id satisfies this lookup.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvRight;

  private LayoutBaseBlueToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToolBar, @NonNull ImageView mBtnBack, @NonNull ImageView mSubmit,
      @NonNull TextView mTitle, @NonNull Toolbar mToolBar, @NonNull View topView,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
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
  public static LayoutBaseBlueToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBlueToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. attachToParent true then calls addView on parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.layout_base_blue_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBlueToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-id check is reached.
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
      // The found view is assigned as a Toolbar from androidx.appcompat, so the view with this id
      // must be of that class.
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

      // rootView and llToolBar receive the same object, once by each cast.
      return new LayoutBaseBlueToolbarBinding((LinearLayout) rootView, llToolBar, mBtnBack, mSubmit,
          mTitle, mToolBar, topView, tvRight);
    }
    // Only a failed child lookup reaches this point. id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
