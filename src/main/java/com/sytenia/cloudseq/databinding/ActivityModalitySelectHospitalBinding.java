/*
 * Gives typed access to the views of the activity_modality_select_hospital layout. inflate builds
 * the tree and passes its root to bind, which looks up the included toolbar, msvSearch and
 * recyclerView in that order and stores them through the private constructor. The first id that
 * comes back null stops the lookups and leads to a NullPointerException naming that id.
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
import com.sytenia.cloudseq.view.VerticalRecyclerView;

/**
 * Fields are final and set only by the private constructor, which only bind calls, so every
 * instance holds all its views.
 */
public final class ActivityModalitySelectHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final MySearchView msvSearch;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  private ActivityModalitySelectHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull MySearchView msvSearch,
      @NonNull VerticalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.msvSearch = msvSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModalitySelectHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModalitySelectHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while the parent still supplies
    // LayoutParams; the root is added afterwards only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_modality_select_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModalitySelectHospitalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view; for example, a
    // layout without msvSearch reports that id and recyclerView is never looked up.
    missingId: {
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

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a root of another class
      // throws ClassCastException only when no id is missing.
      return new ActivityModalitySelectHospitalBinding((LinearLayout) rootView, binding_includeTop,
          msvSearch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
