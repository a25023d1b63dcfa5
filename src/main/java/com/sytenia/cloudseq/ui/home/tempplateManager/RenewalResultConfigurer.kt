/*
 * Wires a renewal request's result builder so success runs the caller's callback and failure
 * toasts the error message.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.comm.network.entity.ResultBuilder

internal class RenewalResultConfigurer(
    private val callBack: () -> Unit
) : (ResultBuilder<String>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<String>) {
        resultBuilder.onSuccess = RenewalSuccessHandler(callBack)
        resultBuilder.onFailed = RenewalFailedHandler
    }
}
