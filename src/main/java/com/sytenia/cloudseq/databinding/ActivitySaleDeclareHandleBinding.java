/*
 * Binds the activity_sale_declare_handle layout, which has a LinearLayout root, to fields for its
 * card, select-all row, search view, list and two text views. inflate builds the tree and passes
 * it to bind. bind checks each required id in turn and throws a NullPointerException naming the
 * first one absent; on success it calls the private constructor with every reference. The
 * includeTop view is wrapped in its own LayoutBaseBlueToolbarBinding.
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

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.MySearchView;
import com.sytenia.cloudseq.view.VerticalRecyclerView;

public final class ActivitySaleDeclareHandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvAdd;

  @NonNull
  public final ImageView imSelectAll;

  /**
   * Nested binding; the toolbar's views are reached through this object.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final MySearchView mySearchView;

  /**
   * Typed as the app's VerticalRecyclerView; a different class under this id fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final VerticalRecyclerView rvHadSelected;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHadSelectedCount;

  private ActivitySaleDeclareHandleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvAdd, @NonNull ImageView imSelectAll,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llSelectAll,
      @NonNull MySearchView mySearchView, @NonNull VerticalRecyclerView rvHadSelected,
      @NonNull TextView tvDesc, @NonNull TextView tvHadSelectedCount) {
    this.rootView = rootView;
    this.cvAdd = cvAdd;
    this.imSelectAll = imSelectAll;
    this.includeTop = includeTop;
    this.llSelectAll = llSelectAll;
    this.mySearchView = mySearchView;
    this.rvHadSelected = rvHadSelected;
    this.tvDesc = tvDesc;
    this.tvHadSelectedCount = tvHadSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleDeclareHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleDeclareHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout root, not parent.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sale_declare_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws only after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySaleDeclareHandleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order and id tracks the current one, so the error names the first
      // missing view in this sequence.
      id = R.id.cvAdd;
      MaterialCardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.imSelectAll;
      ImageView imSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imSelectAll == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.mySearchView;
      MySearchView mySearchView = ViewBindings.findChildViewById(rootView, id);
      if (mySearchView == null) {
        break missingId;
      }

      id = R.id.rvHadSelected;
      VerticalRecyclerView rvHadSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvHadSelected == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHadSelectedCount;
      TextView tvHadSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHadSelectedCount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // follows.
      return new ActivitySaleDeclareHandleBinding((LinearLayout) rootView, cvAdd, imSelectAll,
          binding_includeTop, llSelectAll, mySearchView, rvHadSelected, tvDesc, tvHadSelectedCount);
    }
    // e.g. "com.sytenia.cloudseq:id/mySearchView" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
