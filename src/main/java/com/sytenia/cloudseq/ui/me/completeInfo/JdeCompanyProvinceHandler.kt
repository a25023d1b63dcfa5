/*
 * Rebuilds the activity's province list and a parallel list of province names from a response.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.JDECompanyProvince
import com.sytenia.comm.network.entity.ApiResponse

class JdeCompanyProvinceHandler(
    private val activity: AddNewCompanyActivity
): (ApiResponse<ArrayList<JDECompanyProvince>>) -> Unit {
    override fun invoke(response: ApiResponse<ArrayList<JDECompanyProvince>>) {
        // Both lists are cleared first, so each response replaces the old contents; null data
        // leaves them empty.
        activity.mJDECompanyArray.clear()
        activity.mJDECompanyList.clear()
        response.data?.let { activity.mJDECompanyList.addAll(it) }
        for (jdeCompany in activity.mJDECompanyList) {
            // A missing name becomes an empty string, so both lists keep matching indexes.
            activity.mJDECompanyArray.add(jdeCompany.provinceName ?: "")
        }
    }
}
