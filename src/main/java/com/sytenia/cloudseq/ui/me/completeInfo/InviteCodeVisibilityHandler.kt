/*
 * Shows or hides the invite-code row and its description on CompleteInfoAddActivity, based on a
 * boolean API response.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.view.View
import com.sytenia.comm.network.entity.ApiResponse

class InviteCodeVisibilityHandler(private val activity: CompleteInfoAddActivity) : (ApiResponse<Boolean>) -> Unit {
    /***
     * 邀请码状态处理
     */
    override fun invoke(apiResponse: ApiResponse<Boolean>) {
        // Only an explicit true shows the views; false or null data hides both.
        if (apiResponse.data == true) {
            activity.binding.llInviteCode.visibility = View.VISIBLE
            activity.binding.tvInviteCodeDesc.visibility = View.VISIBLE
        } else {
            activity.binding.llInviteCode.visibility = View.GONE
            activity.binding.tvInviteCodeDesc.visibility = View.GONE
        }
    }
}
