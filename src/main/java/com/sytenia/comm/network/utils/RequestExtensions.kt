/*
 * Runs an ApiResponse-returning suspend request in a lifecycle-bound coroutine and passes the
 * result to caller-supplied handlers through ResultBuilder and parseData. Both public entry points
 * go through execute, which turns every thrown exception except cancellation into an error
 * response, so the handlers receive a response and not an exception. The loading variant shows the
 * dialog before the request and dismisses it before the handlers run.
 */
package com.sytenia.comm.network.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.network.entity.HttpError
import com.sytenia.comm.network.entity.ResultBuilder
import com.sytenia.comm.network.entity.parseData
import com.sytenia.comm.ui.IUiView

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs request in the owner's lifecycle scope with the loading dialog shown, then hands the
 * response to the handlers that collect sets on the ResultBuilder (it is both the receiver and
 * the argument of collect). A thrown error arrives at onFailed as an HttpError.
 */
fun <T> IUiView.requestWithLoadingAndCollect(
    request: suspend () -> ApiResponse<T>,
    collect: ResultBuilder<T>.(ResultBuilder<T>) -> Unit
) {
    // lifecycleScope cancels this coroutine when the owner is destroyed, and execute lets that
    // cancellation through instead of reporting it.
    lifecycleScope.launch {
        showLoading()
        val response = execute(request)
        dismissLoading()
        response.parseData { collect(this, this) }
    }
}

/**
 * A top-level function with these parameters has the same JVM signature as the extension above, so
 * it needs its own JVM name.
 */
@JvmName("requestWithLoadingAndCollectFor")
fun <T> requestWithLoadingAndCollect(
    context: IUiView,
    request: suspend () -> ApiResponse<T>,
    block: ResultBuilder<T>.(ResultBuilder<T>) -> Unit
) = context.requestWithLoadingAndCollect(request, block)

/**
 * Same as requestWithLoadingAndCollect, without the loading dialog.
 */
fun <T> LifecycleOwner.requestAndCollect(
    block: suspend () -> ApiResponse<T>,
    result: ResultBuilder<T>.(ResultBuilder<T>) -> Unit
) {
    lifecycleScope.launch {
        execute(block).parseData { result(this, this) }
    }
}

@JvmName("requestAndCollectFor")
fun <T> requestAndCollect(
    context: LifecycleOwner,
    request: suspend () -> ApiResponse<T>,
    block: ResultBuilder<T>.(ResultBuilder<T>) -> Unit
) = context.requestAndCollect(request, block)

/**
 * CancellationException is rethrown ahead of the general catch, or a cancelled coroutine would go
 * on and hand an error response to the handlers.
 */
private suspend fun <T> execute(request: suspend () -> ApiResponse<T>): ApiResponse<T> {
    return try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        HttpError.toResponse(e)
    }
}
