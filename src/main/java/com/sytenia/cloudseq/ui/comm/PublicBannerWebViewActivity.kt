/*
 * Shows a titled page in AgentWeb, chosen by the TYPE extra: it either loads a URL or renders an
 * HTML fragment passed in the same URL extra. initData reads the extras, initView builds AgentWeb
 * into the binding's container and loads the content, and onCreate then wires the toolbar buttons.
 * The chrome client fills in the toolbar title when the page reports one.
 */
package com.sytenia.cloudseq.ui.comm

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivityPublicWebviewBinding
import com.sytenia.cloudseq.ui.base.BaseWebViewActivity
import com.sytenia.cloudseq.utils.AndroidInterface
import com.sytenia.cloudseq.utils.CustomSettings
import com.sytenia.cloudseq.view.MyWebChromeClient
import com.sytenia.comm.utils.AndroidBug5497Workaround

/**
 *    desc   :  公共的webview,可以加载网页,带标题 和 网页html数据
 */
class PublicBannerWebViewActivity : BaseWebViewActivity() {
    /**
     * Any value other than 0 takes the HTML branch in initView.
     */
    var mType = 0 // 0：链接 1：html数据
    private var mUrl: String? = null
    private var mTitle: String? = null
    private var mAgentWeb: AgentWeb? = null

    override fun initData() {
        if (intent.hasExtra("URL")) {
            mUrl = intent.getStringExtra("URL")
        }
        if (intent.hasExtra("TITLE")) {
            mTitle = intent.getStringExtra("TITLE")
        }
        if (intent.hasExtra("TYPE")) {
            mType = intent.getIntExtra("TYPE", 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidBug5497Workaround.assistActivity(this)
        addListener()
    }

    override fun initView() {
        (binding as ActivityPublicWebviewBinding).includeTop.mSubmit.setImageResource(R.mipmap.icon_close)
        (binding as ActivityPublicWebviewBinding).includeTop.mSubmit.visibility = View.VISIBLE

        // Builds AgentWeb up to ready() once, so both branches share the same settings and UI
        // controller. After that, go() loads a URL, or get() returns the instance for manual
        // loading.
        val preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                (binding as ActivityPublicWebviewBinding).container,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setAgentWebWebSettings(CustomSettings())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebUIController(MyWebViewUIController(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Url
            .createAgentWeb()
            .ready()

        if (mType == 0) {
            // url here is getUrl(), so a missing URL extra loads an empty string.
            mAgentWeb = preAgentWeb.go(url)
        }else{ //类型为1,html数据
            // Wraps the fragment in a header that sets the viewport, fixes the root font size at
            // 16px and caps images and the body at screen width.
            var sHead =
                    "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1, maximum-scale=1, user-scalable=yes\" />" +
                    "<style> html{font-size:16px} img{max-width:100% !important;height:auto !important;}</style>" +
                    "<style>body{max-width:100% !important;}</style></head><body>"
            mAgentWeb = preAgentWeb.get()

            mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(
                null,
                sHead + (mUrl?.replace("px", "rem")) +
                    "</body></html>",
                "text/html",
                "charset=UTF-8", null
            )
        }

        // Exposes AndroidInterface to page scripts under the name android. The safe call skips
        // this when mAgentWeb is null, so the !! cannot throw.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", AndroidInterface(mAgentWeb!!, this));
    }

    //系统状态监听者
    private val mWebChromeClient: MyWebChromeClient = object : MyWebChromeClient(this) {
        // HTML data has no useful page title, so type 1 shows the TITLE extra, while a URL page
        // shows the title it reports.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if(mType == 1){
                (binding as ActivityPublicWebviewBinding).includeTop.mTitle.text = mTitle
            }else{
                (binding as ActivityPublicWebviewBinding).includeTop.mTitle.text = title
            }
        }
    }

    private fun addListener() {
        (binding as ActivityPublicWebviewBinding).includeTop.mBtnBack.setOnClickListener {
            // Steps back through web history first, and finishes the activity only when back()
            // reports false.
            if (mAgentWeb?.back() == false) finish()
        }
        (binding as ActivityPublicWebviewBinding).includeTop.mSubmit.setOnClickListener {
            finish()
        }
    }


    override fun getUrl(): String {
        return mUrl ?: "";
    }
}
