/*
 * Failure handler for the imIdCardBefore upload that shows the message as a toast and ignores the
 * code.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

object IdCardBeforeUploadFailedAction : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, message: String?) {
        message.showToast()
    }
}
