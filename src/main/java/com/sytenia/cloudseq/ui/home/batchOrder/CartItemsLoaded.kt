/*
 * Success callback for the cart response: stores its data in shared BatchOrderTempData, shows the
 * total quantity and formatted total price on the activity, then adds each non-null cart item to
 * the activity's product list when fGoodType is "P" and to the instrument list otherwise, and
 * refreshes the adapter.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import com.sytenia.cloudseq.net.bean.CartItemsChkStoAndsetPrice
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.utils.NumberUtils

class CartItemsLoaded constructor(private val activity: AddBatchOrderActivity) : (ApiResponse<CartItemsChkStoAndsetPrice>) -> Unit {

    override fun invoke(it: ApiResponse<CartItemsChkStoAndsetPrice>) {
        // Stored globally so ShowPriceLoaded can later reformat the same total.
        BatchOrderTempData.cartItemsChkStoAndsetPrice = it.data
        activity.binding.tvAllCount.text = "共${BatchOrderTempData.cartItemsChkStoAndsetPrice?.totalQty}件 "
        activity.binding.tvAllPrice.text = "合计:".plus(
            NumberUtils.numberFormat(
                BatchOrderTempData.cartItemsChkStoAndsetPrice?.totalTaxPrice ?: 0.0
            )
        ).plus("元")
        BatchOrderTempData.cartItemsChkStoAndsetPrice?.cartItemList?.forEach {
            if ("P" == it?.fGoodType) activity.mProductList.add(it) else it?.let { item ->
                activity.mInstrumentList.add(
                    item
                )
            }
        }
        activity.mProductOrInstrumentAdapter?.notifyDataSetChanged()
    }

}
