// Stand-in for the library AgentWeb (com.just.agentweb), unserved here: a platform WebView put into a parent and driven from here.
package com.just.agentweb

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

class AgentWeb private constructor(val webCreator: WebCreator) {
    val jsInterfaceHolder = JsInterfaceHolder(webCreator.webView)

    class WebCreator(val webView: WebView)

    class JsInterfaceHolder(private val webView: WebView) {
        fun addJavaObject(name: String, obj: Any) = apply { webView.addJavascriptInterface(obj, name) }
    }

    enum class SecurityType { STRICT_CHECK }

    fun ready() = this

    fun get() = this

    fun go(url: String?) = apply { url?.let { webCreator.webView.loadUrl(it) } }

    /** Goes back in the page history; false when there is nothing to go back to. */
    fun back(): Boolean = webCreator.webView.canGoBack().also { if (it) webCreator.webView.goBack() }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = Builder(activity)
    }

    class Builder internal constructor(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var params: ViewGroup.LayoutParams? = null
        private var indicator = false
        private var chrome: android.webkit.WebChromeClient? = null
        private var settings: IAgentWebSettings<*>? = null
        private var ui: AgentWebUIControllerImplBase? = null
        private var ask = false

        fun setAgentWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.params = params
        }

        fun useDefaultIndicator() = apply { indicator = true }
        fun setWebChromeClient(client: android.webkit.WebChromeClient?) = apply { chrome = client }
        fun setAgentWebWebSettings(settings: IAgentWebSettings<*>?) = apply { this.settings = settings }
        fun setAgentWebUIController(controller: AgentWebUIControllerImplBase?) = apply { ui = controller }
        fun setOpenOtherPageWays(ways: DefaultWebClient.OpenOtherPageWays) = apply { ask = ways == DefaultWebClient.OpenOtherPageWays.ASK }
        // Pages are always checked the same way, and links no page can show are always kept out of the WebView.
        fun setSecurityType(type: SecurityType) = this
        fun interceptUnkownUrl() = this

        fun createAgentWeb(): AgentWeb {
            val webView = AgentWebView(activity)
            val frame = FrameLayout(activity)
            frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
            val bar = if (!indicator) null else ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).also {
                frame.addView(it, FrameLayout.LayoutParams(-1, (3 * activity.resources.displayMetrics.density).toInt()))
            }
            parent!!.addView(frame, params)
            val agentWeb = AgentWeb(WebCreator(webView))
            settings?.toSetting(webView)
            (settings as? AbsAgentWebSettings)?.bindAgentWebSupport(agentWeb)
            val client = chrome ?: WebChromeClient()
            (client as? WebChromeClient)?.indicator = bar
            webView.webChromeClient = client
            val controller = (ui ?: AgentWebUIControllerImplBase()).also { it.activity = activity }
            webView.webViewClient = DefaultWebClient(activity, controller, ask)
            return agentWeb
        }
    }
}
