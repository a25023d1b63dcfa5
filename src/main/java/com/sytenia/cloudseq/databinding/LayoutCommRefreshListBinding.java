/*
 * Binds the layout_comm_refresh_list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate builds the layout and hands its root to bind. bind takes the refresh
 * layout from the root by cast and looks up only rv, throwing if it is absent.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutCommRefreshListBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private LayoutCommRefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached below only on request and must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_comm_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommRefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the refresh layout, so no lookup is made. A root of another type throws
      // ClassCastException before rv is searched.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Both the rootView and refreshLayout arguments come from the one root cast, so both fields
      // refer to the same view.
      return new LayoutCommRefreshListBinding((SmartRefreshLayout) rootView, refreshLayout, rv);
    }
    // Only a missing rv can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
