/*
 * Integer codes compared against ApiResponse.resultCode; any value other than SUCCESS goes to
 * onFailed.
 */
package com.sytenia.comm.network.entity

object ResultCode {
    const val ERROR = 0
    const val SUCCESS = 1
    const val PARAMSLACK_ERROR = 1010101
    const val PARAMSAUTHFAIL_ERROR = 1010102
    const val INTERNAL_ERROR = 1020101
    const val SIGNLACK_ERROR = 1030101
    const val SIGNINVALID_ERROR = 1030102
}
