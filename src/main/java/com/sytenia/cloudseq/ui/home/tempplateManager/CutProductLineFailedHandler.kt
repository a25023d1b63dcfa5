/*
 * Failure callback that discards the error code and toasts the message.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.comm.extensions.showToast

internal object CutProductLineFailedHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        msg.showToast()
    }
}
