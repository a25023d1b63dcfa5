package com.sytenia.cloudseq.ui.home.batchOrder

import com.sytenia.comm.extensions.showToast

/**
 * 失败回调：展示错误提示。
 */
internal val GetOptionsErrorHandler: (Int?, String) -> Unit = { _, msg ->
    msg.showToast()
}
