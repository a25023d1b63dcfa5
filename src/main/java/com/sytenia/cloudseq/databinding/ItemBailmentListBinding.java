/*
 * Binds the three TextViews of the item_bailment_list layout: tvFileName, tvInDate and tvUploader.
 * inflate produces the view and passes it to bind. bind collects the three views by id and throws
 * NullPointerException with the resource name of the first one that is absent.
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

public final class ItemBailmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvInDate;

  @NonNull
  public final TextView tvUploader;

  /**
   * Private, so instances come only from bind, after all three text views have been found.
   */
  private ItemBailmentListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFileName,
      @NonNull TextView tvInDate, @NonNull TextView tvUploader) {
    this.rootView = rootView;
    this.tvFileName = tvFileName;
    this.tvInDate = tvInDate;
    this.tvUploader = tvUploader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBailmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row's root layout attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBailmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than through the inflater, so root always stays the row
    // view that bind searches.
    View root = inflater.inflate(R.layout.item_bailment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBailmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the failure path reports the right one; tvFileName is
      // checked first.
      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvInDate;
      TextView tvInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInDate == null) {
        break missingId;
      }

      id = R.id.tvUploader;
      TextView tvUploader = ViewBindings.findChildViewById(rootView, id);
      if (tvUploader == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass.
      return new ItemBailmentListBinding((LinearLayout) rootView, tvFileName, tvInDate, tvUploader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
