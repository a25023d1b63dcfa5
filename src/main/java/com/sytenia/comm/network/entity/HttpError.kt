/*
 * Pairs result codes with user-facing messages. toResponse turns an exception thrown during a
 * request into a failed ApiResponse by its type, so callers handle it the same way as an error
 * reply from the server.
 */
package com.sytenia.comm.network.entity

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Error codes and messages: the server's own codes that need handling, and the failures of a
 * request that threw before a response arrived.
 */
enum class HttpError(val code: Int, val errorMsg: String) {
    PARAMS_ERROR(ResultCode.PARAMSLACK_ERROR, "请求参数错误"),
    TOKEN_EXPIRE(ResultCode.SIGNLACK_ERROR, "登录已失效，请重新登录"),
    /**
     * The three request failures share ResultCode.ERROR and differ only in their message.
     */
    NETWORK_ERROR(ResultCode.ERROR, "请检查网络连接"),
    TIMEOUT_ERROR(ResultCode.ERROR, "网络连接超时"),
    UNKNOWN_ERROR(ResultCode.ERROR, "接口访问失败");

    companion object {
        /**
         * A failed response for a thrown error, so it reaches onFailed like a server error.
         */
        fun <T> toResponse(e: Throwable): ApiResponse<T> {
            // Only these exception types are told apart; any other throwable becomes
            // UNKNOWN_ERROR.
            val error = when (e) {
                is SocketTimeoutException -> TIMEOUT_ERROR
                is UnknownHostException, is ConnectException -> NETWORK_ERROR
                else -> UNKNOWN_ERROR
            }
            // Only resultCode and resultMsg are set; data keeps its default.
            return ApiResponse<T>().apply {
                resultCode = error.code
                resultMsg = error.errorMsg
            }
        }
    }
}
