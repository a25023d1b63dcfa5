/*
 * Handles a finished signature upload. The first result's gid becomes idCardSignImageId, or an
 * empty string when data or gid is missing. The signature delete icon is then shown and
 * updatePersonalInfo runs.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.view.View
import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 签名上传成功回调
 * @property activity 关联的Activity
 */
class SignatureUploadSuccessCallback(
    private val activity: CompleteInfoEditActivity
) : (ApiResponse<ArrayList<FileUploadResult>>) -> Unit {
    override fun invoke(response: ApiResponse<ArrayList<FileUploadResult>>) {
        response.data?.first()?.gid.orEmpty().apply {
            activity.idCardSignImageId = this
        }
        activity.binding.personInfo.imSignDelete.visibility = View.VISIBLE
        activity.updatePersonalInfo()
    }
}
