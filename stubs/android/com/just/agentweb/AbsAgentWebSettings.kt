// Stand-in for the library AgentWeb (com.just.agentweb), unserved here: the settings applied to the created WebView.
package com.just.agentweb

import android.webkit.WebSettings
import android.webkit.WebView

interface IAgentWebSettings<T : WebSettings> {
    fun toSetting(webView: WebView?): IAgentWebSettings<*>

    fun getWebSettings(): T
}

abstract class AbsAgentWebSettings : IAgentWebSettings<WebSettings> {
    private var settings: WebSettings? = null

    /** Called with the AgentWeb these settings belong to. */
    abstract fun bindAgentWebSupport(agentWeb: AgentWeb?)

    override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
        settings = webView?.settings?.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        return this
    }

    override fun getWebSettings(): WebSettings = settings!!
}
