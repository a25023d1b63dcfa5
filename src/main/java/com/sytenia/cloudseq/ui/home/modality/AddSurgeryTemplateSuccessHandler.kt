/*
 * Shows the response's resultMsg as a toast on success; nothing else from the response is read.
 */
package com.sytenia.cloudseq.ui.home.modality

import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse

internal object AddSurgeryTemplateSuccessHandler : (ApiResponse<OperateTemplate>) -> Unit by ({ msg->
    msg.resultMsg.showToast()
})
