/*
 * Replaces AgentWeb's item-selection prompt with a SelectDialog that lists the offered ways. The
 * user's choice goes back through the supplied Handler.Callback as a Message whose what field
 * holds the result.
 */
package com.sytenia.cloudseq.ui.comm

import android.os.Handler
import android.os.Message
import android.webkit.WebView
import android.widget.AdapterView

import androidx.activity.ComponentActivity

import com.just.agentweb.AgentWebUIControllerImplBase
import com.sytenia.cloudseq.R
import com.sytenia.comm.view.SelectDialog

/**
 *    desc   : WebView弹窗选择功能,例如媒体选择
 */
class MyWebViewUIController(activity: ComponentActivity) : AgentWebUIControllerImplBase() {
    private var mActivity: ComponentActivity? = null;

    init {
        mActivity = activity;
    }

    override fun onShowMessage(message: String?, from: String?) {
        super.onShowMessage(message, from)

    }


    override fun onSelectItemsPrompt(
        view: WebView?,
        url: String?,
        ways: Array<String>?,
        callback: Handler.Callback?
    ) {
        val dialog1 = SelectDialog(mActivity, R.style.transparentFrameWindowStyle,

            AdapterView.OnItemClickListener { _, _, position, _ ->
                var mMessage = Message.obtain()
                // what holds the zero-based index of the tapped entry, so tapping the second way
                // sends 1. With a null callback the choice is dropped.
                mMessage.what = position
                if (null != callback) {
                    callback.handleMessage(mMessage);
                }
            }, {
                // 取消选择时回传 -1
                if (null != callback) {
                    callback.handleMessage(Message.obtain(null, -1));
                }
            }, ways?.toMutableList());
        // The dialog is always built, but it is shown only while the activity is alive, since
        // showing a window on a finishing activity fails.
        if (null != mActivity && !mActivity!!.isFinishing) {
            dialog1.show();
        }
    }

}
