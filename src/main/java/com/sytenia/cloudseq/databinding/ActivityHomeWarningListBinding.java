/*
 * Binds the home warning list layout, a LinearLayout root holding two included layouts: a toolbar
 * and a refresh list. Each include is wrapped in its own binding class. inflate creates the views
 * and passes the root to bind. bind finds each include by ID, binds it, and throws a
 * NullPointerException naming the first include it cannot find.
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

public final class ActivityHomeWarningListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LayoutCommRefreshListBinding layoutRefresh;

  private ActivityHomeWarningListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LayoutCommRefreshListBinding layoutRefresh) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.layoutRefresh = layoutRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from it. addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_warning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWarningListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.layoutRefresh;
      View layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }
      // This bind runs only after the toolbar was found and bound, so a fault in either nested
      // layout throws before this binding exists.
      LayoutCommRefreshListBinding binding_layoutRefresh = LayoutCommRefreshListBinding.bind(layoutRefresh);

      return new ActivityHomeWarningListBinding((LinearLayout) rootView, binding_includeTop,
          binding_layoutRefresh);
    }
    // includeTop is checked first, so when both includes are absent the message names includeTop,
    // not layoutRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
