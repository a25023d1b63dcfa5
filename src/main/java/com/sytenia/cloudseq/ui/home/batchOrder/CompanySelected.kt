/*
 * Stores the company at the picked index on the activity and shows its coName; name is ignored.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

class CompanySelected constructor(private val activity: AddBatchOrderActivity) : (Int, String) -> Unit {

    override fun invoke(position: Int, name: String) {
        activity.mInvCos = activity.mInvCosList[position]
        activity.binding.tvCompanyName.text = activity.mInvCos?.coName
    }

}
