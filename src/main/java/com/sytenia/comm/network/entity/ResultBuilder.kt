package com.sytenia.comm.network.entity

/**
 * Calls onSuccess or onFailed depending on resultCode, then calls onComplete after either branch.
 */
fun <T> ApiResponse<T>.parseData(listenerBuilder: (ResultBuilder<T>.() -> Unit)) {
    val listener = ResultBuilder<T>()
    listenerBuilder.invoke(listener)
    if (this.resultCode == ResultCode.SUCCESS) {
        listener.onSuccess.invoke(this)
    } else {
        listener.onFailed.invoke(this.resultCode, this.resultMsg)
    }
    listener.onComplete.invoke()
}
