/*
 * Holds typed, non-null references to the views of the activity_add_batch_order layout, so callers
 * can reach them without repeated id lookups. Callers get an instance through inflate, which
 * builds the view tree from that layout and then hands it to bind, or through bind directly on a
 * tree that was already inflated. bind resolves every required id below the root and wraps the
 * included toolbar in its own binding. Only after that does it call the private constructor, so an
 * instance never exists with a missing view. getRoot returns the LinearLayout under which all
 * fields were found.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.BatchShoppingCartView;

public final class ActivityAddBatchOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etFollowAddress;

  @NonNull
  public final EditText etRemark;

  /**
   * Exposed as a nested binding rather than a raw view, built by LayoutBaseBlueToolbarBinding.bind
   * from the included view that bind finds under this id.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llConsignee;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llFollowAddress;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BatchShoppingCartView shoppingCartView;

  @NonNull
  public final CommonTabLayout tlCommLayout;

  @NonNull
  public final TextView tvAddByGoods;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConsigneeArray;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvLogisticsMode;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvProductLineName;

  @NonNull
  public final TextView tvSalesman;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Fields are assigned once here and never change afterwards.
   */
  private ActivityAddBatchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etFollowAddress,
      @NonNull EditText etRemark, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LinearLayout llConsignee, @NonNull LinearLayout llDeliveryAddress,
      @NonNull LinearLayout llFollowAddress, @NonNull LinearLayout llOrderType,
      @NonNull RecyclerView recyclerView, @NonNull BatchShoppingCartView shoppingCartView,
      @NonNull CommonTabLayout tlCommLayout, @NonNull TextView tvAddByGoods,
      @NonNull TextView tvAllCount, @NonNull TextView tvAllPrice, @NonNull TextView tvCompanyName,
      @NonNull TextView tvConsigneeArray, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvLogisticsMode, @NonNull TextView tvOrderType,
      @NonNull TextView tvProductLineName, @NonNull TextView tvSalesman) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etFollowAddress = etFollowAddress;
    this.etRemark = etRemark;
    this.includeTop = includeTop;
    this.llConsignee = llConsignee;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llFollowAddress = llFollowAddress;
    this.llOrderType = llOrderType;
    this.recyclerView = recyclerView;
    this.shoppingCartView = shoppingCartView;
    this.tlCommLayout = tlCommLayout;
    this.tvAddByGoods = tvAddByGoods;
    this.tvAllCount = tvAllCount;
    this.tvAllPrice = tvAllPrice;
    this.tvCompanyName = tvCompanyName;
    this.tvConsigneeArray = tvConsigneeArray;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvLogisticsMode = tvLogisticsMode;
    this.tvOrderType = tvOrderType;
    this.tvProductLineName = tvProductLineName;
    this.tvSalesman = tvSalesman;
  }

  /**
   * Returns the same object that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityAddBatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // parent. A non-null parent is used only to build layout params; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_add_batch_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and returns a binding only if all of them are
   * found. Otherwise it throws a NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivityAddBatchOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor call and
    // falls through to the throw below, with id still holding the resource that failed.
    missingId: {
      // id is set before each lookup so that, after a break, it identifies exactly which view was
      // absent. For example, if both btnConfirm and etRemark are missing, only btnConfirm is
      // reported because it is checked first.
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etFollowAddress;
      EditText etFollowAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFollowAddress == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTop;
      // Looked up as a plain View, because the included layout's root type is handled by its own
      // binding class.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Passes the found view to the toolbar binding, which resolves that layout's own children.
      // Its result is what includeTop exposes.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llConsignee;
      LinearLayout llConsignee = ViewBindings.findChildViewById(rootView, id);
      if (llConsignee == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.llFollowAddress;
      LinearLayout llFollowAddress = ViewBindings.findChildViewById(rootView, id);
      if (llFollowAddress == null) {
        break missingId;
      }

      id = R.id.llOrderType;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shoppingCartView;
      BatchShoppingCartView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartView == null) {
        break missingId;
      }

      id = R.id.tlCommLayout;
      CommonTabLayout tlCommLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlCommLayout == null) {
        break missingId;
      }

      id = R.id.tvAddByGoods;
      TextView tvAddByGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddByGoods == null) {
        break missingId;
      }

      id = R.id.tvAllCount;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvConsigneeArray;
      TextView tvConsigneeArray = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeArray == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvLogisticsMode;
      TextView tvLogisticsMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsMode == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvProductLineName;
      TextView tvProductLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLineName == null) {
        break missingId;
      }

      id = R.id.tvSalesman;
      TextView tvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesman == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the passed root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAddBatchOrderBinding((LinearLayout) rootView, btnConfirm, etFollowAddress,
          etRemark, binding_includeTop, llConsignee, llDeliveryAddress, llFollowAddress,
          llOrderType, recyclerView, shoppingCartView, tlCommLayout, tvAddByGoods, tvAllCount,
          tvAllPrice, tvCompanyName, tvConsigneeArray, tvDeliveryAddress, tvLogisticsMode,
          tvOrderType, tvProductLineName, tvSalesman);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
