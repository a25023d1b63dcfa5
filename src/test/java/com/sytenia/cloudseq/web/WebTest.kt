/*
 * Exercises the app's web screens, the JavaScript bridge they expose as `android`, file downloads
 * and QR scanning under Robolectric. Pages are launched with a URL or HTML extra, and their
 * WebView is found by walking the view tree. The shadow WebView then gives access to the client,
 * the chrome client and the bridge object. Bridge calls run on a separate thread, as a page's
 * would, so a handler installed before each test collects uncaught exceptions from that thread and
 * js rethrows the first one. Screens a call starts are read with nextScreen, and opened files are
 * read back through the app's file provider.
 */
package com.sytenia.cloudseq.web

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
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
import com.sytenia.comm.view.SelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

class WebTest : AppTest() {

    /**
     * Depth-first search that returns the first WebView in the tree, or null.
     */
    private fun webOf(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webOf(g.getChildAt(it)) } }

    /**
     * Defaults to the backend's help page, passed in the same URL and TITLE extras the app uses.
     */
    private fun page(url: String = backend.url + "web/help") = launch(PublicWebViewActivity::class.java,
        Intent(app, PublicWebViewActivity::class.java).putExtra("URL", url).putExtra("TITLE", "Help"))

    /**
     * Filled by the handler that isolate installs. js rethrows its first entry, and bridgeMethods
     * checks that it stays empty.
     */
    private val crashes = ArrayList<Throwable>()

    /** A link to another app in the page: the app's SelectDialog asks first, and the way picked opens it. */
    private fun otherAppLink(a: android.app.Activity) {
        val web = webOf(a.window.decorView)!!
        // Hands the WebViewClient a tapped main-frame tel: link, built as a minimal
        // WebResourceRequest.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("tel:10010")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf<String, String>()
        })
        val dialog = ShadowDialog.getLatestDialog() as SelectDialog
        ((dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ListView).performItemClick(null, 0, 0)
        assertEquals("tel:10010", nextScreen().data.toString())
    }

    /** An exception in another thread fails the test. */
    @Before
    fun isolate() {
        // Replaces the process-wide handler, so an exception on the JavaBridge thread is recorded
        // instead of only killing that thread. The stack trace is still printed.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(System.out); crashes.add(e) }
    }

    /** The page's `android` object, its methods called as a page calls them: on the WebView's JS thread. */
    private fun js(a: android.app.Activity, call: AndroidInterface.() -> Unit) {
        val bridge = shadowOf(webOf(a.window.decorView)!!).getJavascriptInterface("android") as AndroidInterface
        // join waits for the call itself to end; idle then runs whatever the call posted to the
        // main thread before any assertion.
        thread(name = "JavaBridge") { bridge.call() }.join()
        idle()
        // Turns a crash on the bridge thread into a failure of the test that made the call.
        crashes.firstOrNull()?.let { throw it }
    }

    private fun opened(next: Intent = nextScreen()): String {
        // The file must be handed over through the app's FileProvider authority. Its content comes
        // back as text for comparison.
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("com.sytenia.cloudseq.fileProvider", next.data!!.authority)
        return app.contentResolver.openInputStream(next.data!!)!!.reader().readText()
    }

    /** A scan: the text zxing decodes from a QR code image made here. */
    private fun scan(text: String): Result {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        // Paints the QR module matrix as ARGB pixels row by row, with index it mapped to x = it %
        // 200 and y = it / 200. Set modules become opaque black; the rest get -1, which is opaque
        // white. Decoding the image gives the same kind of Result a camera scan would.
        val px = IntArray(200 * 200) { if (m[it % 200, it / 200]) 0xFF000000.toInt() else -1 }
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(200, 200, px))))
    }

    @Test
    fun webPageAndNotice() {
        fetchConfig()
        val a = page()
        val web = webOf(a.window.decorView)!!
        assertEquals(backend.url + "web/help", shadowOf(web).lastLoadedUrl)
        // The user agent must contain the app marker followed by the platform.
        assertTrue(web.settings.userAgentString.contains("sytenia_cloudseq/Android/"))
        otherAppLink(a)
        val picked = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2)) }
        val chosen = ArrayList<Array<Uri>?>()
        // The chooser opens twice. First a file is picked and its file URI must reach the
        // callback; then the sheet is cancelled and the callback must get null.
        for (pick in listOf(true, false)) {
            web.webChromeClient!!.onShowFileChooser(web, { chosen.add(it) }, null)
            idle()
            if (!pick) a.window.decorView.findViewById<View>(R.id.tv_cancel).performClick()
            else a.window.decorView.findViewById<RecyclerView>(R.id.recyclerView).run {
                waitFor { adapter!!.itemCount > 0 }
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 800)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps < 600 ms after start
                findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                // The selection is delivered by calling the picker's result listener directly with
                // the prepared file.
                SelectorProviders.getInstance().selectorConfig.onResultCallListener
                    .onResult(arrayListOf(LocalMedia().apply { path = picked.path; realPath = picked.path }))
            }
            idle()
        }
        assertEquals(listOf(Uri.fromFile(picked)), chosen[0]!!.toList())
        assertEquals(null, chosen[1])
        a.findViewById<View>(R.id.mBtnBack).performClick()
        assertTrue(a.isFinishing)

        // With TYPE 1, the URL extra carries HTML. The screen wraps it into a full page and
        // rewrites px font sizes to rem, so 14px becomes 14rem, before loading it with a base URL.
        val n = launch(PublicBannerWebViewActivity::class.java, Intent(app, PublicBannerWebViewActivity::class.java)
            .putExtra("TYPE", 1).putExtra("TITLE", "Notice").putExtra("URL", "<p style='font-size:14px'>Closed</p>"))
        val data = shadowOf(webOf(n.window.decorView)!!).lastLoadDataWithBaseURL.data
        assertTrue(data.contains("<p style='font-size:14rem'>Closed</p></body></html>"))
        // The notice screen exposes the same bridge and handles other-app links the same way; its
        // submit button closes it.
        assertTrue(shadowOf(webOf(n.window.decorView)!!).getJavascriptInterface("android") is AndroidInterface)
        otherAppLink(n)
        n.findViewById<View>(R.id.mSubmit).performClick()
        assertTrue(n.isFinishing)
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun bridgeMethods() {
        signIn()
        // CALL_PHONE is granted before telephone is called, which then starts an intent for
        // tel:10086.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val a = page()
        var lang = ""
        var version = ""
        js(a) { telephone("10086") }
        assertEquals("tel:10086", nextScreen().data.toString())
        // Values returned on the bridge thread are captured in locals. The join inside js makes
        // them visible here afterwards.
        js(a) { lang = localLanguage(); version = getAppVersion() }
        assertEquals("zh_CN", lang)
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, version)
        // showOrHideToolBar hides and then restores the top bar llTop.
        js(a) { showOrHideToolBar(false) }
        assertEquals(View.GONE, a.findViewById<View>(R.id.llTop).visibility)
        js(a) { showOrHideToolBar(true) }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llTop).visibility)
        // A scan started from the page opens CommQRCodeActivity. Giving it a decoded result passes
        // the text on in zxing_scan_result.
        js(a) { startScanQRCode() }
        val scanner = launch(CommQRCodeActivity::class.java, nextScreen())
        scanner.onMyScanResultCallback(scan("SN-0002"))
        assertEquals("SN-0002", nextScreen().getStringExtra("zxing_scan_result"))
        shadowOf(app).clearNextStartedActivities() // the scanner's camera permission request
        js(a) { openBrowser("https://example.org/") }
        assertEquals("https://example.org/", nextScreen().data.toString())
        // Each download call opens the download screen with a TYPE naming the source. It is 0 for
        // a full URL, 2 for a URL with the page's token, and 1 for the order acknowledgement,
        // whose JSON passes on unchanged. The batch call passes its JSON the same way.
        js(a) { downloadFileWithFullUrl("{\"fileUrl\":\"${backend.url}files/manual.pdf\",\"fileName\":\"manual.pdf\"}") }
        nextScreen().let {
            assertEquals(0, it.getIntExtra("TYPE", -1))
            assertEquals("manual.pdf", (it.getSerializableExtra("FileWebInfo") as FileWebInfo).fileName)
        }
        js(a) { downloadFileWithCommonParams("{\"fileUrl\":\"${backend.url}secure/price.txt\",\"token\":\"t\"}") }
        assertEquals("t", nextScreen().let { assertEquals(2, it.getIntExtra("TYPE", -1)); it.getSerializableExtra("FileWebInfo") as FileWebInfo }.token)
        js(a) { orderDownloadSalAckPdf("{\"billnum\":\"SO1\"}") }
        nextScreen().let { assertEquals(1, it.getIntExtra("TYPE", -1)); assertEquals("{\"billnum\":\"SO1\"}", it.getStringExtra("JsonParams")) }
        js(a) { batchDownloadSalAckPdf("{\"billnum\":\"SO2\"}") }
        assertEquals("{\"billnum\":\"SO2\"}", nextScreen().getStringExtra("JsonParams"))
        // An empty declare number is refused with a toast and starts nothing. A real number opens
        // the declare creation screen with it as fBillnum.
        js(a) { newDeclareCode("") }
        assertEquals("申报单号不能为空", toast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
        js(a) { newDeclareCode("SD001") }
        nextScreen().let {
            assertEquals(SaleDeclareCreateActivity::class.java.name, it.component!!.className)
            assertEquals("SD001", it.getStringExtra("fBillnum"))
        }
        val data = Base64.encodeToString("picture".toByteArray(), Base64.NO_WRAP)
        // A name containing .. must not write outside the cache directory; out.png is looked for
        // in that directory's parent. The plain name is written, opened, and reads back as the
        // decoded bytes.
        js(a) { saveBase64ToFile("{\"fileName\":\"../out.png\",\"fileData\":\"$data\"}") }
        js(a) { saveBase64ToFile("{\"fileName\":\"in.png\",\"fileData\":\"$data\"}") }
        assertEquals("picture", opened())
        assertFalse(File(File(FileUtils.externalCacheDir).parentFile, "out.png").exists())

        // Observes the sign-invalid event to tell the two closeWebView codes apart. Code 1 only
        // finishes the screen, while 1030101 posts the event once.
        val events = ArrayList<String?>()
        EventLiveBusUtils.observeForever(a, "SIGNINVALID_ERROR", String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() { override fun onChanged(t: String?) { events.add(t) } })
        js(a) { closeWebView(1) }
        assertTrue(a.isFinishing && events.isEmpty())
        js(a) { closeWebView(1030101) }
        assertEquals(1, events.size)
        // No bridge call in this test may have thrown on the bridge thread.
        assertTrue(crashes.isEmpty())
    }

    /**
     * Launches the download screen with the given TYPE and whatever extras the case adds.
     */
    private fun download(type: Int, extra: Intent.() -> Unit) = launch(FileDownLoadActivity::class.java,
        Intent(app, FileDownLoadActivity::class.java).putExtra("TYPE", type).apply(extra))

    /**
     * Builds the FileWebInfo a bridge call would pass, with its URL pointing at the backend.
     */
    private fun info(url: String, name: String, token: String? = null) = FileWebInfo().apply {
        fileUrl = backend.url + url; fileName = name; this.token = token
    }

    @Test
    fun downloadEachType() {
        signIn()
        // The session token is passed with the secure/ file in the TYPE 2 case.
        val token = MyApplication.instance.accessToken
        // Each case pairs a TYPE and its extras with the exact text the opened file must contain.
        // The last case fetches by fileId because isFromOffline is set, and it gets the same
        // content as price.txt.
        val cases = listOf<Triple<Int, Intent.() -> Unit, String>>(
            Triple(0, { putExtra("FileWebInfo", info("files/manual.pdf", "manual.pdf")) }, "%PDF-1.4\n% user manual\n%%EOF\n"),
            Triple(2, { putExtra("FileWebInfo", info("secure/price.txt", "price.txt", token)) }, "price list 2026\n"),
            Triple(1, { putExtra("JsonParams", "{\"billnum\":\"SO1\",\"pcpNum\":\"P1\",\"fileName\":\"SO1.pdf\"}") },
                "%PDF-1.4\n% sales acknowledgement SO1 P1\n%%EOF\n"),
            Triple(1, { putExtra("JsonParams", "{\"isFromOffline\":\"1\",\"fileId\":\"F002\",\"fileName\":\"offline.txt\"}") },
                "price list 2026\n"))
        // A successful download opens the file and finishes the screen.
        for ((type, extra, content) in cases) {
            val a = download(type, extra)
            assertEquals(content, opened())
            assertTrue(a.isFinishing)
        }

        // A missing file on each path must end in a toast mentioning 404, with the screen left
        // open.
        val failures = listOf<Pair<Int, Intent.() -> Unit>>(
            0 to { putExtra("FileWebInfo", info("files/none.pdf", "none.pdf")) },
            2 to { putExtra("FileWebInfo", info("secure/none.pdf", "none.pdf", token)) },
            1 to { putExtra("JsonParams", "{\"isFromOffline\":\"1\",\"fileId\":\"F404\",\"fileName\":\"x.txt\"}") })
        for ((type, extra) in failures) {
            // Clears earlier toasts so that toast() reads this case's own message.
            ShadowToast.reset()
            val a = download(type, extra)
            assertTrue(toast().contains("404"))
            assertFalse(a.isFinishing)
        }
    }

    @Test
    fun scanScreens() {
        // ScanQRCodeActivity hands the decoded text back as its result and finishes.
        // CommQRCodeActivity instead opens ScanResultActivity, which shows the text unchanged.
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
