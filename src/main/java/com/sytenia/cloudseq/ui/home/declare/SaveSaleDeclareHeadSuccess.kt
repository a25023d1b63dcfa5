/*
 * A success callback that shows the response's resultMsg as a toast and sets RESULT_OK on the
 * given activity.
 */
package com.sytenia.cloudseq.ui.home.declare

import android.app.Activity
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse

class SaveSaleDeclareHeadSuccess(private val activity: SaleDeclareCreateActivity): (ApiResponse<String>) -> Unit {
    override fun invoke(response: ApiResponse<String>) {
        showToast(response.resultMsg)
        // This only sets the result; the activity is not finished here.
        activity.setResult(Activity.RESULT_OK);
    }
}
