/*
 * After a successful upload, records the uploaded file's id on the activity and makes the delete
 * button for the imIdCardAfter image visible.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.view.View
import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.comm.network.entity.ApiResponse

class IdCardAfterUploadSucceededAction(
    private val activity: CompleteInfoAddActivity
) : (ApiResponse<ArrayList<FileUploadResult>>) -> Unit {

    override fun invoke(response: ApiResponse<ArrayList<FileUploadResult>>) {
        // Only the first result's gid is kept, and if data or gid is null the id becomes an empty
        // string.
        activity.idCardAfterImageId = response.data?.first()?.gid ?: ""
        activity.binding.personInfo.imIdCardAfterDelete.visibility = View.VISIBLE
    }
}
