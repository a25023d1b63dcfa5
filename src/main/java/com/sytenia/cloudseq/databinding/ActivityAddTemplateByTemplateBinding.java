/*
 * Wraps the views of the add-template-by-template screen layout in typed, final fields whose root
 * is a LinearLayout. Both inflate overloads lead to bind. bind looks up five required child views
 * by id in a fixed order. It then either builds the binding through the private constructor or
 * throws a NullPointerException naming the first view it could not find. Instances come only from
 * bind, so every field is filled from a lookup that passed its null check.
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
import com.sytenia.cloudseq.view.AddTemplateView;
import com.sytenia.cloudseq.view.MySearchShowView;
import com.sytenia.cloudseq.view.TemplateManagerToolBarView;

public final class ActivityAddTemplateByTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddTemplateView addTemplateView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MySearchShowView searchShowView;

  @NonNull
  public final TemplateManagerToolBarView templateManagerToolBarView;

  @NonNull
  public final SlidingTabLayout tlLayout;

  private ActivityAddTemplateByTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull AddTemplateView addTemplateView, @NonNull ViewPager mViewPager,
      @NonNull MySearchShowView searchShowView,
      @NonNull TemplateManagerToolBarView templateManagerToolBarView,
      @NonNull SlidingTabLayout tlLayout) {
    this.rootView = rootView;
    this.addTemplateView = addTemplateView;
    this.mViewPager = mViewPager;
    this.searchShowView = searchShowView;
    this.templateManagerToolBarView = templateManagerToolBarView;
    this.tlLayout = tlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root has no parent to build layout params from and its
   * layout_* attributes are not applied; nothing is attached.
   */
  @NonNull
  public static ActivityAddTemplateByTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand. parent still supplies
   * layout params, and bind receives the inflated root itself rather than the parent that
   * LayoutInflater returns when it attaches. A true attachToParent needs a non-null parent, or
   * parent.addView throws.
   */
  @NonNull
  public static ActivityAddTemplateByTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_template_by_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTemplateByTemplateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id always holds the last id tried, so the message names the first missing view, e.g.
    // "com.sytenia.cloudseq:id/mViewPager".
    missingId: {
      id = R.id.addTemplateView;
      AddTemplateView addTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (addTemplateView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.searchShowView;
      MySearchShowView searchShowView = ViewBindings.findChildViewById(rootView, id);
      if (searchShowView == null) {
        break missingId;
      }

      id = R.id.templateManagerToolBarView;
      TemplateManagerToolBarView templateManagerToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (templateManagerToolBarView == null) {
        break missingId;
      }

      id = R.id.tlLayout;
      SlidingTabLayout tlLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAddTemplateByTemplateBinding((LinearLayout) rootView, addTemplateView,
          mViewPager, searchShowView, templateManagerToolBarView, tlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
