/*
 * Stores the company at the chosen index as the current one and shows its province name.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

class ProvinceSelectedAction(private val activity: CompleteInfoAddActivity) : (Int, String) -> Unit {

    override fun invoke(indexProvince: Int, province: String) {
        // The index must fall within mJDECompanyList, and the province text argument is not used.
        activity.mJDECompany = activity.mJDECompanyList[indexProvince]
        activity.binding.tvJDECompany.text = activity.mJDECompany?.provinceName
    }
}
