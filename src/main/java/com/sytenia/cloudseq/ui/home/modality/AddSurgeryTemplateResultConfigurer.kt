/*
 * Registers the success and failure handler objects on a request's ResultBuilder; both end by
 * showing a toast message.
 */
package com.sytenia.cloudseq.ui.home.modality

import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.comm.network.entity.ResultBuilder

/**
 * 为添加手术模板的请求设置成功与失败回调
 **/
internal object AddSurgeryTemplateResultConfigurer : (ResultBuilder<OperateTemplate>) -> Unit by({
    it.setOnSuccess(AddSurgeryTemplateSuccessHandler)
    it.setOnFailed(AddSurgeryTemplateFailedHandler)

})
