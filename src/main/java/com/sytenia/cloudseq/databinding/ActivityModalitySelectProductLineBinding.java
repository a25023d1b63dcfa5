/*
 * Gives typed access to the views of the activity_modality_select_product_line layout. inflate
 * builds the tree and hands its root to bind, which finds the included toolbar and then
 * rvProductLine and passes both to the private constructor. A missing id stops the lookups and
 * ends in a NullPointerException naming it.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

/**
 * Built only by bind through the private constructor, with final fields that always hold the views
 * found at that time.
 */
public final class ActivityModalitySelectProductLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final RecyclerView rvProductLine;

  private ActivityModalitySelectProductLineBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull RecyclerView rvProductLine) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.rvProductLine = rvProductLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModalitySelectProductLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModalitySelectProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root as the returned view; it is added to the parent
    // afterwards only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_modality_select_product_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModalitySelectProductLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Bound before rvProductLine is looked up, so anything this call throws surfaces first, even
      // if rvProductLine is also absent.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.rvProductLine;
      RecyclerView rvProductLine = ViewBindings.findChildViewById(rootView, id);
      if (rvProductLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new ActivityModalitySelectProductLineBinding((LinearLayout) rootView, binding_includeTop,
          rvProductLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
