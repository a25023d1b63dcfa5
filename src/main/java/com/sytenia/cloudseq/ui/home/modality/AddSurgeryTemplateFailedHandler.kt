package com.sytenia.cloudseq.ui.home.modality

import com.sytenia.comm.extensions.showToast

/**
 * 添加手术模板失败的提示信息
 **/
internal object AddSurgeryTemplateFailedHandler : (Int, String) -> Unit by ({ _, msg ->
    msg.showToast()
})
