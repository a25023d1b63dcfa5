/*
 * Builds WebView URLs by appending query parameters to a base path. By default these are the login
 * token, user id, phone and business type from the application state; a comma-separated name list
 * can pick a subset instead.
 */
package com.sytenia.cloudseq.utils

import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.utils.ToastUtils
import java.util.HashMap

object WebViewUrlUtils {

    private fun getUrlParams(): HashMap<String, Any> {
        val urlParams = HashMap<String, Any>()
        // A missing token or phone becomes an empty string, and a missing user id becomes 0.
        urlParams["access_token"] = MyApplication.getInstance().accessToken ?: ""
        urlParams["userId"] = MyApplication.getInstance().mLoginInfo?.user?.fId ?: 0
        urlParams["telephone"] = MyApplication.getInstance().mLoginInfo?.user?.fTelephone ?: ""
        urlParams["fBusiTypeNum"] = CommUtils.getUserBusiTypeNum()
        return urlParams
    }

    /** 用于特殊情况拼接webview中的参数,这种情况是需要单独取不同的自定义的变量值 */
    fun getWebViewUrlWithParams(preUrl: String?, paramsStr: String): String {
        // For "userId,telephone" the list is [userId, telephone], so only those two entries are
        // kept.
        val paramsList = paramsStr.split(",")
        return if (paramsList.isNotEmpty()) {
            val tempParamsMap = HashMap<String, Any>()
            val allParamsMap = getUrlParams()
            paramsList.forEach {
                // Names not present in the full map are still sent, with an empty value.
                tempParamsMap[it] = allParamsMap[it] ?: ""
            }
            getWebViewUrlWithParams(preUrl, tempParamsMap)
        } else {
            preUrl ?: ""
        }
    }

    /** 通用为url拼接参数的方法 */
    fun getWebViewUrlWithParams(
        preUrl: String?,
        urlParams: HashMap<String, Any> = getUrlParams(),
    ): String {
        // Only an empty, non-null path is rejected with a toast and an empty result.
        if (preUrl?.isEmpty() == true) {
            ToastUtils.showToast("页面路径为空")
            return ""
        }
        val paramsString = StringBuilder()
        // Joins the pairs as k=v with & between them, in the HashMap's iteration order.
        for (key in urlParams.keys) {
            if (paramsString.isEmpty()) {
                paramsString.append(key + "=" + urlParams[key])
            } else {
                paramsString.append("&" + key + "=" + urlParams[key])
            }
        }
        // Appends to a path ending in "?" directly, adds "&" when a query exists, and otherwise
        // adds "?". For example, "a?x=1" plus userId=5 gives "a?x=1&userId=5".
        val url = if (preUrl?.contains("?") == true) {
            if ("?" == preUrl.takeLast(1)) {
                "$preUrl$paramsString"
            } else {
                "$preUrl&$paramsString"
            }
        } else {
            "$preUrl?$paramsString"
        }
        println("----path: $preUrl")
        return url
    }

}
