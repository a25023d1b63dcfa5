/*
 * Failure callback for renewal that ignores the code and toasts the message.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.comm.extensions.showToast

internal object RenewalFailedHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        msg.showToast()
    }
}
