/*
 * Runs the server calls used at the splash step: automatic login, loading the app configuration
 * and checking for a newer app version. Each call goes through one lazily created
 * SplashRepository. Only the auto-login call does more than forward the response.
 */
package com.sytenia.cloudseq.viewmodel

import com.sytenia.cloudseq.net.AppConfig
import com.sytenia.cloudseq.net.bean.CheckVersion
import com.sytenia.cloudseq.net.bean.LoginBean
import com.sytenia.cloudseq.net.request.AutoLoginRequest
import com.sytenia.cloudseq.net.request.CheckUpdateReqRequest
import com.sytenia.cloudseq.repostory.SplashRepository
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.comm.base.viewmodel.BaseViewModel
import com.sytenia.comm.network.entity.ApiResponse

class SplashModel: BaseViewModel() {

    private val repository by lazy { SplashRepository() }

    /**
     * 自动登录
     */
    suspend fun userAuthAppLoginAuto(): ApiResponse<LoginBean> {
        // Sends the stored access token and the current user's id. If either is missing, an empty
        // token or an id of -1 is sent instead.
        val apiResponse = repository.userAuthAppLoginAuto(AutoLoginRequest(MyApplication.instance.accessToken
            ?: "", MyApplication.instance.mLoginInfo?.user?.fId ?: -1))
        val loginBean = apiResponse.data
        // Only a response with resultCode 1 and a non-null body is passed to CommUtils.logoutIn.
        // Every response is returned, whether or not that call was made.
        if (apiResponse.resultCode == 1 && null != loginBean) {
            CommUtils.logoutIn(loginBean)
        }
        return apiResponse
    }

    /**
     * 获取配置
     */
    suspend fun userAuthConfig(): ApiResponse<AppConfig> = repository.userAuthConfig()

    /**
     * 检查app是否有最新版本
     */
    suspend fun userAuthCheckUpdate(): ApiResponse<CheckVersion> = repository.userAuthCheckUpdate(CheckUpdateReqRequest())
}
