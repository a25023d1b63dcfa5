/*
 * After a successful submit, shows the server's result message, sets the activity's result to OK
 * and closes it.
 */
package com.sytenia.cloudseq.ui.home.declare

import android.app.Activity
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse

class ReportSubmitSuccess(private val activity: SaleDeclareCreateActivity) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        showToast(it.resultMsg)
        // The result is set before finish so that the caller receives RESULT_OK when this screen
        // closes.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
