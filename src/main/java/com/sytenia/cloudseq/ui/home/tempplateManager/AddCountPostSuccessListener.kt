/*
 * After a successful count post, shows a fixed toast, sets RESULT_OK on the activity, then reloads
 * the template details.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.app.Activity

import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse

class AddCountPostSuccessListener(
    private val activity: AddTemplateActivity
) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        showToast("修改成功")
        // The starting screen receives this result when the activity finishes.
        activity.setResult(Activity.RESULT_OK)
        activity.getSurgeryTemplateDetailsByStNum()
    }
}
