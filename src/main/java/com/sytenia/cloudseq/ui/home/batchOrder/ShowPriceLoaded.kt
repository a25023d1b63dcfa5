/*
 * Sets price visibility from the response: when plMap has the selected product line's drky key,
 * its value decides, otherwise parentIsShow does. "Y" shows the reformatted total and turns
 * adapter prices on; any other value hides the total and turns them off. Cart items are then
 * always requested.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import android.view.View

import com.sytenia.cloudseq.net.bean.BatchOrderGetIsShowPriceAll
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.utils.NumberUtils

class ShowPriceLoaded constructor(private val activity: AddBatchOrderActivity) : (ApiResponse<BatchOrderGetIsShowPriceAll>) -> Unit {

    override fun invoke(it: ApiResponse<BatchOrderGetIsShowPriceAll>) {
        // Null data or plMap counts as absent, so parentIsShow decides.
        val isDrkyLady = it.data?.plMap?.containsKey(BatchOrderTempData.selectProductLine?.drky ?: "") ?: false
        if (isDrkyLady) {
            //说明存在，需要校验
            if (it.data?.plMap?.get(
                    BatchOrderTempData.selectProductLine?.drky ?: ""
                ) == "Y"
            ) {
                activity.binding.tvAllPrice.text = "合计:".plus(
                    NumberUtils.numberFormat(
                        BatchOrderTempData.cartItemsChkStoAndsetPrice?.totalTaxPrice ?: 0.0
                    )
                ).plus("元")
                activity.binding.tvAllPrice.visibility = View.VISIBLE
                activity.mProductOrInstrumentAdapter?.setShowPrice(true)
            } else {
                activity.binding.tvAllPrice.visibility = View.GONE
                activity.mProductOrInstrumentAdapter?.setShowPrice(false)
            }
        } else {
            if (it.data?.parentIsShow == "Y") {
                activity.binding.tvAllPrice.text = "合计:".plus(
                    NumberUtils.numberFormat(
                        BatchOrderTempData.cartItemsChkStoAndsetPrice?.totalTaxPrice ?: 0.0
                    )
                ).plus("元")
                activity.binding.tvAllPrice.visibility = View.VISIBLE
                activity.mProductOrInstrumentAdapter?.setShowPrice(true)
            } else {
                activity.binding.tvAllPrice.visibility = View.GONE
                activity.mProductOrInstrumentAdapter?.setShowPrice(false)
            }
        }
        // Runs after visibility is set; the cart response then rewrites the tvAllPrice text but
        // not its visibility.
        activity.orderBatchOrderGetCartItemsChkStoAndsetPrice()
    }

}
