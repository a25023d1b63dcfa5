/*
 * Gives typed access to the views of the activity_modality_select_shipper layout, two of whose
 * fields are bindings of included layouts rather than views. inflate builds the tree and passes
 * its root to bind, which looks up commRefresh, includeTop and msvSearch in that order, wraps the
 * first two with their own binding classes and hands all three to the private constructor. The
 * first id that comes back null stops the lookups and leads to a NullPointerException naming that
 * id.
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
import com.sytenia.cloudseq.view.MySearchView;

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class ActivityModalitySelectShipperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommRefreshListBinding commRefresh;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final MySearchView msvSearch;

  private ActivityModalitySelectShipperBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommRefreshListBinding commRefresh,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull MySearchView msvSearch) {
    this.rootView = rootView;
    this.commRefresh = commRefresh;
    this.includeTop = includeTop;
    this.msvSearch = msvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModalitySelectShipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModalitySelectShipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view while the parent supplies LayoutParams;
    // attachToParent true then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_modality_select_shipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModalitySelectShipperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the view that is missing; for example,
    // if commRefresh is absent, id stays R.id.commRefresh and neither includeTop nor msvSearch is
    // looked up.
    missingId: {
      id = R.id.commRefresh;
      View commRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commRefresh == null) {
        break missingId;
      }
      // The field keeps the binding returned for this view, not the view itself, and this call
      // runs before includeTop is checked.
      LayoutCommRefreshListBinding binding_commRefresh = LayoutCommRefreshListBinding.bind(commRefresh);

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.msvSearch;
      MySearchView msvSearch = ViewBindings.findChildViewById(rootView, id);
      if (msvSearch == null) {
        break missingId;
      }

      return new ActivityModalitySelectShipperBinding((LinearLayout) rootView, binding_commRefresh,
          binding_includeTop, msvSearch);
    }
    // Reports the first missing view by resource name, for example
    // "com.sytenia.cloudseq:id/msvSearch". An id absent from the resources makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
