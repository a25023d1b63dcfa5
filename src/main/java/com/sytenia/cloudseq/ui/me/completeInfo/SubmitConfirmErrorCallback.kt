/*
 * Shows the failure message from a rejected submission as a toast.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

// 提交确认失败回调
object SubmitConfirmErrorCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        showToast(msg)
    }
}
