// Stand-in for the library AgentWeb (com.just.agentweb), unserved here: the messages and choices shown for a web page.
package com.just.agentweb

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Message
import android.webkit.WebView
import android.widget.Toast

open class AgentWebUIControllerImplBase {
    internal var activity: Activity? = null

    open fun onShowMessage(message: String?, from: String?) {
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /** Offers ways to the user; callback gets a Message whose what is the index chosen, or -1 on cancel. */
    open fun onSelectItemsPrompt(view: WebView?, url: String?, ways: Array<String>?, callback: Handler.Callback?) {
        AlertDialog.Builder(activity ?: return)
            .setItems(ways) { _, which -> callback?.handleMessage(Message.obtain(null, which)) }
            .setOnCancelListener { callback?.handleMessage(Message.obtain(null, -1)) }
            .show()
    }
}
