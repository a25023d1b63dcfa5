/*
 * After a successful delete, asks the activity to request the details again without reading the
 * response body.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.comm.network.entity.ApiResponse

class DeleteDetailsSuccess(private val activity: SaleDeclareCreateActivity) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        activity.requestDetail()
    }
}
