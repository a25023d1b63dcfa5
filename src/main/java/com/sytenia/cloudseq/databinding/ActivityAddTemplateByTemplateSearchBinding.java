/*
 * Binds the template search screen layout to final typed fields. Its LinearLayout root holds a
 * toolbar include, a pull-to-refresh container, a list and a search view. Inflating always ends in
 * bind, which checks five ids in a fixed order and wraps the toolbar include in its own binding.
 * It returns the instance only if every view exists, and otherwise throws with the name of the
 * first absent id.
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
import com.sytenia.cloudseq.view.AddTemplateView;
import com.sytenia.cloudseq.view.MySearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddTemplateByTemplateSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddTemplateView addTemplateView;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Named searchShowView but typed MySearchView, unlike the same-named MySearchShowView field in
   * other bindings, so code shared between them cannot assume one type.
   */
  @NonNull
  public final MySearchView searchShowView;

  private ActivityAddTemplateByTemplateSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AddTemplateView addTemplateView, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull MySearchView searchShowView) {
    this.rootView = rootView;
    this.addTemplateView = addTemplateView;
    this.includeTop = includeTop;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.searchShowView = searchShowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTemplateByTemplateSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places getRoot()
    // into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTemplateByTemplateSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root; adding it to
    // parent happens in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_add_template_by_template_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTemplateByTemplateSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Reordering these blocks changes only which missing id is reported when several are absent;
    // the first one in this order wins.
    missingId: {
      id = R.id.addTemplateView;
      AddTemplateView addTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (addTemplateView == null) {
        break missingId;
      }

      id = R.id.includeTop;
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchShowView;
      MySearchView searchShowView = ViewBindings.findChildViewById(rootView, id);
      if (searchShowView == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; rootView must be a LinearLayout for the
      // cast to succeed.
      return new ActivityAddTemplateByTemplateSearchBinding((LinearLayout) rootView, addTemplateView,
          binding_includeTop, refreshLayout, rv, searchShowView);
    }
    // getResourceName gives "package:type/entry", e.g. "com.sytenia.cloudseq:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
