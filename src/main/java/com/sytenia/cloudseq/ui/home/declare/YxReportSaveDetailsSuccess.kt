/*
 * A success callback that ignores the returned detail list and has the activity request the
 * details again.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.comm.network.entity.ApiResponse

class YxReportSaveDetailsSuccess(private val activity: SaleDeclareCreateActivity): (ApiResponse<ArrayList<SaleDeclareDetail>>) -> Unit {
    override fun invoke(response: ApiResponse<ArrayList<SaleDeclareDetail>>) {
        activity.requestDetail()
    }
}
