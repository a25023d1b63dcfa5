/*
 * Binds a layout whose LinearLayout root holds one RecyclerView, rvLSelect. inflate creates the
 * view, and bind looks up the list, throwing with its resource name when it is absent.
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

import com.sytenia.cloudseq.R;

public final class PopNumberManagerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLSelect;

  private PopNumberManagerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLSelect) {
    this.rootView = rootView;
    this.rvLSelect = rvLSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNumberManagerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNumberManagerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pop_number_manager_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNumberManagerSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single child to find, rvLSelect is the only ID this method can report as missing.
      id = R.id.rvLSelect;
      RecyclerView rvLSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvLSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopNumberManagerSelectBinding((LinearLayout) rootView, rvLSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name returned by getResourceName
    // for the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
