/*
 * Builds Retrofit services on BaseRetrofitClient. Each service property is a getter, so its
 * address is read again on every access. Business and file addresses come from the AppConfig
 * stored on MyApplication; configuration and OCR addresses come from setting. Every request also
 * carries the current token, both as a header and as the access_token parameter.
 */
package com.sytenia.cloudseq.net

import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.api.ApiService
import com.sytenia.cloudseq.net.api.ConfigService
import com.sytenia.cloudseq.net.api.FileService
import com.sytenia.cloudseq.net.api.OcrApiService
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.network.base.BaseRetrofitClient
import okhttp3.Interceptor

/**
 * 网络请求客户端: 配置地址与OCR地址是设置项(系统属性, 否则字符串资源), 业务与文件地址取自配置接口返回的AppConfig
 */
object RetrofitClient : BaseRetrofitClient() {

    val apiService: ApiService
        get() = getService(ApiService::class.java, MyApplication.instance.getConfig().fApiurl ?: "")

    val fileService: FileService
        get() = getService(FileService::class.java, MyApplication.instance.getConfig().fMidfileurl ?: "")

    val configService: ConfigService
        get() = getService(ConfigService::class.java, setting("cloudseq.configUrl", R.string.config_base_url))

    val ocrApiService: OcrApiService
        get() = getService(OcrApiService::class.java, setting("cloudseq.ocrUrl", R.string.ocr_base_url))

    /**
     * A system property under key takes precedence; otherwise the string resource resId is used.
     */
    fun setting(key: String, resId: Int): String = System.getProperty(key) ?: MyApplication.instance.getString(resId)

    /**
     * 每个请求在Authorization头带上当前token(已自带该头的下载请求除外)
     */
    override fun getPublicHeaderInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(if (request.header("Authorization") != null) request
            else request.newBuilder().header("Authorization", MyApplication.instance.accessToken).build())
    }

    override fun getMyPubParamsMap(): HashMap<String, String> = hashMapOf("access_token" to MyApplication.instance.accessToken)
}
