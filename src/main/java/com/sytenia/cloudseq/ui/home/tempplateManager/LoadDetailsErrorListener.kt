/*
 * Failure handler for loading details: shows msg through showToast and ignores code.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.comm.extensions.showToast

object LoadDetailsErrorListener : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        showToast(msg)
    }
}
