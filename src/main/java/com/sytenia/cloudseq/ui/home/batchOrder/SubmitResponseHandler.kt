/*
 * On a successful submit, shows a toast and closes the owning activity; the response body is not
 * read.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 提交成功：提示并结束页面。
 */
internal class SubmitResponseHandler(
    private val owner: AddBatchOrderActivity
) : (ApiResponse<String>) -> Unit {
    override fun invoke(response: ApiResponse<String>) {
        "提交成功".showToast()
        owner.finish()
    }
}
