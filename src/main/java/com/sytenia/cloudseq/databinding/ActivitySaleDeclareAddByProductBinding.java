/*
 * Wraps the activity_sale_declare_add_by_product layout in an object holding its confirm button, a
 * nested toolbar binding, a warehouse row with its label, a search view, a refresh layout and a
 * list. Callers reach it through either inflate method or by calling bind on an existing tree.
 * bind looks the seven ids up in a fixed order and builds the object only when all are found.
 * Otherwise it throws, naming the first missing id, so no field of an instance is ever null.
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
import com.sytenia.cloudseq.view.MySearchView;
import com.sytenia.cloudseq.view.VerticalRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySaleDeclareAddByProductBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout once all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  /**
   * Typed as LinearLayout like the root, but found by its own id among the root's children, so it
   * is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llSwitchWarehouse;

  @NonNull
  public final MySearchView mySearchView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared with the project's own VerticalRecyclerView type, so the view carrying this id must
   * be of that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final VerticalRecyclerView rv;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private; bind is the only caller, and it passes each argument only after its null check.
   */
  private ActivitySaleDeclareAddByProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LinearLayout llSwitchWarehouse, @NonNull MySearchView mySearchView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull VerticalRecyclerView rv,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.includeTop = includeTop;
    this.llSwitchWarehouse = llSwitchWarehouse;
    this.mySearchView = mySearchView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleDeclareAddByProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleDeclareAddByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is unattached unless attachToParent is
    // true; in that case parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sale_declare_add_by_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleDeclareAddByProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the constructor, with id left
    // naming the view that was not found.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The include's root is converted at once into its own binding, and only that binding is
      // kept.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llSwitchWarehouse;
      LinearLayout llSwitchWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchWarehouse == null) {
        break missingId;
      }

      id = R.id.mySearchView;
      MySearchView mySearchView = ViewBindings.findChildViewById(rootView, id);
      if (mySearchView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      VerticalRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvWarehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. Argument order follows the
      // constructor's parameters.
      return new ActivitySaleDeclareAddByProductBinding((LinearLayout) rootView, btnConfirm,
          binding_includeTop, llSwitchWarehouse, mySearchView, refreshLayout, rv, tvWarehouse);
    }
    // For example, if btnConfirm, includeTop and llSwitchWarehouse are found but mySearchView is
    // not, id is R.id.mySearchView, and its full resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
