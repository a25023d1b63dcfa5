/*
 * Connects the goods detail layout to typed fields, including custom widgets from the app's view
 * package and a Banner. inflate turns the layout resource into views and hands the root to bind.
 * bind checks nine IDs in a fixed order and, only when all are present, builds one immutable
 * binding holding them with the LinearLayout root. The first absent ID stops bind with a
 * NullPointerException. Callers therefore either get every field non-null or no binding at all.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.PlusAndMinusButton;
import com.sytenia.cloudseq.view.ShoppingCarView;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddShoppingCar;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final NestedScrollView nsvGoodIntroduction;

  @NonNull
  public final PlusAndMinusButton pmbProductSpecification;

  @NonNull
  public final Banner productDetailBanner;

  @NonNull
  public final RecyclerView rvSpecification;

  @NonNull
  public final ShoppingCarView shoppingCartView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final WebView wwGoodIntroduction;

  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddShoppingCar, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull NestedScrollView nsvGoodIntroduction,
      @NonNull PlusAndMinusButton pmbProductSpecification, @NonNull Banner productDetailBanner,
      @NonNull RecyclerView rvSpecification, @NonNull ShoppingCarView shoppingCartView,
      @NonNull TextView tvGoodsName, @NonNull WebView wwGoodIntroduction) {
    this.rootView = rootView;
    this.btnAddShoppingCar = btnAddShoppingCar;
    this.includeTop = includeTop;
    this.nsvGoodIntroduction = nsvGoodIntroduction;
    this.pmbProductSpecification = pmbProductSpecification;
    this.productDetailBanner = productDetailBanner;
    this.rvSpecification = rvSpecification;
    this.shoppingCartView = shoppingCartView;
    this.tvGoodsName = tvGoodsName;
    this.wwGoodIntroduction = wwGoodIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent and no attaching, so the caller must place
    // getRoot() in a hierarchy itself, for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout parameters suited to that
    // parent. Attaching is done by hand below and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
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
      // The toolbar include is checked through its own bind, so a view missing inside it throws
      // from there before the scroll view and later IDs are looked up.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.nsvGoodIntroduction;
      NestedScrollView nsvGoodIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (nsvGoodIntroduction == null) {
        break missingId;
      }

      id = R.id.pmbProductSpecification;
      // findChildViewById returns the type of the variable it is assigned to. If the view with
      // this ID is of another class, this line throws ClassCastException rather than reaching the
      // missing-view error.
      PlusAndMinusButton pmbProductSpecification = ViewBindings.findChildViewById(rootView, id);
      if (pmbProductSpecification == null) {
        break missingId;
      }

      id = R.id.productDetailBanner;
      Banner productDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBanner == null) {
        break missingId;
      }

      id = R.id.rvSpecification;
      RecyclerView rvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecification == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      ShoppingCarView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartView == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.wwGoodIntroduction;
      WebView wwGoodIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (wwGoodIntroduction == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, even
      // after every child was found.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, btnAddShoppingCar,
          binding_includeTop, nsvGoodIntroduction, pmbProductSpecification, productDetailBanner,
          rvSpecification, shoppingCartView, tvGoodsName, wwGoodIntroduction);
    }
    // Because each check assigns id before looking it up, id names the first failure in order. For
    // example, if both tvGoodsName and wwGoodIntroduction are absent, bind stops at tvGoodsName
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
