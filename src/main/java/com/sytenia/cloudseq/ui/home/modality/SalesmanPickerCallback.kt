/*
 * Stores the salesman at the picked index and shows its name from the list rather than the passed
 * text.
 */
package com.sytenia.cloudseq.ui.home.modality

class SalesmanPickerCallback(
    private val activity: ModalityAddOrderActivity
) : (Int, String) -> Unit {
    override fun invoke(position: Int, text: String) {
        activity.mSalesman = activity.mSalesmanList[position]
        activity.binding.tvSalesman.text = activity.mSalesman?.salemanName
    }
}
