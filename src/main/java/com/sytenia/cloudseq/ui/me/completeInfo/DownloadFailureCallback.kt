/*
 * Ends the loading indicator and reports a failed download, with the given error text appended to
 * the toast.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

// 下载失败回调
class DownloadFailureCallback(private val activity: CompleteInfoAddActivity) : (String) -> Unit {
    override fun invoke(errMsg: String) {
        activity.dismissLoading()
        showToast("下载失败: $errMsg")
    }
}
