/*
 * Stores the salesman at the picked position of mSalesmanList as the activity's ops follower and
 * shows that name in its text view.
 */
package com.sytenia.cloudseq.ui.home.declare

class SelectOpsFollowerListener(private val activity: SaleDeclareCreateActivity) : (Int, String) -> Unit {
    override fun invoke(position: Int, text: String) {
        activity.mOpsFollower = activity.mSalesmanList[position]
        activity.binding.tvOpsFollowerName.text = activity.mOpsFollower?.salemanName
    }
}
