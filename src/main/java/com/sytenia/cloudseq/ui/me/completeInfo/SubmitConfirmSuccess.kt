/*
 * After a successful submit, shows the returned text, opens the home screen, posts an event asking
 * it to show and refresh the company list, then closes this activity.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.utils.EventLiveBusUtils

class SubmitConfirmSuccess(private val activity: AddNewCompanyActivity) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        showToast(it.data)
        CommUtils.jumpToHomeActivity(activity)
        EventLiveBusUtils.postEvent("SHOW_AND_REFRESH_HOME_COMPANY_LIST", "")
        activity.finish()
    }
}
