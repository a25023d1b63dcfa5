/*
 * Shows the message of a failed delete request as a toast.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.comm.extensions.showToast

object DeleteDetailsFailure : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        showToast(msg)
    }
}
