/*
 * Robolectric tests of the Me tab and its screens: permission-driven rows, settings, the version
 * check, delivery addresses, authorization letters and the language setting, all run against the
 * backend's "me" state. Taps on lists go through a fixed measure and layout. Popups are reached as
 * the last child of the content view. The picture picker is bypassed by calling its result
 * listener directly, after its double-tap guard is pushed back. Files the app opens are read back
 * through the FileProvider URI it hands out.
 */
package com.sytenia.cloudseq.me

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.flyco.tablayout.CommonTabLayout
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.ui.home.HomeActivity
import com.sytenia.cloudseq.ui.home.HomeDataHelper
import com.sytenia.cloudseq.ui.login.LoginSmsCodeActivity
import com.sytenia.cloudseq.ui.me.CheckVersionActivity
import com.sytenia.cloudseq.ui.me.MeFragment
import com.sytenia.cloudseq.ui.me.SettingActivity
import com.sytenia.cloudseq.ui.me.addressManager.DeliveryAddressAddOrEditActivity
import com.sytenia.cloudseq.ui.me.addressManager.DeliveryAddressManagerActivity
import com.sytenia.cloudseq.ui.base.MyApplication
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.utils.CommUtils
import java.io.File
import android.webkit.WebView
import com.sytenia.cloudseq.ui.comm.PublicWebViewActivity
import com.sytenia.cloudseq.ui.me.addressManager.BailmentListActivity
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import com.daimajia.numberprogressbar.NumberProgressBar
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.hjq.language.MultiLanguages
import com.sytenia.cloudseq.utils.AndroidInterface
import java.util.Locale

class MeTest : AppTest() {

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Lays the list out at 1080 by 2000 pixels first, since no layout pass runs otherwise and only
     * laid-out positions have a holder.
     */
    private fun RecyclerView.tap(pos: Int) {
        measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(2000, EXACTLY))
        layout(0, 0, 1080, 2000)
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /** A row of the popup on top. */
    private fun Activity.popupTap(pos: Int) = findViewById<ViewGroup>(android.R.id.content)
        .let { it.getChildAt(it.childCount - 1) }.findViewById<RecyclerView>(R.id.recyclerView).tap(pos)

