/*
 * Exposes native actions to page scripts through a WebView JavaScript bridge, where each annotated
 * method can be called by name from the page. Each method either forwards to the hosting
 * BaseWebViewActivity, calls a shared utility, or starts another activity with intent extras. The
 * four download entry points all start FileDownLoadActivity and differ only in their extras. Calls
 * made through mContext?. do nothing when the host is null, while the value-returning methods
 * answer regardless.
 */
package com.sytenia.cloudseq.utils

import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.Base64ToFile
import com.sytenia.cloudseq.net.bean.FileWebInfo
import com.sytenia.cloudseq.ui.base.BaseWebViewActivity
import com.sytenia.cloudseq.ui.comm.FileDownLoadActivity
import com.sytenia.cloudseq.ui.home.declare.SaleDeclareCreateActivity
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.utils.AppUtils
import com.sytenia.comm.utils.EventLiveBusUtils
import com.sytenia.comm.utils.FileUtils
import com.sytenia.comm.utils.JsonUtils
import com.sytenia.comm.utils.MultiLanguageUtils
import java.io.File
import kotlin.concurrent.thread

class AndroidInterface(private val mAgentWb: AgentWeb, internal val mContext: BaseWebViewActivity?) {
    @JavascriptInterface
    fun telephone(telNum: String) {
        mContext?.let { AppUtils.tel(it, telNum) }
    }

    @JavascriptInterface
    fun closeWebView(resultCode: Int = 1) {
        // Only the exact code 1030101 posts SIGNINVALID_ERROR on the event bus, and it is posted
        // before finish; any other value, including the default 1, just closes the host.
        if (resultCode == 1030101) {
            EventLiveBusUtils.postEvent("SIGNINVALID_ERROR", "")
        }
        mContext?.finish()
    }

    @JavascriptInterface
    fun localLanguage(): String {
        // Uses the same language tag that CustomSettings appends to the user agent, so the page
        // sees one value through both channels.
        return MultiLanguageUtils.getAppCurrentLanguageTag(R.string.current_language)
    }

    @JavascriptInterface
    fun showOrHideToolBar(show: Boolean = true) {
        mContext?.showOrHideToolBar(show)
    }

    @JavascriptInterface
    fun startScanQRCode() {
        mContext?.startScanQRCode()
    }

    @JavascriptInterface
    fun downloadFileWithFullUrl(params: String) {
        // The JSON is parsed into FileWebInfo here and sent as a parcel extra; TYPE 0 is the only
        // difference from downloadFileWithCommonParams.
        val fileWebInfo = JsonUtils.stringToObject(params, FileWebInfo::class.java)
        val intent = Intent(mContext, FileDownLoadActivity::class.java)
        intent.putExtra("FileWebInfo", fileWebInfo)
        intent.putExtra("TYPE", 0)
        mContext?.startActivity(intent)
    }

    @JavascriptInterface
    fun downloadFileWithCommonParams(params: String) {
        val fileWebInfo = JsonUtils.stringToObject(params, FileWebInfo::class.java)
        val intent = Intent(mContext, FileDownLoadActivity::class.java)
        intent.putExtra("FileWebInfo", fileWebInfo)
        // Same extras as downloadFileWithFullUrl except TYPE is 2.
        intent.putExtra("TYPE", 2)
        mContext?.startActivity(intent)
    }


    @JavascriptInterface
    fun orderDownloadSalAckPdf(params: String) {
        val intent = Intent(mContext, FileDownLoadActivity::class.java)
        // The raw JSON string goes through unparsed as JsonParams, paired with TYPE 1.
        intent.putExtra("JsonParams", params)
        intent.putExtra("TYPE", 1)
        mContext?.startActivity(intent)
    }


    @JavascriptInterface
    fun batchDownloadSalAckPdf(params: String) {
        val intent = Intent(mContext, FileDownLoadActivity::class.java)
        // Builds exactly the same intent as orderDownloadSalAckPdf.
        intent.putExtra("JsonParams", params)
        intent.putExtra("TYPE", 1)
        mContext?.startActivity(intent)
    }

    /***
     * 将BASE64字符串转换为本地图片并打开
     */
    @JavascriptInterface
    fun saveBase64ToFile(jsonStr: String) {
        val base64ToFile = JsonUtils.stringToObject(jsonStr, Base64ToFile::class.java)
        // The file name comes from the page, so the canonical path must stay under the external
        // cache dir: "a.png" resolves to "<cache>/a.png" and passes, while "../x" resolves outside
        // and the call returns silently. An empty name resolves to the cache dir itself, lacks the
        // trailing separator, and is rejected too.
        val savePath = FileUtils.externalCacheDir + "/" + base64ToFile.fileName
        val baseDirPath = File("${FileUtils.externalCacheDir}").canonicalPath
        if (!File(savePath).canonicalPath.startsWith(baseDirPath + File.separator)) {
            return
        }
        // Decoding and opening run on a new thread, off the bridge's calling thread; missing
        // fileData is decoded as an empty string.
        thread {
            val file = FileUtils.base64ToImage(savePath, base64ToFile.fileData ?: "")
            mContext?.let { FileUtils.openMyFile(it, file?.absolutePath) }
        }
    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        mContext?.let { AppUtils.jumpToBrowser(it, url) }
    }

    @JavascriptInterface
    fun getAppVersion(): String {
        return AppUtils.getVersionName()
    }

    @JavascriptInterface
    fun newDeclareCode(fBillnum: String?) {
        // A null or empty bill number only shows a toast, and no screen is started.
        if (TextUtils.isEmpty(fBillnum)){
            showToast("申报单号不能为空")
        }else{
            val intent = Intent(mContext, SaleDeclareCreateActivity::class.java)
            intent.putExtra("fBillnum", fBillnum)
            mContext?.startActivity(intent)
        }

    }
}
