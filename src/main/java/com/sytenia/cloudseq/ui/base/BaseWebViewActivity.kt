/*
 * A base activity for screens that show one web page. A subclass reads its inputs in initData and
 * names the page in getUrl. onCreate runs initData before initView, so the URL can depend on what
 * was read. initView builds an AgentWeb inside binding.container, loads the URL and registers an
 * AndroidInterface as the script object android. The page title is copied into the top bar, and
 * the back button steps back through web history before it closes the screen.
 */
package com.sytenia.cloudseq.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.sytenia.cloudseq.databinding.ActivityPublicWebviewBinding
import com.sytenia.cloudseq.ui.comm.CommQRCodeActivity
import com.sytenia.cloudseq.ui.comm.MyWebViewUIController
import com.sytenia.cloudseq.utils.AndroidInterface
import com.sytenia.cloudseq.utils.CustomSettings
import com.sytenia.cloudseq.view.MyWebChromeClient

/**
 * 公共的webview: 读取参数(initData)后加载 getUrl(), 网页可通过 JS 对象 "android" 调用 AndroidInterface
 */
abstract class BaseWebViewActivity : MyBaseActivity<ActivityPublicWebviewBinding>() {
    /**
     * Set once by initView and null until then, which the back handler allows for.
     */
    private var mAgentWeb: AgentWeb? = null

    /**
     * Without the JvmName the getter would compile to getUrl(), which clashes on the JVM with the
     * abstract getUrl() below.
     */
    @get:JvmName("url")
    val url: String get() = getUrl()

    override fun getViewBinding(): ActivityPublicWebviewBinding =
        ActivityPublicWebviewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        binding.includeTop.mBtnBack.setOnClickListener {
            // back() reports whether web history was stepped back; when it was not, or no AgentWeb
            // exists yet, the screen closes.
            if (mAgentWeb?.back() != true) finish()
        }
    }

    open fun initView() {
        // -1 is MATCH_PARENT, so the web view fills the container both ways.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(object : MyWebChromeClient(this) {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Runs each time the page reports a title, which may be null.
                    binding.includeTop.mTitle.text = title
                }
            })
            .setAgentWebWebSettings(CustomSettings())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebUIController(MyWebViewUIController(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        // The !! holds because the chain above has just assigned mAgentWeb.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", AndroidInterface(mAgentWeb!!, this))
    }

    /**
     * 网页调用: 显示或隐藏标题栏(JS 线程调用, 切回主线程)
     */
    fun showOrHideToolBar(show: Boolean) {
        runOnUiThread { binding.llTop.visibility = if (show) View.VISIBLE else View.GONE }
    }

    /**
     * 网页调用: 打开扫码, 结果在扫码结果页显示
     */
    fun startScanQRCode() {
        // Started with startActivity, not for a result, so nothing comes back to this page.
        startActivity(Intent(this, CommQRCodeActivity::class.java))
    }

    abstract fun initData()

    abstract fun getUrl(): String
}
