/*
 * Holds one server reply's payload, code and message; only resultCode equal to ResultCode.SUCCESS
 * counts as success.
 */
package com.sytenia.comm.network.entity

class ApiResponse<T> {
    var data: T? = null
    var resultCode = -1
    var resultMsg = ""

    fun isSuccess(): Boolean
        = resultCode == ResultCode.SUCCESS
}
