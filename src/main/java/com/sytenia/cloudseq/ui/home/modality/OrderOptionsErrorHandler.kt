/*
 * Toasts the failure message and ignores the numeric code, leaving activity state unchanged.
 */
package com.sytenia.cloudseq.ui.home.modality

import com.sytenia.comm.extensions.showToast

object OrderOptionsErrorHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        showToast(msg)
    }
}
