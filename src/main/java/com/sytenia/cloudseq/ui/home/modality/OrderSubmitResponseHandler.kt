/*
 * After a successful submit, this toasts a fixed message and launches cart clearing on the IO
 * dispatcher in the activity's lifecycleScope. The activity finishes straight after the launch
 * call.
 */
package com.sytenia.cloudseq.ui.home.modality

import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderSubmitResponseHandler(
    private val activity: ModalityAddOrderActivity
) : (ApiResponse<String>) -> Unit {
    override fun invoke(response: ApiResponse<String>) {
        showToast("订货成功")
        activity.lifecycleScope.launch(Dispatchers.IO) { ModalityShoppingCarManager.clearShoppingCartData() }
        activity.finish()
    }
}
