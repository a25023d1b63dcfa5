/*
 * Failure handler for adding a surgery template: shows msg and ignores code.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.comm.extensions.showToast

object AddSurgeryTemplateErrorListener : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        showToast(msg)
    }
}
