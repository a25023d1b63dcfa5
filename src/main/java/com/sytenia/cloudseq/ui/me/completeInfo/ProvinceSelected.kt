/*
 * Stores the mJDECompanyList entry at the picked position and shows its province name; the picked
 * text is not used, and the position must lie within that list.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

class ProvinceSelected(private val activity: AddNewCompanyActivity) : (Int, String) -> Unit {
    override fun invoke(position: Int, unused: String) {
        activity.mJDECompany = activity.mJDECompanyList[position]
        activity.binding.tvJDECompany.text = activity.mJDECompany?.provinceName
    }
}
