/*
 * Success callback for renewal that ignores the response body and only invokes the supplied
 * callback.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.comm.network.entity.ApiResponse

internal class RenewalSuccessHandler(
    private val callBack: () -> Unit
) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        callBack.invoke()
    }
}
