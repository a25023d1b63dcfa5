/*
 * Wraps uploading the proxy PDF at a given path as a suspend call, so it must run in a coroutine;
 * it delegates to completeInfoModel and returns its upload results.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.comm.network.entity.ApiResponse

class UploadOpProxyPdfRequest(private val activity: AddNewCompanyActivity, private val filePath: String) {
    suspend operator fun invoke(): ApiResponse<kotlin.collections.ArrayList<FileUploadResult>> {
        return activity.completeInfoModel.uploadSingleFile(filePath)
    }
}
