/*
 * Handles a successful profile update by showing the server message, opening the home screen,
 * posting an event that asks the home company list to show and refresh, and then closing this
 * activity.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.utils.EventLiveBusUtils

/**
 * 资料更新成功回调
 *
 */
internal class UserInfoUpdated(private val activity: CompleteInfoEditActivity) :
    ((ApiResponse<String>) -> Unit) {
    override fun invoke(it: ApiResponse<String>) {
        //中间弹个Toast提示
        it.resultMsg.showToast()
        //跳转到首页
        CommUtils.jumpToHomeActivity(activity)
        EventLiveBusUtils.postEvent("SHOW_AND_REFRESH_HOME_COMPANY_LIST", "")
        // The activity closes only after the home jump and the event have both been issued from
        // it.
        activity.finish()
    }
}
