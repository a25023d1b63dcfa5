/*
 * Shows the batch cart for the product line held in BatchOrderTempData, lets the user select and
 * delete items, and flags items the chosen warehouse lacks stock for. onCreate builds the adapter
 * and listeners, then loads the cart; a successful non-empty load chains a stock query that sets
 * lackTag on every item. mGoodsSpecificationList is the shared state: loads clear and refill it in
 * place, select-all and the stock query change its items, and the adapter is refreshed after each
 * change. An "UPDATE_BATCH_SHOPPING_CART_COUNT" event reloads the whole cart.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.BatchShoppingCartManagerItemAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityBatchShoppingCartManagerBinding
import com.sytenia.cloudseq.net.bean.BatchCartItems
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.BatchOrderModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

//批量购物车管理
class BatchShoppingCartManagerActivity : MyBaseActivity<ActivityBatchShoppingCartManagerBinding>() {


    override fun getViewBinding() = ActivityBatchShoppingCartManagerBinding.inflate(layoutInflater)

    private val viewModel by viewModels<BatchOrderModel>()

    /**
     * Nullable only until initView runs; every later use goes through ?. so calls made before then
     * do nothing.
     */
    var mGoodsSpecificationAdapter:BatchShoppingCartManagerItemAdapter ?= null
    /**
     * This one instance is passed to submitList and is later cleared and refilled in place instead
     * of being replaced.
     */
    private val mGoodsSpecificationList:ArrayList<BatchCartItems> =ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        orderBatchOrderGetCartItems()
    }

    private fun  initView(){
        binding.includeTop.mTitle.text = "批量购物车"
        binding.includeTop.tvRight.text = "完成"
        binding.includeTop.tvRight.visibility = View.VISIBLE
        //购物车列表
        this.mGoodsSpecificationAdapter = BatchShoppingCartManagerItemAdapter(
            this,
            { hasSelect->
                if (!hasSelect){
                    // An item reporting itself unselected drops the select-all state and icon;
                    // this callback never sets allSelect back to true.
                    allSelect = false
                    binding.imSelectAll.setBackgroundResource(R.mipmap.ic_radio_button_checked_false)
                }
            },
            {
                // Single-item delete reuses the same request path as the bulk delete, wrapped in a
                // one-element list.
                orderBatchOrderDeleteCartItems(arrayListOf(it))
            }
        ).apply {
            //设置空界面
            setEmptyViewEnable(true)
        }
        //空界面
        val emptyView = View.inflate(this,R.layout.empty_no_result, null)
        val tvResult = emptyView.findViewById<TextView>(R.id.tvResult)!!
        tvResult.text = "购物车暂无数据"
        this.mGoodsSpecificationAdapter?.emptyView = emptyView
        // The list is still empty here, so the empty view shows until the first load succeeds.
        this.mGoodsSpecificationAdapter?.submitList(this.mGoodsSpecificationList)
        binding.recyclerView.adapter = this.mGoodsSpecificationAdapter
    }

    /**
     * Header checkbox state, flipped by imSelectAll and forced to false by the adapter's selection
     * callback.
     */
    private var allSelect = false
    private fun addListener(){
        binding.includeTop.mBtnBack.setOnClickListener {
            this.finish()
        }
        binding.includeTop.tvRight.setOnClickListener {
            this.finish()
        }
        binding.imSelectAll.setOnClickListener {
            allSelect = !allSelect
            if (allSelect){
                binding.imSelectAll.setBackgroundResource(R.mipmap.ic_cb_button_checked_true)
            }else{
                binding.imSelectAll.setBackgroundResource(R.mipmap.ic_radio_button_checked_false)
            }
            // Every item copies the new state, so one tap selects all or clears all, whatever was
            // selected before.
            mGoodsSpecificationList.forEach {
                it.select = allSelect
            }
            mGoodsSpecificationAdapter?.notifyDataSetChanged()
        }
        binding.btnDelete.setOnClickListener {
            // With nothing selected, no dialog or request is made.
            if (!mGoodsSpecificationList.any{it.select}){
                showToast("未选择要删除的产品")
                return@setOnClickListener
            }
            val title = getString(R.string.comm_pop_title)
            val text = "是否要删除选中产品?"
            val text1 = getString(R.string.cancel)
            val text2 = getString(R.string.delete)
            // The selection is filtered only when the user confirms, so changes made while the
            // dialog is open still count.
            XPopupUtils.showCommPop(
                this,
                title,
                text1,
                text2,
                text,
                confirmBack = {
                    //删除选中的产品
                    val selectArr = mGoodsSpecificationList.filter { it.select }
                    orderBatchOrderDeleteCartItems(selectArr)
                }
            )
        }
        //购物车更新
        EventLiveBusUtils.observeForever(this, "UPDATE_BATCH_SHOPPING_CART_COUNT", String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String) {
                    // The event payload is ignored; any event triggers a full reload.
                    orderBatchOrderGetCartItems()
                }
            })
    }


    //删除购物项目
    private fun orderBatchOrderDeleteCartItems(deleteArr:List<BatchCartItems>){
        // Read on each call, so the delete targets whichever product line is current at that
        // moment.
        val mSelectProductLine = BatchOrderTempData.getSelectProductLine()
        val productNumArr = ArrayList<String>()
        deleteArr.forEach {
            // A null id becomes an empty string, so productNumArr has the same size and order as
            // deleteArr.
            productNumArr.add(it.fProductId ?: "")
        }
        requestWithLoadingAndCollect(
            context = this,
            request = {
                viewModel.orderBatchOrderDeleteCartItems(
                    mSelectProductLine?.drky,
                    mSelectProductLine?.pdtlineName,
                    productNumArr
                )
            },{
                setOnSuccess {
                    // Marks the result OK so the opening screen can see the cart changed.
                    setResult(RESULT_OK)
                    showToast(it.resultMsg)
                    // Walks deleteArr from its last item to its first, removing each deleted item
                    // from the adapter by object.
                    for (i in deleteArr.size - 1 downTo 0) {
                        this@BatchShoppingCartManagerActivity.mGoodsSpecificationAdapter?.remove(deleteArr[i])
                    }
                }
                setOnFailed {code, msg ->
                    showToast(msg)
                }
            }
        )
    }

    //获取购物车列表
    private fun orderBatchOrderGetCartItems(){
        val mSelectProductLine = BatchOrderTempData.getSelectProductLine()
        requestWithLoadingAndCollect(
            context = this,
            request = {
                viewModel.orderBatchOrderGetCartItems(
                    mSelectProductLine?.drky,
                    mSelectProductLine?.pdtlineName,
                )
            },{
                setOnSuccess {
                    // Clearing before adding replaces the old rows instead of appending to them.
                    this@BatchShoppingCartManagerActivity.mGoodsSpecificationList.clear()
                    // A null data field loads as an empty list, which leaves the empty view
                    // showing.
                    this@BatchShoppingCartManagerActivity.mGoodsSpecificationList.addAll(it.data ?: ArrayList())
                    this@BatchShoppingCartManagerActivity.mGoodsSpecificationAdapter?.notifyDataSetChanged()
                    // Skipped for an empty cart, so no stock request is sent with an empty id
                    // list.
                    if (!this@BatchShoppingCartManagerActivity.mGoodsSpecificationList.isEmpty()) {
                        this@BatchShoppingCartManagerActivity.orderBatchOrderGetQtyAvlListBySto()
                    }
                }
                setOnFailed {code, msg ->
                    showToast(msg)
                }
            }
        )
    }

    //查询购物项目是否缺货
    private fun orderBatchOrderGetQtyAvlListBySto(){
        // Ids for all items in the current list, not just the selected ones; null ids are sent as
        // empty strings.
        val productNumArr = ArrayList<String>()
        mGoodsSpecificationList.forEach {
            productNumArr.add(it.fProductId ?: "")
        }
        requestWithLoadingAndCollect(
            context = this,
            request = {
                viewModel.orderBatchOrderGetQtyAvlListBySto(
                    BatchOrderTempData.getSelectWareHouse()?.wareHouseNum,
                    BatchOrderTempData.getSelectWareHouse()?.storehouse,
                    productNumArr
                )
            },{
                setOnSuccess { apiResponse ->
                    this@BatchShoppingCartManagerActivity.mGoodsSpecificationList.forEach {
                        // Stock is looked up by product id in the returned map, using the
                        // warehouse from BatchOrderTempData.
                        val qty = apiResponse.data?.get(it.fProductId)
                        // An item is marked lacking unless its quantity is present and above zero:
                        // 2.5f gives false, while 0f, a missing id or a null map give true.
                        it.lackTag = qty == null || !(qty > 0f)
                    }
                    this@BatchShoppingCartManagerActivity.mGoodsSpecificationAdapter?.notifyDataSetChanged()
                }
                setOnFailed {code, msg ->
                    showToast(msg)
                }
            }
        )
    }
}
