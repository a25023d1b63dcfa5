/*
 * Shows the failure message from loading all delivery addresses as a toast and ignores the error
 * code.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

/**
 * 加载全部交付地址失败回调
 *
 */
internal object AllDeliveryAddressFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg.showToast()
    }
}
