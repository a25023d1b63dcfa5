/*
 * A centered privacy-agreement popup that shows the page at mUrl in an embedded AgentWebView and
 * offers an agree button and a reject button. onCreate binds both buttons and the web view,
 * applies the web settings, attaches a WebChromeClient and then loads the URL. Each button
 * dismisses the popup and then reports the user's choice through the single Boolean callback. This
 * makes the caller the one place that decides what agreeing or rejecting leads to.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.widget.Button

import com.just.agentweb.AgentWebView
import com.just.agentweb.WebChromeClient
import com.lxj.xpopup.core.CenterPopupView
import com.sytenia.cloudseq.R
import com.sytenia.comm.utils.AppUtils

/**
 * 隐私协议提示
 * mUrl 链接地址
 */
class CommProtocolPop(context: Context, private val mUrl: String = "", private val clickListener: (Boolean) -> Unit) : CenterPopupView(context) {
    private var mWebView: AgentWebView? = null
    private var btnAgree: Button? = null
    private var btnReject: Button? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comm_protocol_pop
    }

    override fun onCreate() {
        super.onCreate()
        btnAgree = findViewById(R.id.btnAgree)
        btnReject = findViewById(R.id.btnReject)
        mWebView = findViewById(R.id.mWebView)
        val mWebSettings = mWebView?.settings
        mWebSettings?.apply {
            loadWithOverviewMode = true  // 自适应屏幕
            useWideViewPort = true
            setSupportZoom(true)    // 支持缩放
            javaScriptEnabled = true//开启javascript
            javaScriptCanOpenWindowsAutomatically = true//支持通过JS打开新窗口
            cacheMode = WebSettings.LOAD_DEFAULT//缓存模式
            setGeolocationEnabled(true)//定位权限
            domStorageEnabled = true//开启本地DOM存储
            databaseEnabled = true  // 开启数据库
            useWideViewPort = true
            allowFileAccess = true
            setSupportZoom(true)
            loadWithOverviewMode = true
            pluginState = WebSettings.PluginState.ON
            cacheMode = WebSettings.LOAD_NO_CACHE
            // The dark rendering mode is forced only when the app is in night mode and the API
            // level is 29 or higher, where forceDark is available.
            if (AppUtils.isNightMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                forceDark = WebSettings.FORCE_DARK_ON
            }
        }
        mWebView?.webChromeClient = WebChromeClient()
        mWebView?.loadUrl(mUrl)
        // Both buttons dismiss first and then report the choice: true for agree and false for
        // reject. The callback therefore runs exactly once for each button press.
        btnAgree?.setOnClickListener {
            dismiss()
            clickListener.invoke(true)
        }
        btnReject?.setOnClickListener {
            dismiss()
            clickListener.invoke(false)
        }
    }

}
