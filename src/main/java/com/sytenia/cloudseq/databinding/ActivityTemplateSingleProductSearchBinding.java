/*
 * Binds the single-product template search screen's view tree to typed fields, so callers reach
 * its views without looking each one up. Either inflate overload creates the layout and hands the
 * root to bind. bind resolves all six required children by ID, wraps the included toolbar in its
 * own binding, and calls the private constructor only once every child is found. A missing child
 * stops the lookup and surfaces as a NullPointerException naming that ID, so a returned instance
 * never holds a null view.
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

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.AddTemplateView;
import com.sytenia.cloudseq.view.MySearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTemplateSingleProductSearchBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddTemplateView addTemplateView;

  @NonNull
  public final MaterialButton btnAddTemplate;

  @NonNull
  public final RecyclerView gridRv;

  /**
   * A binding of the included toolbar layout rather than a View, so that layout's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MySearchView searchView;

  /**
   * Private so every instance comes from bind, after each view has been checked as non-null.
   */
  private ActivityTemplateSingleProductSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AddTemplateView addTemplateView, @NonNull MaterialButton btnAddTemplate,
      @NonNull RecyclerView gridRv, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MySearchView searchView) {
    this.rootView = rootView;
    this.addTemplateView = addTemplateView;
    this.btnAddTemplate = btnAddTemplate;
    this.gridRv = gridRv;
    this.includeTop = includeTop;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateSingleProductSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root is built without parent layout parameters and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateSingleProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_template_single_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateSingleProductSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with id still holding that view's ID.
    int id;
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

      id = R.id.gridRv;
      RecyclerView gridRv = ViewBindings.findChildViewById(rootView, id);
      if (gridRv == null) {
        break missingId;
      }

      id = R.id.includeTop;
      // Fetched as a plain View because the included layout is wrapped by its own binding on the
      // next statement.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      MySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityTemplateSingleProductSearchBinding((LinearLayout) rootView, addTemplateView,
          btnAddTemplate, gridRv, binding_includeTop, refreshLayout, searchView);
    }
    // Checks run in the order written, so if both gridRv and searchView are missing only gridRv is
    // reported, with its full resource name in the form package:id/gridRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
