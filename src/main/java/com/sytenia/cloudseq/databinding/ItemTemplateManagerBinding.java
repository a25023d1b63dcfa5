/*
 * Holds typed references to the root and seven child views of the item_template_manager layout, so
 * callers read fields instead of searching the view tree. Both inflate overloads create the layout
 * and pass its root to bind. A caller that already has an inflated root can call bind directly.
 * bind looks up each child in a fixed order and builds the instance only when all seven are found;
 * otherwise it throws.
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

public final class ItemTemplateManagerBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the supplied view to LinearLayout to fill it,
   * so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imEnable;

  @NonNull
  public final ImageView imType;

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

  private ItemTemplateManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imEnable,
      @NonNull ImageView imType, @NonNull LinearLayout llDesc, @NonNull TextView tvfPdtlineName,
      @NonNull TextView tvfStDesc, @NonNull TextView tvfStName, @NonNull TextView tvfStPdtPcount) {
    this.rootView = rootView;
    this.imEnable = imEnable;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ItemTemplateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params. Attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateManagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's value. For
    // example, if imEnable and imType are found but llDesc is not, id equals R.id.llDesc and the
    // message below names only that view.
    missingId: {
      id = R.id.imEnable;
      ImageView imEnable = ViewBindings.findChildViewById(rootView, id);
      if (imEnable == null) {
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

      // Any root type other than LinearLayout fails here with ClassCastException, after every
      // child lookup has already succeeded.
      return new ItemTemplateManagerBinding((LinearLayout) rootView, imEnable, imType, llDesc,
          tvfPdtlineName, tvfStDesc, tvfStName, tvfStPdtPcount);
    }
    // Reached only through a break. The int id is converted to its resource name so the exception
    // states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
