/*
 * Replaces the activity's classification component list with the list from a successful response.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.cloudseq.net.bean.YxReportClassificationComponentList
import com.sytenia.comm.network.entity.ApiResponse

class ClassificationListSuccess(private val activity: SaleDeclareCreateActivity) : (ApiResponse<ArrayList<YxReportClassificationComponentList>>) -> Unit {
    override fun invoke(it: ApiResponse<ArrayList<YxReportClassificationComponentList>>) {
        // Clearing first means a null data field leaves the list empty instead of keeping entries
        // from an earlier response.
        activity.mYxReportClassificationComponentList.clear()
        it.data?.let {
            activity.mYxReportClassificationComponentList.addAll(it)
        }
    }
}
