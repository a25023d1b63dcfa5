/*
 * Failure callback that ignores the error code and toasts the message.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.comm.extensions.showToast

internal object AddSurgeryFailedHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        msg.showToast()
    }
}
