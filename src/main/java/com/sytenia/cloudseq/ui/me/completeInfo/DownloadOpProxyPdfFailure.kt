/*
 * On a failed proxy PDF download, hides the loading indicator and shows a "download failed" toast
 * with the error.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

class DownloadOpProxyPdfFailure(private val activity: AddNewCompanyActivity) : (String) -> Unit {
    override fun invoke(errMsg: String) {
        activity.dismissLoading()
        showToast("下载失败: $errMsg")
    }
}
