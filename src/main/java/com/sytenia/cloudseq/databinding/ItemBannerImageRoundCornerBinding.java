/*
 * Binds the item_banner_image_round_corner layout, whose root is a RelativeLayout, to a title
 * TextView and a ShapeableImageView. inflate builds the view tree and hands its root to bind,
 * which finds both children by id before building the instance. Callers then use getRoot for the
 * item view and the public fields to fill it.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sytenia.cloudseq.R;

public final class ItemBannerImageRoundCornerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ShapeableImageView imBanner;

  private ItemBannerImageRoundCornerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bannerTitle, @NonNull ShapeableImageView imBanner) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.imBanner = imBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageRoundCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageRoundCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is left to the check below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_image_round_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageRoundCornerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.imBanner;
      ShapeableImageView imBanner = ViewBindings.findChildViewById(rootView, id);
      if (imBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemBannerImageRoundCornerBinding((RelativeLayout) rootView, bannerTitle,
          imBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
