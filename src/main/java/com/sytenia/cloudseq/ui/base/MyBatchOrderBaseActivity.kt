/*
 * Base for batch order screens that keeps a template count in step with the batch cart total.
 * After MyBaseActivity's setup it observes UPDATE_BATCH_SHOPPING_CART_COUNT and fetches once. Each
 * fetch asks BatchOrderModel for the cart sum of the product line held in BatchOrderTempData and
 * hands the total to updateTemplateCount.
 */
package com.sytenia.cloudseq.ui.base

import android.os.Bundle

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import com.sytenia.cloudseq.ui.home.batchOrder.BatchOrderTempData
import com.sytenia.cloudseq.viewmodel.BatchOrderModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

/**
 * 排产下单页面的基类，购物车数量变化时刷新模板数量
 */
abstract class MyBatchOrderBaseActivity<VB: ViewBinding>: MyBaseActivity<VB>(){

    protected val viewModel: BatchOrderModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addListener()
        orderBatchOrderGetCartSum()
    }

    /**
     * Private, so it does not replace MyBaseActivity's addListener, and both observers get
     * registered.
     */
    private fun addListener() {
        EventLiveBusUtils.observeForever(
            this,
            "UPDATE_BATCH_SHOPPING_CART_COUNT",
            String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String?) {
                    orderBatchOrderGetCartSum()
                }
            }
        )
    }

    private fun orderBatchOrderGetCartSum() {
        // Read on every call, so the selection at request time is used; with nothing selected,
        // both arguments are null.
        val currentProductLine = BatchOrderTempData.selectProductLine
        requestAndCollect({
            viewModel.orderBatchOrderGetCartSum(
                currentProductLine?.drky,
                currentProductLine?.pdtlineName,
            )
        }) { resultBuilder ->
            resultBuilder.onSuccess = {
                updateTemplateCount(it.data?.totalQty ?: 0)
            }
            resultBuilder.onFailed = { _, msg ->
                showToast(msg)
            }
        }
    }

    abstract fun updateTemplateCount(allCount: Int)
}
