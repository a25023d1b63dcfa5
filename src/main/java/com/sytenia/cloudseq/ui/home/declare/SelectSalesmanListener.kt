/*
 * Stores the salesman at the picked position of mSalesmanList as the activity's salesman and shows
 * that name in its text view.
 */
package com.sytenia.cloudseq.ui.home.declare

class SelectSalesmanListener(private val activity: SaleDeclareCreateActivity) : (Int, String) -> Unit {
    override fun invoke(position: Int, text: String) {
        activity.mSalesman = activity.mSalesmanList[position]
        activity.binding.tvSalesmanName.text = activity.mSalesman?.salemanName
    }
}
