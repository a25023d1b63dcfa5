// Stand-in for the library AgentWeb (com.just.agentweb), unserved here: keeps web links in the WebView and hands other links to other apps.
package com.just.agentweb

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Handler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** A link the WebView cannot show is never loaded in it; with ASK the user is asked before another app opens it. */
class DefaultWebClient internal constructor(
    private val activity: Activity, private val ui: AgentWebUIControllerImplBase, private val ask: Boolean
) : WebViewClient() {
    enum class OpenOtherPageWays { ASK }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (request.url.scheme in setOf("http", "https", "file", "about", "data", "javascript")) return false
        val intent = runCatching { Intent.parseUri(url, Intent.URI_INTENT_SCHEME) }.getOrNull() ?: return true
        val open = {
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ui.onShowMessage(e.message, "shouldOverrideUrlLoading")
            }
        }
        if (!ask) open()
        else {
            val label = activity.packageManager.resolveActivity(intent, 0)?.loadLabel(activity.packageManager)
            ui.onSelectItemsPrompt(view, url, arrayOf(label?.toString() ?: url), Handler.Callback {
                if (it.what == 0) open()
                true
            })
        }
        return true
    }
}
