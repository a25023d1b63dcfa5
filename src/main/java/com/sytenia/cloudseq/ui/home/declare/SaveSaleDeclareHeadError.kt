/*
 * An error callback that shows the message as a toast and ignores the code.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.comm.extensions.showToast

object SaveSaleDeclareHeadError : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        showToast(msg)
    }
}
