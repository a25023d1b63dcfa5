/*
 * Binds the activity_single_goods_list layout, whose children are a RecyclerView, a
 * SmartRefreshLayout, a TextView and the project views OperateOrderToolBarView, MySearchShowView
 * and ShoppingCarView. This layout has no toolbar include, so each of its six children is a direct
 * lookup with no nested binding. inflate creates the tree and passes it to bind. bind checks the
 * six ids in order and either builds the instance or throws a NullPointerException naming the
 * first missing id.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.MySearchShowView;
import com.sytenia.cloudseq.view.OperateOrderToolBarView;
import com.sytenia.cloudseq.view.ShoppingCarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySingleGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRv;

  @NonNull
  public final OperateOrderToolBarView operateOrderToolBarView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MySearchShowView searchShowView;

  @NonNull
  public final ShoppingCarView shoppingCartView;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only stores the references; bind has already checked that each one was found.
   */
  private ActivitySingleGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRv,
      @NonNull OperateOrderToolBarView operateOrderToolBarView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MySearchShowView searchShowView,
      @NonNull ShoppingCarView shoppingCartView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.gridRv = gridRv;
    this.operateOrderToolBarView = operateOrderToolBarView;
    this.refreshLayout = refreshLayout;
    this.searchShowView = searchShowView;
    this.shoppingCartView = shoppingCartView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root has no container layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ActivitySingleGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The view is then added by hand when
   * attachToParent is true, so parent must not be null in that case, and the layout root is
   * returned rather than the parent.
   */
  @NonNull
  public static ActivitySingleGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If gridRv, operateOrderToolBarView and refreshLayout are found but searchShowView is not, id
    // holds R.id.searchShowView at the break and the message names it. shoppingCartView and
    // tvHeader are then never looked up.
    missingId: {
      id = R.id.gridRv;
      RecyclerView gridRv = ViewBindings.findChildViewById(rootView, id);
      if (gridRv == null) {
        break missingId;
      }

      id = R.id.operateOrderToolBarView;
      OperateOrderToolBarView operateOrderToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (operateOrderToolBarView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchShowView;
      MySearchShowView searchShowView = ViewBindings.findChildViewById(rootView, id);
      if (searchShowView == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      ShoppingCarView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException for any
      // other type, even after all six lookups have succeeded.
      return new ActivitySingleGoodsListBinding((LinearLayout) rootView, gridRv,
          operateOrderToolBarView, refreshLayout, searchShowView, shoppingCartView, tvHeader);
    }
    // Turns the numeric id of the first missing child into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds an instance with an
    // unresolved field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
