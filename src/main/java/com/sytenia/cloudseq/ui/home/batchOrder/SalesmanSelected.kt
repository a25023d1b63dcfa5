/*
 * Stores the salesman at the picked index and shows its salemanName; the name argument is ignored.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

class SalesmanSelected constructor(private val activity: AddBatchOrderActivity) : (Int, String) -> Unit {

    override fun invoke(position: Int, name: String) {
        activity.mSalesman = activity.mSalesmanList[position]
        activity.binding.tvSalesman.text = activity.mSalesman?.salemanName
    }

}
