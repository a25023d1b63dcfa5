/*
 * Shows the message of a failed salesman list request as a toast.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.comm.extensions.showToast

object SalesmanListFailure : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        showToast(msg)
    }
}
