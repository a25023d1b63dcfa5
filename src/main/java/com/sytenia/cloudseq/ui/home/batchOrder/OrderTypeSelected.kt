/*
 * Stores the order type at the picked index and shows its orderTypeName; the name argument is
 * ignored.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

class OrderTypeSelected constructor(private val activity: AddBatchOrderActivity) : (Int, String) -> Unit {

    override fun invoke(position: Int, name: String) {
        activity.mOrderType = activity.mOrderTypeList[position]
        activity.binding.tvOrderType.text = activity.mOrderType?.orderTypeName
    }

}
