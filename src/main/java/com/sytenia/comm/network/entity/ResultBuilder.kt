/*
 * parseData runs the caller's block on a fresh ResultBuilder to fill in handlers, then sends the
 * whole response to onSuccess when resultCode is SUCCESS, or the code and message to onFailed
 * otherwise. onComplete runs last in both cases.
 */
package com.sytenia.comm.network.entity

fun <T> ApiResponse<T>.parseData(listenerBuilder: (ResultBuilder<T>.() -> Unit)) {
    val listener = ResultBuilder<T>()
    listenerBuilder.invoke(listener)
    if (this.resultCode == ResultCode.SUCCESS) {
        listener.onSuccess.invoke(this)
    } else {
        listener.onFailed.invoke(this.resultCode, this.resultMsg)
    }
    // Runs after whichever branch was taken; if that handler throws, onComplete is skipped.
    listener.onComplete.invoke()
}

/**
 * Handlers for one request's outcome; each one not set does nothing. Set by assignment or through
 * the setOn... / on... functions.
 */
class ResultBuilder<T> {
    var onSuccess: (ApiResponse<T>) -> Unit = {}
    var onFailed: (Int, String) -> Unit = { _, _ -> }
    var onComplete: () -> Unit = {}

    /**
     * The JVM name avoids a clash with the property setter, which would also compile to
     * setOnSuccess taking a function.
     */
    @JvmName("onSuccessListener")
    fun setOnSuccess(block: (ApiResponse<T>) -> Unit) {
        onSuccess = block
    }

    fun onSuccess(block: (ApiResponse<T>) -> Unit) {
        onSuccess = block
    }

    /**
     * Renamed on the JVM for the same reason as setOnSuccess.
     */
    @JvmName("onFailedListener")
    fun setOnFailed(block: (Int, String) -> Unit) {
        onFailed = block
    }

    fun onFailed(block: (Int, String) -> Unit) {
        onFailed = block
    }
}
