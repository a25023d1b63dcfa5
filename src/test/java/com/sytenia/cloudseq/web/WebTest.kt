package com.sytenia.cloudseq.web

import android.Manifest
import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.comm.CommQRCodeActivity
import com.sytenia.cloudseq.ui.comm.FileDownLoadActivity
import com.sytenia.cloudseq.ui.comm.PublicBannerWebViewActivity
import com.sytenia.cloudseq.ui.comm.PublicWebViewActivity
import com.sytenia.cloudseq.ui.comm.ScanQRCodeActivity
import com.sytenia.cloudseq.ui.comm.ScanResultActivity
import com.sytenia.cloudseq.ui.home.declare.SaleDeclareCreateActivity
import com.sytenia.cloudseq.net.bean.FileWebInfo
import com.sytenia.cloudseq.utils.AndroidInterface
import com.sytenia.comm.utils.EventLiveBusUtils
import com.sytenia.comm.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class WebTest : AppTest() {

    private fun webOf(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webOf(g.getChildAt(it)) } }

    private fun page(url: String = backend.url + "web/help") = launch(PublicWebViewActivity::class.java,
        Intent(app, PublicWebViewActivity::class.java).putExtra("URL", url).putExtra("TITLE", "Help"))

    /** A scan: the text zxing decodes from a QR code image made here. */
    private fun scan(text: String): Result {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val px = IntArray(200 * 200) { if (m[it % 200, it / 200]) 0xFF000000.toInt() else -1 }
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(200, 200, px))))
    }

    @Test
    fun webPageAndNotice() {
        fetchConfig()
        val a = page()
        val web = webOf(a.window.decorView)!!
        assertEquals(backend.url + "web/help", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.userAgentString.contains("sytenia_cloudseq/Android/"))
        a.findViewById<View>(R.id.mBtnBack).performClick()
        assertTrue(a.isFinishing)

        val n = launch(PublicBannerWebViewActivity::class.java, Intent(app, PublicBannerWebViewActivity::class.java)
            .putExtra("TYPE", 1).putExtra("TITLE", "Notice").putExtra("URL", "<p style='font-size:14px'>Closed</p>"))
        val data = shadowOf(webOf(n.window.decorView)!!).lastLoadDataWithBaseURL.data
        assertTrue(data.contains("<p style='font-size:14rem'>Closed</p></body></html>"))
        assertTrue(shadowOf(webOf(n.window.decorView)!!).getJavascriptInterface("android") is AndroidInterface)
        n.findViewById<View>(R.id.mSubmit).performClick()
        assertTrue(n.isFinishing)
    }

    @Test
    fun scanScreens() {
        val s = launch(ScanQRCodeActivity::class.java)
        s.onMyScanResultCallback(scan("SN-0001"))
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(s).resultCode)
        assertEquals("SN-0001", shadowOf(s).resultIntent.getStringExtra("zxing_scan_result"))
        assertTrue(s.isFinishing)

        val c = launch(CommQRCodeActivity::class.java)
        c.onMyScanResultCallback(scan("https://example.org/q?x=1"))
        val next = nextScreen()
        assertEquals(ScanResultActivity::class.java.name, next.component!!.className)
        val r = launch(ScanResultActivity::class.java, next)
        assertEquals("https://example.org/q?x=1", r.findViewById<TextView>(R.id.tvResult).text.toString())
    }
}
