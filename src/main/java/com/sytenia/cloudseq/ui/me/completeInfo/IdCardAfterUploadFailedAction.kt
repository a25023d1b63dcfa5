/*
 * Failure handler for the imIdCardAfter upload that shows the message as a toast and ignores the
 * code.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

object IdCardAfterUploadFailedAction : (Int?, String?) -> Unit {

    override fun invoke(integer: Int?, message: String?) {
        message.showToast()
    }
}
