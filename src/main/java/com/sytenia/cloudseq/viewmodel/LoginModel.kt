/*
 * Handles registration, SMS codes, logout and the two login paths; unlike the other models it
 * extends BaseViewModel. Passwords are never sent as typed: each is MD5-hashed after a constant
 * prefix is prepended. The two logins store the session differently. SMS login writes the
 * LoginBean as JSON to SPUtils under CURRENT_USER and sets accessToken and mLoginInfo on
 * MyApplication itself, while password login hands the bean to CommUtils.logoutIn.
 */
package com.sytenia.cloudseq.viewmodel

import com.sytenia.cloudseq.net.bean.LoginBean
import com.sytenia.cloudseq.net.bean.SmsCode
import com.sytenia.cloudseq.repostory.LoginRepository
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.comm.base.viewmodel.BaseViewModel
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.utils.JsonUtils
import com.sytenia.comm.utils.Md5Util
import com.sytenia.comm.utils.SPUtils

class LoginModel : BaseViewModel() {
    private val repository: LoginRepository by lazy {
        LoginRepository()
    }

    suspend fun userAuthSendSmsCode(
        telephone: String?,
        fTelCountryCode: String?
    ): ApiResponse<SmsCode> = repository.userAuthSendSmsCode(telephone, fTelCountryCode)

    /**
     * resetPwd defaults to false and is passed through unchanged. The hash covers the prefix plus
     * pwd, and a null pwd is concatenated as the text "null".
     */
    suspend fun userAuthPwdRegister(
        telephone: String?,
        fTelCountryCode: String?,
        smsCode: String?,
        pwd: String?,
        resetPwd: Boolean = false
    ): ApiResponse<String> = repository.userAuthPwdRegister(
        telephone, fTelCountryCode,
        Md5Util.toMD5("YOUR_PASSWORD_SALT" + pwd),
        smsCode, resetPwd
    )

    //退出登录
    suspend fun userLogout(): ApiResponse<String> = repository.userLogout()


    suspend fun userAuthAppSmsLogin(
        telephone: String?, smsCode: String?, fTelCountryCode: String?,
    ): ApiResponse<LoginBean> = repository.userAuthAppSmsLogin(
        telephone, smsCode, fTelCountryCode
    ).also {
        // On success, the order is: persist the JSON, then set accessToken (empty string if the
        // token is null), then set mLoginInfo. Other result codes store nothing.
        it.apply {
            if (it.resultCode == 1 && it.data != null) {
                SPUtils.put(
                    "CURRENT_USER",
                    JsonUtils.toJsonString(it.data!!)
                )
                MyApplication.getInstance().accessToken =
                    it.data?.access_token ?: ""
                MyApplication.getInstance().mLoginInfo =
                    it.data
            }
        }
    }

    suspend fun userAuthAppLogin(
        telephone: String?,
        pwd: String?,
        fTelCountryCode: String?
    ): ApiResponse<LoginBean> {
        // Uses the same prefix and hash as userAuthPwdRegister, so a password set there is sent in
        // the same form here.
        return repository.userAuthAppLogin(
            telephone,
            Md5Util.toMD5("YOUR_PASSWORD_SALT" + pwd),
            fTelCountryCode
        ).also {
            // Success is stored through CommUtils.logoutIn, as in the silent login, not through
            // the inline writes used by SMS login.
            if (it.resultCode == 1 && it.data != null) {
                CommUtils.logoutIn(it.data!!)
            }
        }
    }


}
