/*
 * Tunes the WebView settings that AgentWeb applies. After the base settings run, it adjusts image
 * loading, file access, dark mode, focus, text encoding, font sizes and geolocation. It then
 * appends the app name, version name and language tag to the default user agent.
 */
package com.sytenia.cloudseq.utils

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.sytenia.cloudseq.R
import com.sytenia.comm.utils.AppUtils
import com.sytenia.comm.utils.MultiLanguageUtils

class CustomSettings : AbsAgentWebSettings() {

    /**
     * Nothing is kept from the AgentWeb instance.
     */
    override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
    }

    override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
        // The base settings are applied first so that every assignment below overrides them.
        super.toSetting(webView)
        getWebSettings().blockNetworkImage = false
        getWebSettings().allowFileAccess = false// 禁用文件访问
        // The forceDark setting exists only from API 29, so dark mode is forced only when night
        // mode is on and that level is present.
        if (AppUtils.isNightMode() && Build.VERSION.SDK_INT >= 29) {
            getWebSettings()?.forceDark = WebSettings.FORCE_DARK_ON
        }
        getWebSettings().setNeedInitialFocus(true)
        getWebSettings().defaultTextEncodingName = "gb2312"
        getWebSettings().defaultFontSize = 16
        getWebSettings().minimumFontSize = 12
        getWebSettings().setGeolocationEnabled(true)
        var userAgent = getWebSettings().userAgentString
        // Appended with no separator: default UA followed directly by
        // "sytenia_cloudseq/Android/<version>/<language tag>".
        userAgent+="sytenia_cloudseq/Android/${AppUtils.getVersionName()}/${MultiLanguageUtils.getAppCurrentLanguageTag(R.string.current_language)}"
        println("--------userAgent: $userAgent")
        getWebSettings().userAgentString = userAgent
        return this
    }
}
