/*
 * Holds typed references to the template detail screen layout, including two included sub-layouts
 * that are wrapped in their own binding classes rather than exposed as plain views. inflate
 * creates the view tree and hands its root to bind. bind resolves five ids in order, turning each
 * included view into a nested binding right after it is found, and builds the binding only when
 * all five are present. A missing view ends bind with a NullPointerException carrying that view's
 * resource name.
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

public final class ActivityAddTemplateByTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddTemplateView addTemplateView;

  @NonNull
  public final MaterialButton btnAddTemplate;

  /**
   * Nested binding for the included toolbar layout; reach its inner views through this object
   * rather than through rootView.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final ItemAddProductBySystemOrMeTemplateBinding itemTemplateDetailHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddTemplateByTemplateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AddTemplateView addTemplateView, @NonNull MaterialButton btnAddTemplate,
      @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull ItemAddProductBySystemOrMeTemplateBinding itemTemplateDetailHeader,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addTemplateView = addTemplateView;
    this.btnAddTemplate = btnAddTemplate;
    this.includeTop = includeTop;
    this.itemTemplateDetailHeader = itemTemplateDetailHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTemplateByTemplateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTemplateByTemplateDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching happens below so
    // that bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_add_template_by_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTemplateByTemplateDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was not
    // found. For example, a missing btnAddTemplate reports R.id.btnAddTemplate even if later views
    // are also absent.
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

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always receives a non-null
      // view.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.itemTemplateDetailHeader;
      View itemTemplateDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplateDetailHeader == null) {
        break missingId;
      }
      ItemAddProductBySystemOrMeTemplateBinding binding_itemTemplateDetailHeader = ItemAddProductBySystemOrMeTemplateBinding.bind(itemTemplateDetailHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include views, because those fields are typed as
      // binding classes.
      return new ActivityAddTemplateByTemplateDetailBinding((LinearLayout) rootView, addTemplateView,
          btnAddTemplate, binding_includeTop, binding_itemTemplateDetailHeader, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
