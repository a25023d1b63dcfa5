/*
 * Gives typed references to the views of the template detail layout used to add products, with two
 * included layouts exposed as their own bindings: the blue toolbar and a template header item.
 * inflate builds the tree and passes the root to bind. bind walks the required ids in a fixed
 * order and binds each included layout as soon as it is found. It either returns the finished
 * binding or throws, naming the first id it could not resolve.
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
import com.sytenia.cloudseq.view.ShoppingCarView;

public final class ActivityAddProductByTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddShoppingCar;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  /**
   * A nested binding for the included header item; its child views are resolved by
   * ItemAddProductBySystemOrMeTemplateBinding.bind, not by this class.
   */
  @NonNull
  public final ItemAddProductBySystemOrMeTemplateBinding itemTemplateDetailHeader;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShoppingCarView shoppingCartView;

  private ActivityAddProductByTemplateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddShoppingCar, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull ItemAddProductBySystemOrMeTemplateBinding itemTemplateDetailHeader,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView recyclerView,
      @NonNull ShoppingCarView shoppingCartView) {
    this.rootView = rootView;
    this.btnAddShoppingCar = btnAddShoppingCar;
    this.includeTop = includeTop;
    this.itemTemplateDetailHeader = itemTemplateDetailHeader;
    this.llBtn = llBtn;
    this.recyclerView = recyclerView;
    this.shoppingCartView = shoppingCartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductByTemplateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductByTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is done by addView below, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_product_by_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductByTemplateDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnAddShoppingCar;
      MaterialButton btnAddShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShoppingCar == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Binding the include right after it is found means a view absent inside the toolbar throws
      // from that nested bind before itemTemplateDetailHeader or any later id is checked.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.itemTemplateDetailHeader;
      View itemTemplateDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplateDetailHeader == null) {
        break missingId;
      }
      // Same pattern for the header include; its nested bind throws with its own message if one of
      // the header's views is absent.
      ItemAddProductBySystemOrMeTemplateBinding binding_itemTemplateDetailHeader = ItemAddProductBySystemOrMeTemplateBinding.bind(itemTemplateDetailHeader);

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      ShoppingCarView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed; the nested bindings are
      // passed in, not the raw include Views.
      return new ActivityAddProductByTemplateDetailBinding((LinearLayout) rootView,
          btnAddShoppingCar, binding_includeTop, binding_itemTemplateDetailHeader, llBtn,
          recyclerView, shoppingCartView);
    }
    // For example, if recyclerView is absent, id still holds R.id.recyclerView here and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
