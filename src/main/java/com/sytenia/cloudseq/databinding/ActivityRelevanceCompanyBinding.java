/*
 * Wraps the activity_relevance_company layout in an object holding its add button, its
 * RecyclerView and a nested binding for the included toolbar. Both inflate methods end in bind.
 * bind looks the three ids up in order and throws, naming the first one missing, if any is absent.
 * The include is turned into its own binding, so includeTop holds a binding object rather than a
 * view.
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

public final class ActivityRelevanceCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddCompany;

  /**
   * Built by LayoutBaseBlueToolbarBinding.bind from the include's root view; that view itself is
   * not kept as a separate field here.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final RecyclerView rvCompany;

  private ActivityRelevanceCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddCompany, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull RecyclerView rvCompany) {
    this.rootView = rootView;
    this.btnAddCompany = btnAddCompany;
    this.includeTop = includeTop;
    this.rvCompany = rvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelevanceCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelevanceCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent is used only for layout params. addView is called only
    // when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_relevance_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelevanceCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnAddCompany;
      MaterialButton btnAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCompany == null) {
        break missingId;
      }

      id = R.id.includeTop;
      // Kept as a plain View, because it is only handed on to the nested binding and never stored.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ActivityRelevanceCompanyBinding((LinearLayout) rootView, btnAddCompany,
          binding_includeTop, rvCompany);
    }
    // For example, if btnAddCompany is found but includeTop is not, id is R.id.includeTop, and
    // that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
