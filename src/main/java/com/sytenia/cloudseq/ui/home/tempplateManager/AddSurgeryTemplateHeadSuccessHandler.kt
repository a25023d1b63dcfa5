/*
 * Success callback that stores the returned template on the activity, copies it into shared temp
 * data, then runs the caller's follow-up.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.cloudseq.net.bean.OperateTemplateInfo
import com.sytenia.comm.network.entity.ApiResponse

internal class AddSurgeryTemplateHeadSuccessHandler(
    private val activity: AddTemplateActivity,
    private val callBack: () -> Unit
) : (ApiResponse<OperateTemplateInfo>) -> Unit {
    override fun invoke(it: ApiResponse<OperateTemplateInfo>) {
        // Null data leaves both stored templates null before the callback runs.
        activity.mOperateTemplate = it.data?.nst
        TemplateManagerTempData.addedOperateTemplate = activity.mOperateTemplate
        callBack.invoke()
    }
}
