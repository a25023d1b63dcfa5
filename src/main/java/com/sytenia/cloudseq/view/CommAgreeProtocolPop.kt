/*
 * A centered popup that loads the page at mUrl into an embedded AgentWebView and offers a single
 * agree button. All web view setup happens in onCreate: the settings are applied, a
 * WebChromeClient is attached, and only then is the URL loaded, so the page is fetched with those
 * settings in place. Agreeing dismisses the popup and then runs the supplied callback. This class
 * has no reject path, so the callback only ever means consent.
 */
package com.sytenia.cloudseq.view

import android.app.Activity
import android.os.Build
import android.webkit.WebSettings
import android.widget.Button

import com.just.agentweb.AgentWebView
import com.just.agentweb.WebChromeClient
import com.lxj.xpopup.core.CenterPopupView
import com.sytenia.cloudseq.R
import com.sytenia.comm.utils.AppUtils

/**
 * 协议确认提示
 */
class CommAgreeProtocolPop(private val mContext: Activity, private val mUrl: String = "", private val clickListener: () -> Unit) : CenterPopupView(mContext) {
    private var mWebView: AgentWebView? = null
    private var btnAgree: Button? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comm_agree_protocol_pop
    }

    override fun onCreate() {
        super.onCreate()
        btnAgree = findViewById(R.id.btnAgree)
        mWebView = findViewById(R.id.mWebView)
        // If the layout has no mWebView, findViewById returns null, and the safe calls then skip
        // the settings, client and load without throwing.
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
            // Forced dark rendering is requested only when the app reports night mode and the
            // device runs Android Q or later, because forceDark exists only from API 29.
            if (AppUtils.isNightMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                forceDark = WebSettings.FORCE_DARK_ON
            }
        }
        mWebView?.webChromeClient = WebChromeClient()
        mWebView?.loadUrl(mUrl)
        btnAgree?.setOnClickListener {
            // Dismissing before the callback means the callback runs with the popup already
            // closing.
            dismiss()
            clickListener.invoke()
        }
    }

}
