/*
 * Shows the picked text, stores the logistics entry at that index, then calls showOrHidePickMySelf
 * after mLogistics is updated.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

class LogisticsSelected constructor(private val activity: AddBatchOrderActivity) : (Int, String) -> Unit {

    override fun invoke(position: Int, text: String) {
        activity.binding.tvLogisticsMode.text = text
        activity.mLogistics = activity.mLogisticsList[position]
        activity.showOrHidePickMySelf()
    }

}
