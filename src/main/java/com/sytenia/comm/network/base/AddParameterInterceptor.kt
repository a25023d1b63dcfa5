/*
 * OkHttp interceptor that adds the subclass-supplied public parameters to each POST and GET
 * request and gives both JSON Accept and "zh" Accept-Language headers before passing them on. A
 * POST body is rebuilt according to its type: multipart parts and form fields are copied and the
 * parameters appended, and an absent or empty body becomes a form holding only the parameters. GET
 * requests get the parameters as query entries. Requests with any other method go through
 * unchanged.
 */
package com.sytenia.comm.network.base

import com.sytenia.comm.utils.LogUtils

import java.io.IOException
import java.net.URLDecoder

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response

/**
 * Desc:设置公共的头部参数（GET,POST）
 *
 */
abstract class AddParameterInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The map is fetched on each request, so changed values take effect on the next call.
        val pubParamsMap = getPubParamsMap()
        var oRequest: Request = chain.request()
        var paramsString = ""
        if ("POST" == oRequest.method) {
            var oldBody = oRequest.body
            val bodyBuilder = FormBody.Builder()
            if (oldBody is MultipartBody) {
                val mulBuilder = MultipartBody.Builder()
                val oldPartList = oldBody.parts
                mulBuilder.setType(MultipartBody.FORM)
                for (part in oldPartList) {
                    mulBuilder.addPart(part)
                }
                for ((key, value) in pubParamsMap) {
                    // paramsString only feeds the log line below and never changes the request.
                    paramsString += "$key:$value"
                    mulBuilder.addFormDataPart(key, value)
                }
                oldBody = mulBuilder.build()
            } else if (oldBody is FormBody) {
                val size = oldBody.size
                for (i in 0 until size) {
                    val name = oldBody.encodedName(i)
                    val value = oldBody.encodedValue(i)
                    paramsString += "$name:$value\n"
                    // addEncoded sends names and values exactly as given, so public parameter
                    // values must already be percent-encoded where needed.
                    bodyBuilder.addEncoded(name, value)
                }
                for ((key, value) in pubParamsMap) {
                    paramsString += "$key:$value"
                    bodyBuilder.addEncoded(key, value)
                }
                oldBody = bodyBuilder.build()
            } else if (oldBody == null || oldBody.contentLength() == 0L) {
                for ((key, value) in pubParamsMap) {
                    paramsString += "$key:$value"
                    bodyBuilder.addEncoded(key, value)
                }
                oldBody = bodyBuilder.build()
            }

            oRequest = oRequest.newBuilder().post(oldBody)
                .addHeader("Accept", "application/json")
                .addHeader("Accept-Language", "zh").build()
        } else if ("GET" == oRequest.method) {
            val builder = oRequest.url.newBuilder()
            for ((key, value) in pubParamsMap) {
                // addQueryParameter encodes the value itself: /user?id=1 with {token=abc} becomes
                // /user?id=1&token=abc.
                builder.addQueryParameter(key, value)
            }
            val modifiedUrL = builder.build()
            oRequest =
                oRequest.newBuilder().addHeader("Accept", "application/json")
                    .addHeader("Accept-Language", "zh")
                    .url(modifiedUrL).build()
        }

        LogUtils.info("----请求头url: ", oRequest.url.toString())
        // Decoding turns percent-escapes copied from form fields back into readable text for the
        // log.
        LogUtils.info("----请求头参数: ", URLDecoder.decode(paramsString, "UTF-8"))
        return chain.proceed(oRequest)
    }

    abstract fun getPubParamsMap(): HashMap<String, String>
}
