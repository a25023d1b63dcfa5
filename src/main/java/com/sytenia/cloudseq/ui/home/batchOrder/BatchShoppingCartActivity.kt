/*
 * Shows the batch-order cart for the product line held in BatchOrderTempData, lets the user change
 * or delete items, pick an outbound warehouse and go on to place the order. Loading is a chain:
 * onCreate calls orderBatchOrderGetCartItems, which (for a non-empty cart) calls
 * orderBatchOrderGetBatchWarehouseList with the first item, which in turn calls
 * orderBatchOrderGetQtyAvlListBySto to flag items without stock. Quantity edits from the adapter
 * go through operateCartItem, which deletes or updates on the server. The cart list is changed in
 * place and the adapter is refreshed by notify or remove calls, while the chosen warehouse is
 * copied into BatchOrderTempData.selectWareHouse. The cart reloads when the manager screen returns
 * RESULT_OK or an UPDATE_BATCH_SHOPPING_CART_COUNT event arrives.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.BatchShoppingCartItemAdapter
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityBatchShoppingCartBinding
import com.sytenia.cloudseq.net.bean.BatchCartItems
import com.sytenia.cloudseq.net.bean.WareHouse
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.BatchOrderModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

class BatchShoppingCartActivity : MyBaseActivity<ActivityBatchShoppingCartBinding>() {

    override fun getViewBinding(): ActivityBatchShoppingCartBinding {
        return ActivityBatchShoppingCartBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<BatchOrderModel>()

    var mGoodsSpecificationAdapter: BatchShoppingCartItemAdapter? = null

    //当前选中的仓库
    var mWareHouse: WareHouse? = null

    /**
     * Display names for the warehouse popup, kept index-aligned with mWareHouseList so a popup
     * position picks the matching WareHouse.
     */
    var mWareHouseArray = arrayListOf<String>()
    var mWareHouseList = arrayListOf<WareHouse>()

    /**
     * Cart rows from the last successful load; cleared and refilled on every reload, and the same
     * list object is handed to the adapter in initView.
     */
    val mGoodsSpecificationList = arrayListOf<BatchCartItems>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        orderBatchOrderGetCartItems()
    }

    private fun initView() {
        binding.includeTop.tvRight.text = "管理"
        binding.includeTop.tvRight.visibility = View.VISIBLE
        binding.includeTop.mTitle.text = "批量购物车"
        binding.tvProductLine.text = BatchOrderTempData.selectProductLine?.pdtlineName

        // The first callback ignores count and passes the item to operateCartItem, which acts on
        // the item's fQuantity. The second callback sets the quantity to 0 so operateCartItem
        // takes the delete branch.
        mGoodsSpecificationAdapter = BatchShoppingCartItemAdapter(this, { batchCartItems, count ->
            batchCartItems?.let {
                operateCartItem(it)
            }

        }, {
            it.fQuantity = 0
            operateCartItem(it)
        }).apply {
            setEmptyViewEnable(true)
        }

        // Custom empty view shown by the adapter when the cart has no rows.
        val emptyView: View = View.inflate(this, R.layout.empty_no_result, null)
        val tvResult = emptyView.findViewById<TextView>(R.id.tvResult)!!
        tvResult.text = "购物车暂无数据"
        mGoodsSpecificationAdapter?.setEmptyView(emptyView)

        mGoodsSpecificationAdapter?.submitList(mGoodsSpecificationList)
        binding.recyclerView.adapter = mGoodsSpecificationAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        binding.includeTop.tvRight.setOnClickListener {
            managerLauncher.launch(Intent(this, BatchShoppingCartManagerActivity::class.java))
        }

        binding.tvWarehouse.setOnClickListener {
            // Both warehouse lists are filled in the same order, so position indexes
            // mWareHouseList directly. Stock is only rechecked when there are cart items to check.
            XPopupUtils.showSelectItemChoosePop(this, "选择仓库", mWareHouseArray.toTypedArray()) { position, text ->
                mWareHouse = mWareHouseList[position]
                BatchOrderTempData.selectWareHouse = mWareHouse
                binding.tvWarehouse.text = mWareHouse?.wareHouseCompanyName
                if (mGoodsSpecificationList.isNotEmpty()) {
                    orderBatchOrderGetQtyAvlListBySto()
                }
            }
        }

        binding.btnConfirm.setOnClickListener {
            orderBatchOrderGetCartItemsChkStoAndsetPrice()
        }

        // Any post of this event reloads the whole cart; the string payload is not used.
        EventLiveBusUtils.observeForever(this, "UPDATE_BATCH_SHOPPING_CART_COUNT", String::class.java, object : EventLiveBusUtils.MyObserver<String>() {
            override fun onChanged(t: String) {
                orderBatchOrderGetCartItems()
            }
        })

    }

    /**
     * Created as a property initializer so it is registered before the activity starts, as the
     * Activity Result API requires.
     */
    private val managerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            orderBatchOrderGetCartItems()
        }
    }

    // 批量下单
    private fun orderBatchOrderGetCartItemsChkStoAndsetPrice() {
        // Ordering needs both a non-empty cart and a chosen warehouse; otherwise a toast is shown
        // and no request is made.
        if (mGoodsSpecificationList.isEmpty()) {
            showToast("购物车暂无数据")
            return
        }
        if (mWareHouse == null) {
            showToast("请选择出库仓")
            return
        }

        val selectProductLine = BatchOrderTempData.selectProductLine

        this.requestWithLoadingAndCollect(
                request = { viewModel.orderBatchOrderGetCartItemsChkStoAndsetPrice(selectProductLine?.drky, selectProductLine?.pdtlineName,mWareHouse?.wareHouseNum,mWareHouse?.storehouse) },
                collect = {
                    it.setOnSuccess {
                        // The checked cart and price result is kept in BatchOrderTempData before
                        // AddBatchOrderActivity is opened.
                        BatchOrderTempData.cartItemsChkStoAndsetPrice = it.data

                        // An empty outOfStockStr opens the order screen at once. Otherwise the
                        // text is shown in a confirm popup, and only "继续" goes on to the order
                        // screen.
                        if (TextUtils.isEmpty(it.data?.outOfStockStr)) {
                            startActivity(Intent(this@BatchShoppingCartActivity, AddBatchOrderActivity::class.java))
                        } else {
                            XPopupUtils.showCommPop(this@BatchShoppingCartActivity, getString(R.string.comm_pop_title),
                                    getString(R.string.cancel), "继续", it.data?.outOfStockStr ?: "") {
                                startActivity(Intent(this@BatchShoppingCartActivity, AddBatchOrderActivity::class.java))
                            }
                        }

                    }
                    it.setOnFailed { code, msg ->
                        showToast(msg)
                    }
                });
    }

    private fun orderBatchOrderGetCartItems() {
        val productLine = BatchOrderTempData.selectProductLine

        this.requestWithLoadingAndCollect(
                request = { viewModel.orderBatchOrderGetCartItems(productLine?.drky, productLine?.pdtlineName) },
                collect = {
                    it.setOnSuccess {
                        // Clearing first makes a reload replace the rows instead of appending. If
                        // data is null the list stays empty and the empty view appears.
                        mGoodsSpecificationList.clear()

                        it.data?.let { goodsSpecificationList ->
                            mGoodsSpecificationList.addAll(goodsSpecificationList)
                        }

                        mGoodsSpecificationAdapter?.notifyDataSetChanged()

                        setAllCountData()

                        //获取仓库信息
                        if (mGoodsSpecificationList.isNotEmpty()) {
                            // The warehouse lookup uses only the first cart item, and its
                            // promotion flag decides which default warehouse is chosen.
                            orderBatchOrderGetBatchWarehouseList(mGoodsSpecificationList.first())
                        }
                    }
                    it.setOnFailed { code, msg ->
                        showToast(msg)
                    }
                });
    }

    /**
     * Sums fQuantity over the cart, counting null as 0; for example quantities 2, null and 3 give
     * "共5件".
     */
    fun setAllCountData() {
        var tempCount: Int = 0;

        mGoodsSpecificationList.forEach {
            tempCount += (it.fQuantity ?: 0)
        }

        binding.tvAllCount.text = "共${tempCount}件"
    }

    fun orderBatchOrderGetBatchWarehouseList(batchCartItems: BatchCartItems) {
        val productLine = BatchOrderTempData.selectProductLine

        this.requestWithLoadingAndCollect(
                request = { viewModel.orderBatchOrderGetBatchWarehouseList(productLine?.aban8, productLine?.drky) },
                collect = {
                    it.setOnSuccess {
                        // Both parallel lists are reset together so their indexes stay aligned.
                        mWareHouseList.clear()
                        mWareHouseArray.clear()
                        //是否是促销商品
                        val isPromotion = batchCartItems.fIspromotion == "1"
                        if (isPromotion) {
                            binding.tvWarehouse.text = it.data?.promotionWarehouse?.wareHouseCompanyName
                            mWareHouse = it.data?.promotionWarehouse
                        } else {
                            binding.tvWarehouse.text = it.data?.defaultWarehouse?.wareHouseCompanyName
                            mWareHouse = it.data?.defaultWarehouse
                        }
                        it.data?.warehouseList?.let { warehouses ->
                            mWareHouseList.addAll(warehouses)
                        }

                        mWareHouseList.forEach {
                            // Null names become "" so each warehouse still gets an entry and the
                            // indexes stay aligned.
                            mWareHouseArray.add(it.wareHouseCompanyName ?: "")
                        }

                        // Keeps the shared selection in step with the default chosen here,
                        // overwriting any earlier choice.
                        BatchOrderTempData.selectWareHouse = mWareHouse

                        // Runs after every warehouse refresh, so lack flags always match the
                        // default warehouse just chosen.
                        orderBatchOrderGetQtyAvlListBySto()
                    }
                    it.setOnFailed { code, msg ->
                        showToast(msg)
                    }
                });
    }


    fun orderBatchOrderGetQtyAvlListBySto() {
        // With no warehouse no request is made, and the items keep their previous lackTag values.
        if (mWareHouse == null) {
            return
        }

        // One product id per cart row, in list order; a null id is sent as "".
        var pdtNums = arrayListOf<String>()
        mGoodsSpecificationList.forEach {
            pdtNums.add(it.fProductId ?: "")
        }

        this.requestWithLoadingAndCollect(
                request = { viewModel.orderBatchOrderGetQtyAvlListBySto(mWareHouse?.wareHouseNum,mWareHouse?.storehouse, pdtNums) },
                collect = {
                    it.setOnSuccess {
                        //是否缺货，无库存数据时视为缺货
                        mGoodsSpecificationList.forEach { item ->
                            val qty = it.data?.get(item.fProductId)
                            // Looks up stock by fProductId; a missing entry or a value not above
                            // zero marks the item as lacking. For example 3.0 gives false, while
                            // 0.0 or no entry gives true.
                            item.lackTag = qty == null || !(qty > 0f)
                        }
                        mGoodsSpecificationAdapter?.notifyDataSetChanged()
                    }
                    it.setOnFailed { code, msg ->
                        showToast(msg)
                    }
                });

    }

    private fun operateCartItem(batchCartItems: BatchCartItems) {
        // A null quantity or one below 1 means delete this product from the cart; anything else
        // updates the stored quantity by fId.
        if ((batchCartItems.fQuantity ?: 0) < 1) {
            //删除购物车中商品
            var pdtNumList = arrayListOf<String>()
            pdtNumList.add(batchCartItems.fProductId ?: "")

            this.requestWithLoadingAndCollect(
                    request = { viewModel.orderBatchOrderDeleteCartItems(BatchOrderTempData.selectProductLine?.drky, BatchOrderTempData.selectProductLine?.pdtlineName, pdtNumList) },
                    collect = {
                        it.setOnSuccess {
                            showToast(it.resultMsg)
                            // Totals are recomputed before the row is removed, but the item's
                            // quantity is already below 1, so it adds nothing to the sum.
                            setAllCountData()
                            // The quantity is read again when the response arrives, and the row is
                            // dropped from the adapter only if it is still below 1.
                            if ((batchCartItems.fQuantity ?: 0) < 1) {
                                //移除这个物品
                                mGoodsSpecificationAdapter?.remove(batchCartItems)
                            }
                        }
                        it.setOnFailed { code, msg ->
                            showToast(msg)
                        }
                    });
        } else {
            this.requestWithLoadingAndCollect(
                    request = { viewModel.orderBatchOrderUpdateQuantity(batchCartItems.fId,batchCartItems.fQuantity) },
                    collect = {
                        it.setOnSuccess {
                            // The new quantity is already on the item, so only the total needs
                            // recomputing; the row stays in place.
                            showToast("更新数量成功")
                            setAllCountData()
                            if ((batchCartItems.fQuantity ?: 0) < 1) {
                                //移除这个物品
                                mGoodsSpecificationAdapter?.remove(batchCartItems)
                            }
                        }
                        it.setOnFailed { code, msg ->
                            showToast(msg)
                        }
                    })
        }
    }
}
