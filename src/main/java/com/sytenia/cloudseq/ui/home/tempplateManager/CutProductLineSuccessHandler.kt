/*
 * On a successful product-line change, records the chosen line on the activity, updates its label,
 * toasts the server message, then reloads template details.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse

internal class CutProductLineSuccessHandler(
    private val activity: AddTemplateActivity,
    private val basicProductLine: ProductLine
) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        // Assigned before the label update, which reads it back.
        activity.mProductLine = basicProductLine
        activity.binding.tvProductLine.text = activity.mProductLine?.productLineName
        it.resultMsg.showToast()
        activity.getSurgeryTemplateDetailsByStNum()
    }
}
