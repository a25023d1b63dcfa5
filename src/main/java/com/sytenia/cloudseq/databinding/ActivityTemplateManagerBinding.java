/*
 * Binds activity_template_manager to typed fields. bind resolves an add button, a view pager, a
 * search-display view, a sliding tab layout and the included toolbar. The private constructor then
 * stores them as final fields. Both inflate overloads end in bind, so every entry point either
 * yields a fully resolved object or throws when a required id is missing.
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
import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.MySearchShowView;

public final class ActivityTemplateManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddTemplate;

  /**
   * Nested binding wrapping the included toolbar, created from the found include view rather than
   * stored as a plain View.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MySearchShowView searchShowView;

  @NonNull
  public final SlidingTabLayout tlLayout;

  private ActivityTemplateManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddTemplate, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull ViewPager mViewPager, @NonNull MySearchShowView searchShowView,
      @NonNull SlidingTabLayout tlLayout) {
    this.rootView = rootView;
    this.btnAddTemplate = btnAddTemplate;
    this.includeTop = includeTop;
    this.mViewPager = mViewPager;
    this.searchShowView = searchShowView;
    this.tlLayout = tlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent. The caller is responsible for placing getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only provides layout params, and attaching
    // happens below only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_template_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, which is the one that returned null. Views are checked in declaration order, so
    // the first absent one is named.
    missingId: {
      id = R.id.btnAddTemplate;
      MaterialButton btnAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTemplate == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The included toolbar is wrapped as soon as its view is found, ahead of the view pager,
      // search view and tab layout lookups.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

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

      id = R.id.tlLayout;
      SlidingTabLayout tlLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlLayout == null) {
        break missingId;
      }

      return new ActivityTemplateManagerBinding((LinearLayout) rootView, btnAddTemplate,
          binding_includeTop, mViewPager, searchShowView, tlLayout);
    }
    // Converts the failing numeric id into its resource name, so the NullPointerException message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
