/*
 * Runs a suspend API call and turns its outcome into a single ApiResponse. A thrown error becomes
 * a response that carries only a message. A returned response that reports failure triggers side
 * effects and is then passed back unchanged. Callers therefore read errors from resultMsg instead
 * of catching exceptions.
 */
package com.sytenia.comm.network.base

import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.network.entity.HttpError
import com.sytenia.comm.utils.EventLiveBusUtils

open class BaseRepository {

    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        // runCatching catches every Throwable that the block throws.
        val result = runCatching { block() }

        return when {
            result.isSuccess -> handleHttpOk(result.getOrThrow())
            else -> result.exceptionOrNull()?.let { handleHttpError(it) }
                ?: ApiResponse<T>().apply { resultMsg = "接口访问失败" }
        }
    }

    private fun <T> handleHttpError(e: Throwable): ApiResponse<T> {
        e.printStackTrace()
        val appException = ApiResponse<T>()
        // A host lookup failure, such as when the device has no network, gets a fixed
        // check-your-connection message. Any other error keeps its own message, or an empty one if
        // it has none.
        if ((e.message ?: "").contains("No address associated with hostname")) {
            appException.resultMsg = "请检查网络连接"
            return appException
        }
        appException.resultMsg = e.message ?: ""
        return appException
    }

    /**
     * 处理请求接口code
     */
    private fun <T> handleHttpOk(apiResponse: ApiResponse<T>) : ApiResponse<T> {
        if (!apiResponse.isSuccess()) {
            // Result code 1030102 is broadcast as a "SIGNINVALID_ERROR" event with an empty
            // payload instead of going to the per-code handler.
            if (1030102 == apiResponse.resultCode) {
                EventLiveBusUtils.postEvent("SIGNINVALID_ERROR", "")
            } else {
                handlingApiExceptions(apiResponse)
            }
        }
        return apiResponse
    }

    /**
     * 处理app自定义的错误码
     *
     */
    private fun <T> handlingApiExceptions(apiResponse: ApiResponse<T>) {
        when (apiResponse.resultCode) {
            HttpError.PARAMS_ERROR.code -> {
            }
            HttpError.TOKEN_EXPIRE.code -> {
            }
        }
    }
}
