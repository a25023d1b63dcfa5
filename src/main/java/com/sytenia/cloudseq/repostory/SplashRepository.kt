/*
 * Groups three backend calls: automatic login, fetching the app configuration and checking for an
 * update. Each suspend method passes its request to a Retrofit service inside executeHttp from
 * BaseRepository and returns the resulting ApiResponse. userAuthConfig goes through configService,
 * while the other two go through apiService.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.AppConfig
import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.bean.CheckVersion
import com.sytenia.cloudseq.net.bean.LoginBean
import com.sytenia.cloudseq.net.request.AutoLoginRequest
import com.sytenia.cloudseq.net.request.CheckUpdateReqRequest
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.entity.ApiResponse

class SplashRepository: BaseRepository() {
    private val apiService by lazy { RetrofitClient.apiService }

    /**
     * This is a second service taken from RetrofitClient and used only by userAuthConfig. Like
     * apiService, it is looked up on first access and not when the repository is built.
     */
    private val configService by lazy { RetrofitClient.configService }

    /**
     * 免登陆
     */
    suspend fun userAuthAppLoginAuto(autoLoginRequest: AutoLoginRequest): ApiResponse<LoginBean> {
        return executeHttp {
            apiService.userAuthAppLoginAuto(autoLoginRequest)
        }
    }

    suspend fun userAuthConfig(): ApiResponse<AppConfig> {
        return executeHttp {
            configService.userAuthConfig()
        }
    }

    suspend fun userAuthCheckUpdate(baseRequest: CheckUpdateReqRequest): ApiResponse<CheckVersion> {
        return executeHttp {
            apiService.userAuthCheckUpdate(baseRequest)
        }
    }
}
