/*
 * Shows the signature upload failure message as a toast and ignores the error code.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

/**
 * 上传签字失败回调
 */
internal object UploadSignFailed : ((Int?, String?) -> Unit) {
    override fun invoke(code: Int?, msg: String?) {
        msg.showToast()
    }
}
