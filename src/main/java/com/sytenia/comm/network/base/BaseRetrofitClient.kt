/*
 * Base for building Retrofit services on one shared OkHttpClient. That client chains the
 * subclass's header interceptor, then a parameter interceptor that asks the subclass for the
 * public parameter map on every request, then a logging interceptor. It uses 60-second timeouts
 * and TLS backed by the platform's default trust store. getService wraps the client in a new
 * Retrofit instance on each call and uses FastJson conversion.
 */
package com.sytenia.comm.network.base

import android.util.Log

import com.ihsanbal.logging.Level
import com.sytenia.comm.network.fastjsonconvert.FastJsonConverterFactory

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Desc:请求构建器
 *
 */
abstract class BaseRetrofitClient {

    companion object CLIENT {
        private const val LOG_LEVEL = 1
        /**
         * 60 * 1000 = 60000 ms, applied below to connect, read and write separately.
         */
        private const val TIME_OUT = 60 * 1000.toLong()
    }

    /**
     * This initializer runs during base-class construction and calls getPublicHeaderInterceptor at
     * once, so overrides must not depend on subclass properties, which are not yet set at that
     * point. Interceptors run in the order added, so logging sees the request after headers and
     * parameters are in place.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(getPublicHeaderInterceptor())
        .addInterceptor(getPublicParamsInterceptor())
        .addInterceptor(getLoggingInterceptor())
        .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
        .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
        .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
        .sslSocketFactory(createSSLSocketFactory(), systemTrustManager())
        .build()

    /**
     * 请求日志拦截器
     */
    private fun getLoggingInterceptor(): MyLoggingInterceptor {
        return MyLoggingInterceptor.Builder()
            .setLevel(Level.HEADERS)  //设置打印等级
            .log(Log.INFO)
            .build()
    }

    /**
     * 请求公共参数拦截器
     */
    private fun getPublicParamsInterceptor(): Interceptor {
        return object : AddParameterInterceptor() {
            override fun getPubParamsMap(): HashMap<String, String> {
                return getMyPubParamsMap()
            }
        }
    }

    /**
     * 系统默认的证书校验
     */
    private fun systemTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates, and
        // the first X509TrustManager it offers is returned.
        factory.init(null as KeyStore?)
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    /**
     * 创建ssl
     */
    private fun createSSLSocketFactory(): SSLSocketFactory {
        var ssfFactory: SSLSocketFactory? = null
        try {
            val sc = SSLContext.getInstance("TLS")
            // If this setup throws, the exception is printed and the non-null assertion below
            // throws NullPointerException, so building the client fails.
            sc.init(null, arrayOf<TrustManager>(systemTrustManager()), SecureRandom())
            ssfFactory = sc.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ssfFactory!!
    }

    /**
     * 重写该类实现添加头部参数
     */
    abstract fun getPublicHeaderInterceptor(): Interceptor

    /**
     * 重写该类实现添加公共参数
     */
    abstract fun getMyPubParamsMap(): HashMap<String, String>

    /**
     * 获取接口
     */
    open fun <Service> getService(serviceClass: Class<Service>, baseUrl: String): Service {
        return if (baseUrl.trim().endsWith("/")) {
            Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .baseUrl(baseUrl.trim())
                .build()
                .create(serviceClass)
        } else {
            Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .baseUrl("${baseUrl.trim()}/")
                .build()
                .create(serviceClass)
        }
    }

    class TrustAllHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return true
        }
    }
}
