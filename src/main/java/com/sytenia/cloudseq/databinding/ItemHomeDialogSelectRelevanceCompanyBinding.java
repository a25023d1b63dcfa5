/*
 * Gives typed access to the item_home_dialog_select_relevance_company layout: a LinearLayout root
 * holding an ImageView and three TextViews. The inflate methods build the view tree and pass it to
 * bind, while bind alone wraps a tree inflated elsewhere. Both paths end in the private
 * constructor, which fixes every field for the life of the binding. bind checks the children in a
 * fixed order and throws on the first one it cannot find.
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

public final class ItemHomeDialogSelectRelevanceCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDelete;

  /**
   * Not a child lookup: it is the root view itself, so this field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCurrCompany;

  private ItemHomeDialogSelectRelevanceCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imDelete, @NonNull LinearLayout llItem, @NonNull TextView tvCheckResult,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCurrCompany) {
    this.rootView = rootView;
    this.imDelete = imDelete;
    this.llItem = llItem;
    this.tvCheckResult = tvCheckResult;
    this.tvCompanyName = tvCompanyName;
    this.tvCurrCompany = tvCurrCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDialogSelectRelevanceCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, so the layout
    // root's own layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDialogSelectRelevanceCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_dialog_select_relevance_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDialogSelectRelevanceCompanyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.imDelete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      // Cast without a check, so a root of any other type throws ClassCastException before the
      // later lookups run.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvCheckResult;
      TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCurrCompany;
      TextView tvCurrCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrCompany == null) {
        break missingId;
      }

      return new ItemHomeDialogSelectRelevanceCompanyBinding((LinearLayout) rootView, imDelete,
          llItem, tvCheckResult, tvCompanyName, tvCurrCompany);
    }
    // Turns the failing id into its resource name for the message. For example, a layout lacking
    // tvCheckResult ends here with id equal to R.id.tvCheckResult, since imDelete was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
