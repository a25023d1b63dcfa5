package com.sytenia.cloudseq.ui.home.batchOrder

import com.sytenia.comm.extensions.showToast

/**
 * 订单类型接口失败：直接展示错误信息。
 */
internal val MidConfigErrorHandler: (Int?, String) -> Unit = { _, msg ->
    msg.showToast()
}
