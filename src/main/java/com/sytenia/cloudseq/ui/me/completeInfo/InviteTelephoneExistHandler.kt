/*
 * Shows or hides the invite-code row and its description on the add-company screen, based on a
 * boolean API result.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.view.View
import com.sytenia.comm.network.entity.ApiResponse

class InviteTelephoneExistHandler(
    private val activity: AddNewCompanyActivity
): (ApiResponse<Boolean>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<Boolean>) {
        // Only an explicit true shows both views; false or null data hides them.
        if (apiResponse.data == true) {
            activity.binding.llInviteCode.visibility = View.VISIBLE
            activity.binding.tvInviteCodeDesc.visibility = View.VISIBLE
        } else {
            activity.binding.llInviteCode.visibility = View.GONE
            activity.binding.tvInviteCodeDesc.visibility = View.GONE
        }
    }
}
