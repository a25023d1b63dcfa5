/*
 * On a successful proxy PDF download, hides the loading indicator, shows a success toast, then
 * opens the saved file by its absolute path.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.utils.FileUtils
import java.io.File

class DownloadOpProxyPdfSuccess(private val activity: AddNewCompanyActivity) : (File) -> Unit {
    override fun invoke(file: File) {
        activity.dismissLoading()
        showToast("下载成功")
        FileUtils.openMyFile(activity,file.absolutePath)
    }
}
