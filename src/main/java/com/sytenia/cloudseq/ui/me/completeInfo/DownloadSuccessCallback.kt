/*
 * After a successful download, hides the loading indicator, confirms with a toast, and passes the
 * saved file's absolute path to FileUtils to open it.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.utils.FileUtils
import java.io.File

// 下载成功回调
class DownloadSuccessCallback(private val activity: CompleteInfoAddActivity) : (File) -> Unit {
    override fun invoke(file: File) {
        activity.dismissLoading()
        showToast("下载成功")
        activity.let { activity ->
            activity.let { activity ->
                FileUtils.openMyFile(activity, file.absolutePath)
            }
        }
    }
}
