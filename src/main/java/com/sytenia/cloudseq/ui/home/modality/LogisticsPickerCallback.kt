/*
 * Shows the picked logistics text and stores the entry at that index of mLogisticsList before
 * calling showOrHidePickMySelf, which therefore sees the new value.
 */
package com.sytenia.cloudseq.ui.home.modality

class LogisticsPickerCallback(
    private val activity: ModalityAddOrderActivity
) : (Int, String) -> Unit {
    override fun invoke(position: Int, text: String) {
        activity.binding.tvLogisticsMode.text = text
        activity.mLogistics = activity.mLogisticsList[position]
        activity.showOrHidePickMySelf()
    }
}
