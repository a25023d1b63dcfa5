/*
 * Shows the server's message when submitting the confirmation fails; the code is ignored.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

object SubmitConfirmFailure : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        showToast(msg)
    }
}
