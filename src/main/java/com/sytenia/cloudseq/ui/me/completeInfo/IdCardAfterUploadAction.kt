/*
 * Suspending upload step that passes the captured local path to the activity model's
 * uploadSingleFile and returns that response unchanged.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.comm.network.entity.ApiResponse

class IdCardAfterUploadAction(
    private val activity: CompleteInfoAddActivity,
    private val path: String
) : suspend () -> ApiResponse<ArrayList<FileUploadResult>> {

    override suspend fun invoke(): ApiResponse<ArrayList<FileUploadResult>> {
        return activity.completeInfoModel.uploadSingleFile(path)
    }
}
