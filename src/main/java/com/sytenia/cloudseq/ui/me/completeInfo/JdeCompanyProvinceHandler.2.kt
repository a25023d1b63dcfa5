/*
 * Refills the activity's province list, and a parallel list of province names, from an API
 * response.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.JDECompanyProvince
import com.sytenia.comm.network.entity.ApiResponse

/***
 * JDE公司省份查询处理
 */
class JdeCompanyProvinceHandler(private val activity: CompleteInfoAddActivity) : Function1<ApiResponse<ArrayList<JDECompanyProvince>>, Unit> {
    override fun invoke(apiResponse: ApiResponse<ArrayList<JDECompanyProvince>>) {
        // Both lists are cleared first, so null data leaves them empty rather than stale.
        activity.mJDECompanyArray.clear()
        activity.mJDECompanyList.clear()
        apiResponse.data?.let {
            activity.mJDECompanyList.addAll(it)
        }
        activity.mJDECompanyList.forEach {
            // A null name becomes an empty string, so each name keeps the same index as its
            // province.
            activity.mJDECompanyArray.add(it.provinceName?: "")
        }
    }
}
