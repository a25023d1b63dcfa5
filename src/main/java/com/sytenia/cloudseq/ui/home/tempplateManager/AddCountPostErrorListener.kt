/*
 * Failure handler that passes msg to showToast and ignores the code argument.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.comm.extensions.showToast

object AddCountPostErrorListener : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        showToast(msg)
    }
}
