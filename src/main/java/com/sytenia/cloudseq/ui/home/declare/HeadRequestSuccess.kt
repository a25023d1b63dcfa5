/*
 * Hands the head from a successful response to the activity. Unlike the list handlers here, it
 * passes data even when it is null.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.cloudseq.net.bean.SaleDeclareHead
import com.sytenia.comm.network.entity.ApiResponse

class HeadRequestSuccess(private val activity: SaleDeclareCreateActivity) : (ApiResponse<SaleDeclareHead>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<SaleDeclareHead>) {
        activity.setHeadData(apiResponse.data)
    }
}