    /** 授权书 -> 上传授权书 -> 相册, and the gallery picks [f] (its result listener, as the picker screen calls it). */
    private fun Activity.uploadLetter(f: File) {
        // Opens the letter menu. Its first row leads to a second popup, whose first row is the
        // gallery.
        click(R.id.llBaiment)
        popupTap(0)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000) // its 600 ms tap guard
        popupTap(0)
        // Only the picker screen is started. The pick itself is delivered by invoking the picker's
        // stored result listener with a LocalMedia whose path and realPath are the file.
        assertTrue(nextScreen().component!!.className.endsWith("PictureSelectorSupporterActivity"))
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = f.path; realPath = f.path }))
    }

    /** The file the app handed to a viewer through its FileProvider. */
    private fun opened(): String {
        // Requires a content URI under the app's FileProvider authority and reads the file back
        // through the ContentResolver. ISO-8859-1 maps every byte to one character, so binary
        // content such as a PDF reads without decoding errors.
        val next = nextScreen()
        assertEquals("com.sytenia.cloudseq.fileProvider", next.data!!.authority)
        return app.contentResolver.openInputStream(next.data!!)!!.reader(Charsets.ISO_8859_1).readText()
    }

    /**
     * Read fresh on each call, so saves made by a screen are seen.
     */
    private fun addresses() = backend.stateOf("me").getJSONArray("addresses").map { it as JSONObject }

    @Test
    fun meRowsFollowPermissionsAndOpenTheirScreens() {
        // menus of a company used before, which granted the row this one does not
        CommUtils.updateUserCompanyAuthMenuList(arrayListOf(AppMenuList().apply { fPerms = "me_password_manager"; fVisiable = 1 }))
        // C001's menus on the backend lose me_password_manager while the locally stored menus
        // still grant it. The row must end up hidden once the server's menus arrive.
        backend.user(PHONE)!!.getJSONObject("menus").getJSONArray("C001").remove("me_password_manager")
        signIn()
        val home = launch(HomeActivity::class.java)
        // the company's menus have come (their update rebuilds the tabs and shows 首页)
        waitFor { CommUtils.getAppMenuListByPerms("me") != null }
        idle()
        // The tab index is looked up from the icon list, because the number of tabs depends on
        // which menus are visible.
        val tab = HomeDataHelper.mIconUnselectIds.indexOf(R.mipmap.icon_me)
        (home.findViewById<CommonTabLayout>(R.id.mTabLayout).getChildAt(0) as LinearLayout).getChildAt(tab).performClick()
        waitFor { home.supportFragmentManager.fragments.any { it is MeFragment && it.isVisible } }
        val me = home.supportFragmentManager.fragments.first { it is MeFragment && it.isVisible }.requireView()
        waitFor { me.findViewById<View>(R.id.svPasswordManager).visibility == View.GONE }
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.svDeliveryAddress).visibility)
        // Each of the remaining rows opens its own screen.
        for ((row, screen) in listOf(R.id.svDeliveryAddress to DeliveryAddressManagerActivity::class.java,
                R.id.svVersionCheck to CheckVersionActivity::class.java, R.id.sivSetting to SettingActivity::class.java)) {
            me.findViewById<View>(row).performClick()
            assertEquals(screen.name, nextScreen().component?.className)
        }
    }

    @Test
    fun settingsShowVersionClearCacheAndLogOut() {
        signIn()
        // Puts 50,000 bytes in the cache, so the clear-cache label must mention 50 before clearing
        // and zero bytes after.
        File(app.cacheDir, "page.bin").writeBytes(ByteArray(50_000))
        val settings = launch(SettingActivity::class.java)
        assertTrue(settings.text(R.id.tvVersion).endsWith("V3.14"))
        assertTrue(settings.text(R.id.btnClearCache), settings.text(R.id.btnClearCache).contains("50"))
        settings.click(R.id.btnClearCache)
        settings.click(R.id.btnConfirm)
        assertEquals("清除缓存(0 B)", settings.text(R.id.btnClearCache))
        assertFalse(File(app.cacheDir, "page.bin").exists())
        // Logging out from here clears the backend tokens and the in-memory access token.
        settings.click(R.id.btnLoginOut)
        settings.click(R.id.btnConfirm)
        assertEquals(LoginSmsCodeActivity::class.java.name, nextScreen().component?.className)
        assertTrue(backend.tokens.isEmpty())
        assertEquals("", MyApplication.instance.accessToken)
    }

    @Test
    fun anUpdateIsOfferedOnlyForANewerVersionAndItsPackageIsChecked() {
        signIn()
        // With the seeded version equal to the app's own, the update button stays hidden.
        val same = launch(CheckVersionActivity::class.java)
        idle()
        waitFor { true }
        assertEquals(View.GONE, same.findViewById<View>(R.id.tvUpdateVersion).visibility)
        backend.seed.getJSONObject("versions").getJSONObject("Android")["fVerNum"] = "10.0" // newer by number, not by text
        val newer = launch(CheckVersionActivity::class.java)
        waitFor { newer.findViewById<View>(R.id.tvUpdateVersion).visibility == View.VISIBLE }
        assertEquals("最新版本10.0", newer.text(R.id.tvNewestVersion))
        newer.click(R.id.tvUpdateVersion)
        // The update starts a download, which ends in a failure toast.
        assertEquals("下载失败", toast())
        // downloaded whole, then refused by the signature check: deleted, no installer started
        assertEquals(100, ShadowDialog.getLatestDialog().findViewById<NumberProgressBar>(R.id.number_progress_bar).progress)
        assertFalse(File(app.externalCacheDir, "cloud_seq.apk").exists())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun addressesOfTheCurrentCompanyAreListed() {
        signIn()
        val list = launch(DeliveryAddressManagerActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        // The current company's two addresses and its latest letter are listed; adding opens the
        // editor with TAG 0.
        waitFor { rv.adapter!!.itemCount == 2 }
        waitFor { list.text(R.id.tvFileName) == "授权书2023.png" }
        list.click(R.id.btnAddDeliveryAddress)
        assertEquals(0, nextScreen().getIntExtra("TAG", -1))
    }

    @Test
    fun anAddressIsCheckedThenSavedWithThePickedRegion() {
        signIn()
        val add = launch(DeliveryAddressAddOrEditActivity::class.java, Intent().putExtra("TAG", 0))
        // Saving checks the detail address before the region. ShadowToast is then reset so the
        // later assertion sees only the save result.
        add.click(R.id.btnSave)
        assertEquals("未输入收货地址", toast())
        add.findViewById<TextView>(R.id.etDetailAddress).text = "天河路100号"
        add.click(R.id.btnSave)
        assertEquals("未选择省、市、区", toast())
        ShadowToast.reset()
        // The region picker needs the province list loaded; confirming it without scrolling keeps
        // its initial selection.
        waitFor { add.mJDEProvinceList.isNotEmpty() }
        add.click(R.id.tvProvinceAndCity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        add.click(R.id.btnSave)
        // Save is followed by a confirm dialog.
        add.click(R.id.btnConfirm)
        assertEquals("保存成功", toast())
        waitFor { add.isFinishing }
        // The new record belongs to C001, is enabled and has audit status 0, and its province and
        // city match the text shown.
        val saved = addresses().last()
        assertEquals("${saved["fProvince"]} ${saved["fCity"]}", add.text(R.id.tvProvinceAndCity))
        assertEquals(listOf("C001", "天河路100号", 1, 0),
            listOf(saved["fCompanyCode"], saved["fAddress"], saved["fEnabled"], saved["fAuditStatus"]))
    }

    @Test
    fun anAddressUnderReviewIsReadOnlyAndAnApprovedOneCanBeSwitchedOff() {
        signIn()
        // Builds the DELIVERY_ADDRESS extra by round-tripping the backend record through fastjson
        // into a DeliveryAddress; TAG 1 opens it for editing.
        fun edit(id: Int) = launch(DeliveryAddressAddOrEditActivity::class.java, Intent().putExtra("TAG", 1).putExtra("DELIVERY_ADDRESS",
            JSONObject.parseObject(addresses().first { it.getIntValue("fId") == id }.toJSONString(), DeliveryAddress::class.java)))
        // Address 2 is under review: it shows no buttons, and its detail field cannot take focus.
        val review = edit(2)
        assertEquals(View.GONE, review.findViewById<View>(R.id.llBtn).visibility)
        assertFalse(review.findViewById<View>(R.id.etDetailAddress).isFocusable)
        // Address 1 is approved, so its enable switch shows and is on. Switching it off, picking a
        // region and saving stores fEnabled 0 along with the city code the picker confirmed.
        val approved = edit(1)
        val switch = approved.findViewById<android.widget.CompoundButton>(R.id.sbEnable)
        assertEquals(View.VISIBLE, switch.visibility)
        assertTrue(switch.isChecked)
        switch.performClick()
        waitFor { approved.mJDEProvinceList.isNotEmpty() }
        approved.click(R.id.tvProvinceAndCity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        approved.click(R.id.btnSave)
        approved.click(R.id.btnConfirm)
        waitFor { approved.isFinishing }
        assertEquals(listOf(0, "440100"), addresses().first { it.getIntValue("fId") == 1 }.let { listOf(it["fEnabled"], it["fCityNum"]) })
    }

    /**
     * Depth-first list of a view and every descendant.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    @Config(qualifiers = "zh-rCN")
    fun theSavedLanguageIsAppliedAndReportedToTheWeb() {
        // The device is zh-rCN, but English is saved as the app language and wins. The activity's
        // configuration, the WebView user agent suffix and the android JavaScript interface all
        // report en.
        MultiLanguages.setAppLanguage(app, Locale.ENGLISH)
        signIn()
        val web = launch(PublicWebViewActivity::class.java, Intent().putExtra("URL", backend.url + "web/help"))
        assertEquals("en", web.resources.configuration.locales[0].language)
        val view = allViews(web.window.decorView).filterIsInstance<WebView>().first()
        assertTrue(view.settings.userAgentString, view.settings.userAgentString.endsWith("sytenia_cloudseq/Android/3.14/en"))
        assertEquals("en", (shadowOf(view).getJavascriptInterface("android") as AndroidInterface).localLanguage())
    }

    @Test
    fun aLetterIsUploadedListedAndOpenedAndTheAttachmentDownloaded() {
        signIn()
        val a = launch(DeliveryAddressManagerActivity::class.java)
        waitFor { a.text(R.id.tvFileName) == "授权书2023.png" }
        // A file that does not exist is refused with a toast naming it.
        a.uploadLetter(File(app.cacheDir, "gone.png"))
        assertTrue(toast(), toast().contains("gone.png"))
        // A real file is uploaded, and its name replaces the letter shown.
        a.uploadLetter(File(app.cacheDir, "letter.png").apply { writeText("letter image") })
        waitFor { a.text(R.id.tvFileName) == "letter.png" }
        a.click(R.id.llBaiment)
        // The menu's second row opens the letter history, which loads on pull to refresh: the new
        // letter first, then the older one.
        a.popupTap(1)
        val h = launch(BailmentListActivity::class.java, nextScreen())
        pullDown(h.findViewById(R.id.layoutRefresh))
        waitFor { h.mList.size == 2 }
        h.findViewById<RecyclerView>(R.id.rv).tap(0)
        assertEquals("letter image", opened())
        h.findViewById<RecyclerView>(R.id.rv).tap(1)
        assertEquals("letter image 2023\n", opened())
        a.click(R.id.llBaiment)
        // The third row opens the attachment, which is a PDF.
        a.popupTap(2)
        assertTrue(opened().startsWith("%PDF-1.4"))
    }
}
