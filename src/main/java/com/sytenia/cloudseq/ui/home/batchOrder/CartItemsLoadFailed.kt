/*
 * Failure callback that shows the message as a toast and ignores the code.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import com.sytenia.comm.extensions.showToast

object CartItemsLoadFailed : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {
        msg.showToast()
    }

}
