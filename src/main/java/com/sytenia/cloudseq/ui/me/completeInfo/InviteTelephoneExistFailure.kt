/*
 * Shows a failed request's message as a toast and ignores the code.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

object InviteTelephoneExistFailure : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        msg.showToast()
    }
}
