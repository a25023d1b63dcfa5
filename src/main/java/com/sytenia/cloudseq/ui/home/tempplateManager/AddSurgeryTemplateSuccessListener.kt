/*
 * On success, shows the response's resultMsg and closes the activity with finish; no result code
 * is set here.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse

class AddSurgeryTemplateSuccessListener(
    private val activity: AddTemplateActivity
) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        showToast(it.resultMsg)
        activity.finish()
    }
}
