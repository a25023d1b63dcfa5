/*
 * Sets callbacks on a result builder for an authorization PDF upload. On success it saves the
 * first returned file's details on the activity and shows its name. On failure it toasts the
 * message.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.FileInfo
import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ResultBuilder

class UploadOpProxyPdfResultHandler(
    private val activity: AddNewCompanyActivity
) : (ResultBuilder<ArrayList<FileUploadResult>>) -> Unit {
    override fun invoke(builder: ResultBuilder<ArrayList<FileUploadResult>>) {
        builder.setOnSuccess {
            // A new FileInfo replaces any earlier one, so only the latest upload is kept.
            activity.fileInfoAuthorization = FileInfo()
            activity.fileInfoAuthorization?.fileSize = it.data?.first()?.fileSize
            // A missing id or name becomes an empty string, but a missing file size stays null.
            activity.fileInfoAuthorization?.gid = it.data?.first()?.gid ?: ""
            activity.fileInfoAuthorization?.oFileName = it.data?.first()?.oFileName ?: ""
            activity.binding.tvAuthorization.text = it.data?.first()?.oFileName ?: ""
        }
        builder.setOnFailed { _, msg ->
            msg.showToast()
        }
    }
}
