/*
 * Passes the returned detail list to the activity and then has the activity reorder its
 * classification component list, in that order. When data is null, both calls are skipped.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.comm.network.entity.ApiResponse

class DetailRequestSuccess(private val activity: SaleDeclareCreateActivity) : (ApiResponse<List<SaleDeclareDetail>>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<List<SaleDeclareDetail>>) {
        apiResponse.data?.let {
            activity.setDetailData(it)
            activity.orderYxReportClassificationComponentList()
        }
    }
}
