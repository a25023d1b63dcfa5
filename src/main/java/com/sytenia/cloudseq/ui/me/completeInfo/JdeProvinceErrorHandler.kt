/*
 * Toasts the message from a failed province query and ignores the code.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

object JdeProvinceErrorHandler : Function2<Int?, String, Unit> {
    override fun invoke(p1: Int?, p2: String) {
        showToast(p2)
    }
}
