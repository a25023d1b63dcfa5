package com.sytenia.cloudseq.ui.home.batchOrder

import com.sytenia.comm.extensions.showToast

/**
 * 提交失败：展示错误提示。
 */
internal val SubmitErrorHandler: (Int?, String) -> Unit = { _, msg ->
    msg.showToast()
}
