// Stand-in for the unserved library Toaster (com.hjq.toast): only the members this app calls.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {
    private lateinit var application: Application
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(application: Application) {
        this.application = application
    }

    /**
     * Shows text as a short Toast, posted to the main thread when called from another thread.
     */
    fun show(text: CharSequence?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(application, text, Toast.LENGTH_SHORT).show() }
        }
    }
}
