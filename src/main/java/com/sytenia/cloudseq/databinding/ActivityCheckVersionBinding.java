/*
 * Binds the activity_check_version layout: the included toolbar, two text views and a
 * MaterialButton. inflate creates the tree and hands its root to bind. bind looks up each view by
 * id and returns a binding whose fields are all non-null and final, or throws an exception naming
 * the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ActivityCheckVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final TextView tvCurrVersion;

  @NonNull
  public final TextView tvNewestVersion;

  @NonNull
  public final MaterialButton tvUpdateVersion;

  private ActivityCheckVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull TextView tvCurrVersion,
      @NonNull TextView tvNewestVersion, @NonNull MaterialButton tvUpdateVersion) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.tvCurrVersion = tvCurrVersion;
    this.tvNewestVersion = tvNewestVersion;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without being attached, so the returned root is this layout's root
    // and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckVersionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Here the toolbar is checked first, so a missing includeTop is reported before any text view.
    // id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.tvCurrVersion;
      TextView tvCurrVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrVersion == null) {
        break missingId;
      }

      id = R.id.tvNewestVersion;
      TextView tvNewestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestVersion == null) {
        break missingId;
      }

      id = R.id.tvUpdateVersion;
      // The view under this id is typed as a MaterialButton, so the layout must declare a
      // MaterialButton or a subclass there.
      MaterialButton tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // This is reached only when all four views exist, and the layout root must be a
      // LinearLayout.
      return new ActivityCheckVersionBinding((LinearLayout) rootView, binding_includeTop,
          tvCurrVersion, tvNewestVersion, tvUpdateVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
