/*
 * Binds activity_template_single_product_list to typed fields. bind resolves six views: an
 * add-template view, an add button, a view pager, a search-display view, a template toolbar and a
 * sliding tab layout. The private constructor stores them as final fields. No include is wrapped
 * here, because the toolbar is a custom view typed directly. inflate builds the tree and always
 * returns through bind, which throws when any id is missing.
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
import com.sytenia.cloudseq.view.AddTemplateView;
import com.sytenia.cloudseq.view.MySearchShowView;
import com.sytenia.cloudseq.view.TemplateManagerToolBarView;

public final class ActivityTemplateSingleProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddTemplateView addTemplateView;

  @NonNull
  public final MaterialButton btnAddTemplate;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MySearchShowView searchShowView;

  /**
   * Unlike the other template screens, the toolbar here is a view field rather than a
   * LayoutBaseBlueToolbarBinding, so it is handled as a single view, not through nested binding
   * fields.
   */
  @NonNull
  public final TemplateManagerToolBarView templateManagerToolBarView;

  @NonNull
  public final SlidingTabLayout tlLayout;

  private ActivityTemplateSingleProductListBinding(@NonNull LinearLayout rootView,
      @NonNull AddTemplateView addTemplateView, @NonNull MaterialButton btnAddTemplate,
      @NonNull ViewPager mViewPager, @NonNull MySearchShowView searchShowView,
      @NonNull TemplateManagerToolBarView templateManagerToolBarView,
      @NonNull SlidingTabLayout tlLayout) {
    this.rootView = rootView;
    this.addTemplateView = addTemplateView;
    this.btnAddTemplate = btnAddTemplate;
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

  @NonNull
  public static ActivityTemplateSingleProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateSingleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if any, only shapes the root's layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_template_single_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateSingleProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block routes every failed lookup to the shared error path. id always holds the
    // id last tried, and the six checks run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.addTemplateView;
      AddTemplateView addTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (addTemplateView == null) {
        break missingId;
      }

      id = R.id.btnAddTemplate;
      MaterialButton btnAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTemplate == null) {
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
      // The result is assigned to a TemplateManagerToolBarView through an unchecked generic. If
      // the layout declares a different view type under this id, this line throws
      // ClassCastException instead of breaking out.
      TemplateManagerToolBarView templateManagerToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (templateManagerToolBarView == null) {
        break missingId;
      }

      id = R.id.tlLayout;
      SlidingTabLayout tlLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root cast expects a LinearLayout as the
      // layout's top element.
      return new ActivityTemplateSingleProductListBinding((LinearLayout) rootView, addTemplateView,
          btnAddTemplate, mViewPager, searchShowView, templateManagerToolBarView, tlLayout);
    }
    // Maps the failing numeric id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
