/*
 * Shows the message of a failed head request as a toast.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.comm.extensions.showToast

object HeadRequestFailure : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        showToast(msg)
    }
}
