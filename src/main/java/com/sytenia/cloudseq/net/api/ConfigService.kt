/*
 * Declares the Retrofit call that fetches app configuration: a POST to user/auth/config with no
 * body, suspending until an ApiResponse wrapping AppConfig returns.
 */
package com.sytenia.cloudseq.net.api

import com.sytenia.cloudseq.net.AppConfig
import com.sytenia.comm.network.entity.ApiResponse
import retrofit2.http.Headers
import retrofit2.http.POST

interface ConfigService {

    /**
     * 获取App配置项
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/auth/config")
    suspend fun userAuthConfig(): ApiResponse<AppConfig>
}
