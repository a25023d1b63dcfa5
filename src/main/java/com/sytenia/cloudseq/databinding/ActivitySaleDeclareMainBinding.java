/*
 * Binds the activity_sale_declare_main layout to three fields: a ViewPager, a SlidingTabLayout and
 * the app's MySearchAndFilterView. inflate produces the tree and hands it to bind, which checks
 * the three ids in order and throws on the first absent one. On success, getRoot returns the
 * LinearLayout root.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.MySearchAndFilterView;

public final class ActivitySaleDeclareMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MySearchAndFilterView mySearchAndFilterView;

  @NonNull
  public final SlidingTabLayout tlLayout;

  private ActivitySaleDeclareMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager mViewPager,
      @NonNull MySearchAndFilterView mySearchAndFilterView, @NonNull SlidingTabLayout tlLayout) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.mySearchAndFilterView = mySearchAndFilterView;
    this.tlLayout = tlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleDeclareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleDeclareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root; parent, when given, only supplies
    // layout parameters until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_sale_declare_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleDeclareMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which reports its resource name.
    int id;
    missingId: {
      // If both mViewPager and tlLayout are missing, only mViewPager is reported, because the
      // checks stop at the first null.
      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mySearchAndFilterView;
      MySearchAndFilterView mySearchAndFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mySearchAndFilterView == null) {
        break missingId;
      }

      id = R.id.tlLayout;
      SlidingTabLayout tlLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root class throws ClassCastException
      // here.
      return new ActivitySaleDeclareMainBinding((LinearLayout) rootView, mViewPager,
          mySearchAndFilterView, tlLayout);
    }
    // id holds the lookup that failed, e.g. "com.sytenia.cloudseq:id/tlLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
