/*
 * Shows the message of a failed detail request as a toast.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.comm.extensions.showToast

object DetailRequestFailure : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        showToast(msg)
    }
}
