/*
 * Binds the item_me_relevance_company layout: a LinearLayout root with two ImageViews, two
 * LinearLayouts, two TextViews and two included views, each of the latter wrapped in its own
 * LayoutTagStatusBinding. bind looks up the direct views in field order, hands each included view
 * to LayoutTagStatusBinding.bind and keeps the result, then builds this binding from all of them.
 * The first lookup that returns null stops the process and is reported by name. The inflate
 * methods differ from bind only in creating the view tree first and optionally adding it to a
 * parent.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class ItemMeRelevanceCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imCurrCompany;

  @NonNull
  public final ImageView imDelete;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final LinearLayout llRole;

  /**
   * Nested binding made by LayoutTagStatusBinding.bind from the view with id tagCheckStatus.
   * tagEnableStatus below is built the same way from a second view.
   */
  @NonNull
  public final LayoutTagStatusBinding tagCheckStatus;

  @NonNull
  public final LayoutTagStatusBinding tagEnableStatus;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvRejectReason;

  private ItemMeRelevanceCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imCurrCompany, @NonNull ImageView imDelete, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llRejectReason, @NonNull LinearLayout llRole,
      @NonNull LayoutTagStatusBinding tagCheckStatus,
      @NonNull LayoutTagStatusBinding tagEnableStatus, @NonNull TextView tvCompanyName,
      @NonNull TextView tvRejectReason) {
    this.rootView = rootView;
    this.imCurrCompany = imCurrCompany;
    this.imDelete = imDelete;
    this.llItem = llItem;
    this.llRejectReason = llRejectReason;
    this.llRole = llRole;
    this.tagCheckStatus = tagCheckStatus;
    this.tagEnableStatus = tagEnableStatus;
    this.tvCompanyName = tvCompanyName;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeRelevanceCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeRelevanceCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root rather than the
    // parent. Attaching is left to addView.
    View root = inflater.inflate(R.layout.item_me_relevance_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeRelevanceCompanyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.imCurrCompany;
      ImageView imCurrCompany = ViewBindings.findChildViewById(rootView, id);
      if (imCurrCompany == null) {
        break missingId;
      }

      id = R.id.imDelete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.llRejectReason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.llRole;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.tagCheckStatus;
      // Kept as a plain View and checked for null before it is passed to
      // LayoutTagStatusBinding.bind, so an absent included view is reported under the id
      // tagCheckStatus.
      View tagCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tagCheckStatus == null) {
        break missingId;
      }
      LayoutTagStatusBinding binding_tagCheckStatus = LayoutTagStatusBinding.bind(tagCheckStatus);

      id = R.id.tagEnableStatus;
      View tagEnableStatus = ViewBindings.findChildViewById(rootView, id);
      if (tagEnableStatus == null) {
        break missingId;
      }
      // The labeled block only handles null lookups, so anything thrown inside this nested bind
      // leaves this method as it is.
      LayoutTagStatusBinding binding_tagEnableStatus = LayoutTagStatusBinding.bind(tagEnableStatus);

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      return new ItemMeRelevanceCompanyBinding((LinearLayout) rootView, imCurrCompany, imDelete,
          llItem, llRejectReason, llRole, binding_tagCheckStatus, binding_tagEnableStatus,
          tvCompanyName, tvRejectReason);
    }
    // Example: with tagCheckStatus present and tagEnableStatus absent, the first nested binding is
    // built and dropped, id is R.id.tagEnableStatus, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
