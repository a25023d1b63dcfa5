/*
 * Sets success and failure callbacks on an upload ResultBuilder. On success, the first result's
 * size, gid and name fill a new fileInfoAuthorization, and the name is shown in tvAuthorization.
 * On failure, the message is toasted.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.FileInfo
import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ResultBuilder

class UploadPdfResultHandler(private val activity: CompleteInfoAddActivity) : Function1<ResultBuilder<ArrayList<FileUploadResult>>, Unit> {
    /***
     * 上传PDF文件处理
     */
    override fun invoke(builder: ResultBuilder<ArrayList<FileUploadResult>>) {
        val activity = this.activity
        builder.setOnSuccess { apiResponse ->
            activity.fileInfoAuthorization = FileInfo()
            activity.fileInfoAuthorization?.apply {
                this.fileSize = apiResponse.data?.first()?.fileSize
                // A missing gid or name defaults to an empty string, while fileSize may stay null.
                this.gid = apiResponse.data?.first()?.gid ?: ""
                this.oFileName = apiResponse.data?.first()?.oFileName ?: ""
            }
            activity.binding.tvAuthorization.text = apiResponse.data?.first()?.oFileName ?: ""
        }
        builder.setOnFailed { code, msg ->
            showToast(msg)
        }
    }
}
