/*
 * Failure handler for removing a detail: shows msg and ignores code.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.comm.extensions.showToast

object RemoveDetailErrorListener : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        showToast(msg)
    }
}
