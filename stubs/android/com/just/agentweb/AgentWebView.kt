// Stand-in for the library AgentWeb (com.just.agentweb), unserved here: the WebView it creates.
package com.just.agentweb

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class AgentWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
