/*
 * Toasts the message, then still calls orderBatchOrderGetCartItemsChkStoAndsetPrice, as
 * ShowPriceLoaded does on success.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import com.sytenia.comm.extensions.showToast

class ShowPriceLoadFailed constructor(private val activity: AddBatchOrderActivity) :
    (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {
        msg.showToast()
        activity.orderBatchOrderGetCartItemsChkStoAndsetPrice()
    }

}
