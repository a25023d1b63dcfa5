/*
 * Exposes the batch goods detail layout as ten typed, final child-view fields under a LinearLayout
 * root, one of them a nested binding for the included toolbar. Both inflate overloads lead to
 * bind, which looks up ten ids in field order. It stops at the first id not found and throws a
 * NullPointerException with that id's resource name. Only when all ten are present does it call
 * the private constructor, so every field is filled from a lookup that passed its null check.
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
import com.sytenia.cloudseq.view.BatchShoppingCartView;
import com.sytenia.cloudseq.view.PlusAndMinusButton;
import com.youth.banner.Banner;

public final class ActivityBatchGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, and cast in bind from the View that bind receives.
   */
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

  /**
   * rvSpecification and rvTags share the RecyclerView type and are told apart only by their ids,
   * so swapping the two ids would still compile and bind.
   */
  @NonNull
  public final RecyclerView rvSpecification;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final BatchShoppingCartView shoppingCartView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final WebView wwGoodIntroduction;

  /**
   * Takes eleven arguments in the same order as the fields; because two of them are RecyclerView,
   * their positions must stay rvSpecification then rvTags.
   */
  private ActivityBatchGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddShoppingCar, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull NestedScrollView nsvGoodIntroduction,
      @NonNull PlusAndMinusButton pmbProductSpecification, @NonNull Banner productDetailBanner,
      @NonNull RecyclerView rvSpecification, @NonNull RecyclerView rvTags,
      @NonNull BatchShoppingCartView shoppingCartView, @NonNull TextView tvGoodsName,
      @NonNull WebView wwGoodIntroduction) {
    this.rootView = rootView;
    this.btnAddShoppingCar = btnAddShoppingCar;
    this.includeTop = includeTop;
    this.nsvGoodIntroduction = nsvGoodIntroduction;
    this.pmbProductSpecification = pmbProductSpecification;
    this.productDetailBanner = productDetailBanner;
    this.rvSpecification = rvSpecification;
    this.rvTags = rvTags;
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
  public static ActivityBatchGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params and the inflater never attaches, so bind always receives
   * the layout root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityBatchGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_batch_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchGoodsDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The ten blocks run in field order, so with several views absent the error names the
    // earliest. For example, if both rvTags and tvGoodsName are missing, it reports rvTags.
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
      // Wrapped right after its null check, so the nested bind is given a non-null view, and this
      // binding stores the wrapper rather than the raw include.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.nsvGoodIntroduction;
      NestedScrollView nsvGoodIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (nsvGoodIntroduction == null) {
        break missingId;
      }

      id = R.id.pmbProductSpecification;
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

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      BatchShoppingCartView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all ten checks pass; the cast needs a LinearLayout root or it throws
      // ClassCastException.
      return new ActivityBatchGoodsDetailBinding((LinearLayout) rootView, btnAddShoppingCar,
          binding_includeTop, nsvGoodIntroduction, pmbProductSpecification, productDetailBanner,
          rvSpecification, rvTags, shoppingCartView, tvGoodsName, wwGoodIntroduction);
    }
    // For example "com.sytenia.cloudseq:id/tvGoodsName" when the goods name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
