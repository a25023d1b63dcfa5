/*
 * After a successful remove response, takes the given item out of the adapter at once, then
 * reloads the template details from the activity.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.comm.network.entity.ApiResponse

class RemoveDetailSuccessListener(
    private val activity: AddTemplateActivity,
    private val item: TemplateProductDetail
) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        // If the adapter is null, the local removal is skipped, but the reload below still runs.
        activity.mProductOrInstrumentAdapter?.remove(item)
        activity.getSurgeryTemplateDetailsByStNum()
    }
}
