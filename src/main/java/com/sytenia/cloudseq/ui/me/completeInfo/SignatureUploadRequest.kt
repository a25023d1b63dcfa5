/*
 * Holds a signature file path together with the activity, so the upload can run later as a
 * suspending call. upload simply passes the path to the view model's uploadSingleFile.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 签名上传请求
 * @property activity 关联的Activity
 * @property path 签名文件路径
 */
class SignatureUploadRequest(
    private val activity: CompleteInfoEditActivity,
    private val path: String
) {
    suspend fun upload(): ApiResponse<ArrayList<FileUploadResult>> {
        return activity.viewModel.uploadSingleFile(path)
    }
}
