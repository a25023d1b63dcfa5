/*
 * Binds activity_template_manager_detail to typed fields. bind finds three buttons, an operation
 * bar, a recycler view and two included layouts: the toolbar and a template header. Each include
 * is wrapped in its own binding class before the private constructor stores everything as final
 * fields. inflate builds the view tree and always finishes in bind, so an object exists only when
 * all seven ids resolve. Otherwise a NullPointerException names the first missing id in lookup
 * order.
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

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ActivityTemplateManagerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  /**
   * Wraps the included header as an ItemAddProductBySystemOrMeTemplateBinding. Its inner views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final ItemAddProductBySystemOrMeTemplateBinding itemTemplateDetailHeader;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTemplateManagerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnEdit,
      @NonNull MaterialButton btnEnable, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull ItemAddProductBySystemOrMeTemplateBinding itemTemplateDetailHeader,
      @NonNull LinearLayout llOperate, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnEnable = btnEnable;
    this.includeTop = includeTop;
    this.itemTemplateDetailHeader = itemTemplateDetailHeader;
    this.llOperate = llOperate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, with the parent used for layout params only. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_template_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateManagerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records the id before looking it up, so a null result that breaks out leaves id
    // identifying the missing view. The three buttons are checked first, so if btnEdit and
    // recyclerView were both absent, btnEdit would be reported.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.itemTemplateDetailHeader;
      View itemTemplateDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplateDetailHeader == null) {
        break missingId;
      }
      // The header include is found as a plain View and immediately converted into its binding
      // object, mirroring the toolbar step just above.
      ItemAddProductBySystemOrMeTemplateBinding binding_itemTemplateDetailHeader = ItemAddProductBySystemOrMeTemplateBinding.bind(itemTemplateDetailHeader);

      id = R.id.llOperate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached after all seven lookups pass. The root is cast to LinearLayout, so the
      // layout's top element must be one.
      return new ActivityTemplateManagerDetailBinding((LinearLayout) rootView, btnDelete, btnEdit,
          btnEnable, binding_includeTop, binding_itemTemplateDetailHeader, llOperate, recyclerView);
    }
    // Builds the error text from the resource name of the id that failed, turning the integer into
    // a readable entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
