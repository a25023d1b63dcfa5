/*
 * Binds a layout whose LinearLayout root holds two TextViews and a divider View. Both inflate
 * overloads end in bind, which finds the three children in order. It keeps id set to the child
 * being sought and throws naming that ID if it is missing.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;

public final class PopAddTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddByTemplate;

  @NonNull
  public final TextView tvSingleProduct;

  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so only bind creates instances, and only after all three children
   * have been found.
   */
  private PopAddTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddByTemplate, @NonNull TextView tvSingleProduct,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvAddByTemplate = tvAddByTemplate;
    this.tvSingleProduct = tvSingleProduct;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is done by hand below; that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_add_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvAddByTemplate;
      TextView tvAddByTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddByTemplate == null) {
        break missingId;
      }

      id = R.id.tvSingleProduct;
      TextView tvSingleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleProduct == null) {
        break missingId;
      }

      // The divider is looked up last, so it is reported missing only when both text views were
      // found.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new PopAddTemplateBinding((LinearLayout) rootView, tvAddByTemplate, tvSingleProduct,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
