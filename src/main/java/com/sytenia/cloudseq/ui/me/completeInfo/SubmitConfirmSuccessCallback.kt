/*
 * After a successful submission, toasts the server's returned text, posts a refresh event for the
 * home company list, and closes the activity.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.utils.EventLiveBusUtils

// 提交确认成功回调
class SubmitConfirmSuccessCallback(private val activity: CompleteInfoAddActivity) : (ApiResponse<String>) -> Unit {
    override fun invoke(response: ApiResponse<String>) {
        showToast(response.data)
        EventLiveBusUtils.postEvent("REFRESH_HOME_COMPANY_LIST", "")
        activity.finish()
    }
}
