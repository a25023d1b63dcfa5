/*
 * Configures the upload's result builder so that success stores the returned file id on the
 * activity and failure shows a toast, binding a new success handler to this activity.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.comm.network.entity.ResultBuilder

class IdCardAfterUploadResultAction(
    private val activity: CompleteInfoAddActivity
) : (ResultBuilder<ArrayList<FileUploadResult>>) -> Unit {

    override fun invoke(builder: ResultBuilder<ArrayList<FileUploadResult>>) {
        builder.onSuccess = IdCardAfterUploadSucceededAction(activity)
        builder.onFailed = IdCardAfterUploadFailedAction
    }
}
