package com.sytenia.cloudseq.ui.home.modality

import com.sytenia.comm.extensions.showToast

/**
 * 提交订单失败时显示的信息
 **/
internal object OrderSurgeOrderSubmitFailedHandler : (Int , String) -> Unit by ({ _, msg -> msg.showToast() } ){

}
