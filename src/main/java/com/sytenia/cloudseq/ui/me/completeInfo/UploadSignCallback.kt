/*
 * Sets up the handlers for the signature upload result: success goes to
 * SignatureUploadSuccessCallback for this activity, and failure goes to UploadSignFailed, which
 * shows the message as a toast.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.comm.network.entity.ResultBuilder

/**
 * 上传签字回调
 */
internal class UploadSignCallback(private val activity: CompleteInfoEditActivity) :
    ((ResultBuilder<ArrayList<FileUploadResult>>) -> Unit) {
    override fun invoke(it: ResultBuilder<ArrayList<FileUploadResult>>) {
        it.onSuccess = SignatureUploadSuccessCallback(activity)
        it.onFailed = UploadSignFailed
    }
}
