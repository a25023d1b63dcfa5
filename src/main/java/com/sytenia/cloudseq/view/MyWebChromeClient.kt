/*
 * Answers a web page's file input by opening the app's image picker, limited to one image, and
 * hands the chosen file back to the web view as a file URI. The web view's callback is stored in a
 * field and answered from the picker's result or cancel callback. An empty pick or a cancel sends
 * null. Returning true tells the web view that the chooser is being handled.
 */
package com.sytenia.cloudseq.view

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.just.agentweb.WebChromeClient
import com.sytenia.cloudseq.utils.XPopupUtils
import java.io.File

open class MyWebChromeClient(val activity: ComponentActivity) : WebChromeClient() {

    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        mFilePathCallback = filePathCallback
        XPopupUtils.showImageChoosePop(
            activity,
            null,
            maxSelectNum = 1,
            back = {
                if (it.isNullOrEmpty()) {
                    mFilePathCallback?.onReceiveValue(null)
                } else {
                    // Only the first item is used, matching the one-image limit.
                    val uriFromFilePath = arrayOf(Uri.fromFile(File(it.first().oPath ?: "")))
                    mFilePathCallback?.onReceiveValue(uriFromFilePath)
                }
            },
            cancelBack = {
                mFilePathCallback?.onReceiveValue(null)
            }
        )
        return true
    }

}
