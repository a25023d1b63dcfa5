/*
 * Toasts the failure message of a province request and ignores the code.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

object JdeCompanyProvinceFailure : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        msg.showToast()
    }
}
