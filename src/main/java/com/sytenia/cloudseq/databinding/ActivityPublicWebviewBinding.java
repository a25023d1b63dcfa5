/*
 * Binds the activity_public_webview layout: a toolbar include, an llTop container and the root
 * itself exposed as container. bind searches only for the include and llTop. container is not
 * looked up, so it cannot be reported missing.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ActivityPublicWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llTop;

  private ActivityPublicWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.container = container;
    this.includeTop = includeTop;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params; attaching happens through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPublicWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Taken from the root by a cast, because findChildViewById searches the root's descendants
      // and not the root itself; a root that is not a LinearLayout throws ClassCastException here,
      // before id is set.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Binds the include's children right away, so a fault inside the toolbar is raised before
      // llTop is checked.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new ActivityPublicWebviewBinding((LinearLayout) rootView, container,
          binding_includeTop, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
