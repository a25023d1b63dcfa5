/*
 * Opens a plain web view for the link in the URL extra. getUrl hands that link out, logs it to
 * standard output and returns an empty string when the extra is missing.
 */
package com.sytenia.cloudseq.ui.comm

import com.sytenia.cloudseq.ui.base.BaseWebViewActivity

/**
 *    desc   : 直接通过链接打开普通的webview
 */
class PublicWebViewActivity : BaseWebViewActivity() {
    private var mUrl: String? = null
    private var mTitle: String? = null

    override fun initData() {
        if (intent.hasExtra("URL")) {
            mUrl = intent.getStringExtra("URL")
        }
        if (intent.hasExtra("TITLE")) {
            mTitle = intent.getStringExtra("TITLE")
        }
    }

    override fun getUrl(): String {
        println("---path："+mUrl)
        return mUrl ?: ""
    }
}
