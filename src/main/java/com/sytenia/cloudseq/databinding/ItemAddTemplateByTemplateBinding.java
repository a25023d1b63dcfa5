/*
 * Binds one row of the item_add_template_by_template layout. It has the same eight views as the
 * add-product row, except that its button is btnAddToTemplate. inflate builds the row and bind
 * looks up the button, two ImageViews, the LinearLayout and four TextViews in that order. A
 * binding is returned only when all are found; the first missing id is reported through a
 * NullPointerException.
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

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ItemAddTemplateByTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddToTemplate;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imType;

  /**
   * Found by id like the other children, so it may be nested at any depth below the root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvfPdtlineName;

  @NonNull
  public final TextView tvfStDesc;

  @NonNull
  public final TextView tvfStName;

  @NonNull
  public final TextView tvfStPdtPcount;

  private ItemAddTemplateByTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddToTemplate, @NonNull ImageView imArrow,
      @NonNull ImageView imType, @NonNull LinearLayout llDesc, @NonNull TextView tvfPdtlineName,
      @NonNull TextView tvfStDesc, @NonNull TextView tvfStName, @NonNull TextView tvfStPdtPcount) {
    this.rootView = rootView;
    this.btnAddToTemplate = btnAddToTemplate;
    this.imArrow = imArrow;
    this.imType = imType;
    this.llDesc = llDesc;
    this.tvfPdtlineName = tvfPdtlineName;
    this.tvfStDesc = tvfStDesc;
    this.tvfStName = tvfStName;
    this.tvfStPdtPcount = tvfStPdtPcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTemplateByTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached row whose root layout attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTemplateByTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_add_template_by_template, parent, false);
    // The caller must pass a non-null parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTemplateByTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.btnAddToTemplate;
      // A view with this id that is not a MaterialButton causes a ClassCastException at this
      // assignment instead of a null.
      MaterialButton btnAddToTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToTemplate == null) {
        break missingId;
      }

      id = R.id.imArrow;
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.imType;
      ImageView imType = ViewBindings.findChildViewById(rootView, id);
      if (imType == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tvfPdtlineName;
      TextView tvfPdtlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvfPdtlineName == null) {
        break missingId;
      }

      id = R.id.tvfStDesc;
      TextView tvfStDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvfStDesc == null) {
        break missingId;
      }

      id = R.id.tvfStName;
      TextView tvfStName = ViewBindings.findChildViewById(rootView, id);
      if (tvfStName == null) {
        break missingId;
      }

      id = R.id.tvfStPdtPcount;
      TextView tvfStPdtPcount = ViewBindings.findChildViewById(rootView, id);
      if (tvfStPdtPcount == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemAddTemplateByTemplateBinding((LinearLayout) rootView, btnAddToTemplate, imArrow,
          imType, llDesc, tvfPdtlineName, tvfStDesc, tvfStName, tvfStPdtPcount);
    }
    // For example, if every view up to tvfStName is found but tvfStPdtPcount is missing, the
    // message ends with its package:id/tvfStPdtPcount name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
