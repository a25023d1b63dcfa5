/*
 * Turns login, registration, SMS-code and logout calls into suspend functions over ApiService.
 * Each one builds a SendSmsCode or BaseRequest body, replaces null text inputs with empty strings,
 * and returns what executeHttp makes of the call.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.bean.LoginBean
import com.sytenia.cloudseq.net.bean.SmsCode
import com.sytenia.cloudseq.net.request.BaseRequest
import com.sytenia.cloudseq.net.request.SendSmsCode
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.entity.ApiResponse

class LoginRepository : BaseRepository() {
    /**
     * lazy fixes the service on first use, so this repository keeps the base URL read from the
     * config at that moment, even if the config changes later.
     */
    private val apiService by lazy { RetrofitClient.apiService }

    suspend fun userAuthSendSmsCode(telephone: String?, fTelCountryCode: String?): ApiResponse<SmsCode> =
        executeHttp { apiService.userAuthSendSmsCode(SendSmsCode(telephone ?: "", fTelCountryCode ?: "")) }

    suspend fun userAuthPwdRegister(
        telephone: String?, fTelCountryCode: String?, pwd: String?, smsCode: String?, resetPwd: Boolean
    ): ApiResponse<String> {
        // The three-argument SendSmsCode takes the SMS code second and the country code last. The
        // two-argument form takes the telephone, then the country code.
        val request = SendSmsCode(telephone ?: "", smsCode ?: "", fTelCountryCode ?: "")
        request.pwd = pwd
        request.resetPwd = resetPwd
        return executeHttp { apiService.userAuthPwdRegister(request) }
    }

    suspend fun userLogout(): ApiResponse<String> = executeHttp { apiService.userLogout(BaseRequest()) }

    suspend fun userAuthAppSmsLogin(telephone: String?, smsCode: String?, fTelCountryCode: String?): ApiResponse<LoginBean> =
        executeHttp { apiService.userAuthAppSmsLogin(SendSmsCode(telephone ?: "", smsCode ?: "", fTelCountryCode ?: "")) }

    suspend fun userAuthAppLogin(telephone: String?, pwd: String?, fTelCountryCode: String?): ApiResponse<LoginBean> {
        val request = SendSmsCode(telephone ?: "", fTelCountryCode ?: "")
        request.pwd = pwd
        return executeHttp { apiService.userAuthAppLogin(request) }
    }
}
