/*
 * An OkHttp interceptor built only through Builder, which defaults to Level.BASIC and Log.INFO.
 * intercept writes the request log before calling proceed and the response log after it, timing
 * the call in between. The level decides how much goes into each log.
 */
package com.sytenia.comm.network.base

import android.util.Log

import com.ihsanbal.logging.Level

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response through android.util.Log at the priority given to log():
 * BASIC the request and status lines, HEADERS also the headers, BODY also the bodies.
 */
class MyLoggingInterceptor private constructor(private val level: Level, private val priority: Int) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // NONE passes the call through without building any log.
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        val requestLog = StringBuilder("--> ${request.method} ${request.url}")
        // Level constants are compared by their declaration order.
        if (level >= Level.HEADERS) {
            requestLog.append("\n").append(request.headers)
        }
        if (level == Level.BODY) {
            request.body?.let {
                val buffer = Buffer()
                // The body is copied into a separate buffer and read as UTF-8 text.
                it.writeTo(buffer)
                requestLog.append("\n").append(buffer.readUtf8())
            }
        }
        Log.println(priority, TAG, requestLog.toString())

        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Covers the time spent in proceed, that is the rest of the chain and the network:
        // 250000000 ns is logged as 250ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        val responseLog = StringBuilder("<-- ${response.code} ${response.request.url} (${tookMs}ms)")
        if (level >= Level.HEADERS) {
            responseLog.append("\n").append(response.headers)
        }
        if (level == Level.BODY) {
            // peekBody copies at most MAX_BODY_LOG bytes (1 MiB) without consuming the body, so
            // the caller can still read it in full; longer bodies are cut short in the log.
            responseLog.append("\n").append(response.peekBody(MAX_BODY_LOG).string())
        }
        Log.println(priority, TAG, responseLog.toString())
        return response
    }

    class Builder {
        private var level = Level.BASIC
        private var priority = Log.INFO

        fun setLevel(level: Level): Builder {
            this.level = level
            return this
        }

        fun log(priority: Int): Builder {
            this.priority = priority
            return this
        }

        /**
         * The constructor is private, so instances come only from here.
         */
        fun build(): MyLoggingInterceptor = MyLoggingInterceptor(level, priority)
    }

    companion object {
        private const val TAG = "HttpLog"
        private const val MAX_BODY_LOG = 1024L * 1024L
    }
}
