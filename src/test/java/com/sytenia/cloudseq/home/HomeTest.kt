/*
 * Robolectric tests that drive the home screen against a scripted backend. Each test edits
 * backend.seed, backend.stateOf(...) or a user record, then signs in, launches a screen and
 * asserts the tabs, grids, toasts and the next started activity. HomeDataHelper keeps a static
 * click guard, so it is cleared before every test and again in the middle of a test before a
 * second tap. Lists are forced through measure and layout before rows are looked up. Toasts are
 * read only after ShadowToast has been reset around the action that should raise them.
 */
package com.sytenia.cloudseq.home

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.net.bean.NoticeList
import com.sytenia.cloudseq.ui.comm.PublicBannerWebViewActivity
import com.sytenia.cloudseq.ui.comm.PublicWebViewActivity
import com.sytenia.cloudseq.ui.home.HomeActivity
import com.sytenia.cloudseq.ui.home.HomeDataHelper
import com.sytenia.cloudseq.ui.home.HomeFragment
import com.sytenia.cloudseq.ui.home.HomeWarningListActivity
import com.sytenia.cloudseq.ui.home.MoreServiceActivity
import com.sytenia.cloudseq.ui.home.modality.ModalitySelectProductLineActivity
import com.sytenia.cloudseq.ui.home.user.UserManagerMainActivity
import com.sytenia.cloudseq.ui.me.RelevanceCompanyActivity
import com.sytenia.cloudseq.ui.me.completeInfo.AddNewCompanyActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoAddActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoScanActivity
import com.sytenia.cloudseq.ui.message.MessageFragment
import com.sytenia.comm.utils.SPUtils
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {

    /**
     * Clears the static lastClickTime on HomeDataHelper by reflection; the null receiver works
     * because the field is static. Without this, a tap that falls inside the guard window of an
     * earlier tap is ignored, which is also why tests call this again before a second tap.
     */
    @Before
    fun clickWindowOpen() = HomeDataHelper::class.java.getDeclaredField("lastClickTime")
        .run { isAccessible = true; setLong(null, 0L) }

    /**
     * Reads the backend's record for the phone and fails at once with a NullPointerException if no
     * such user is seeded.
     */
    private fun user(phone: String = PHONE) = backend.user(phone)!!
    /**
     * Finds the user's company entry whose fCompanyCode equals code; first throws
     * NoSuchElementException if there is none. Tests change a company before the app loads it by
     * writing to the returned object.
     */
    private fun company(phone: String, code: String) =
        user(phone).getJSONArray("userCompanyList").map { it as JSONObject }.first { it.getString("fCompanyCode") == code }

    /**
     * Signs in, launches HomeActivity and returns only once a visible HomeFragment is attached, so
     * callers can go straight to fragment()!!.
     */
    private fun home(phone: String = PHONE): HomeActivity {
        signIn(phone)
        val home = launch(HomeActivity::class.java)
        waitFor { home.fragment() != null }
        return home
    }

    /**
     * The visible HomeFragment, or null while the home tab is not shown or not yet added.
     */
    private fun HomeActivity.fragment() =
        supportFragmentManager.fragments.firstOrNull { it is HomeFragment && it.isVisible } as HomeFragment?

    private fun HomeActivity.tabs() = findViewById<CommonTabLayout>(R.id.mTabLayout).let { t ->
        (0 until t.tabCount).map { t.getTitleView(it).text.toString() }
    }

    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Menu names as held by the adapter's items, not as rendered; every item must be an
     * AppMenuList or the cast throws.
     */
    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map { (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).items[it].let { m -> (m as AppMenuList).fMenuName } }

    /**
     * Robolectric runs no layout pass on its own, so the list is measured and laid out at a fixed
     * 1080 by 4000 pixels before asking for a holder. A position that does not fit in that height
     * has no holder, and the !! throws.
     */
    private fun RecyclerView.row(i: Int): View {
        waitFor { adapter!!.itemCount > i }
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * An id of 0 clicks the whole row; any other id clicks that child of the row.
     */
    private fun RecyclerView.tap(i: Int, id: Int = 0) = row(i).let { if (id == 0) it else it.findViewById(id) }.performClick()

    /** A pull to refresh, or one to load more (its listener called once the layout is still). */
    private fun SmartRefreshLayout.pull(field: String = "mRefreshListener") = if (field == "mRefreshListener") pullDown(this) else refreshed(this).also {
        (SmartRefreshLayout::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this) as OnLoadMoreListener).onLoadMore(this) }

    /**
     * Resetting first means the returned text comes from action, not from a toast an earlier step
     * left behind.
     */
    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        return toast()
    }

    /**
     * Three tabs appear and the modality grid holds one entry. The other grid shows eight cells,
     * and its eighth is the entry that moreServicesListsAllAndIgnoresASecondTap taps to open
     * MoreServiceActivity, which lists nine.
     */
    @Test
    fun homeShowsTheTabsAndGridsOfTheMenus() {
        val home = home()
        assertEquals(listOf("首页", "消息", "我的"), home.tabs())
        val view = home.fragment()!!.requireView()
        assertEquals(listOf("运营下单"), view.list(R.id.rvModality).names())
        assertEquals(8, view.list(R.id.rvOther).adapter!!.itemCount)
        assertEquals("查看全部", view.list(R.id.rvOther).names()[7])
    }

    /**
     * Setting fVisiable to 0 on the second seeded menu removes the middle tab, leaving two.
     */
    @Test
    fun aHiddenMenuGivesNoTab() {
        (backend.seed.getJSONArray("menus")[1] as JSONObject)["fVisiable"] = 0
        assertEquals(listOf("首页", "我的"), home().tabs())
    }

    /**
     * For user 13800000003 the company list is found through the window's decor view. Row 2 is not
     * approved, so it refuses to switch. The add button first reports the rejected application;
     * only after row 1 is deleted, on screen and in the backend, does it report the one still
     * under review. Tapping approved row 0 switches to C001, and the normal home tabs come back.
     */
    @Test
    fun unapprovedCompanyAsksForAnApprovedOneAndSwitches() {
        signIn("13800000003")
        val home = launch(HomeActivity::class.java)
        waitFor { home.window.decorView.findViewById<View>(R.id.rvCompany) != null }
        val rv = home.window.decorView.list(R.id.rvCompany)
        assertEquals("只能切换已审核通过的公司", toastAfter { rv.tap(2) })
        val add = home.window.decorView.findViewById<View>(R.id.btnAddCompany)
        assertEquals("当前有已驳回的公司申请，请处理后再次提交", toastAfter { add.performClick() })
        rv.tap(1, R.id.imDelete)
        waitFor { rv.adapter!!.itemCount == 2 }
        assertEquals(2, user("13800000003").getJSONArray("userCompanyList").size)
        assertEquals("当前有未完成审核的公司申请，请处理后再次提交", toastAfter { add.performClick() })
        rv.tap(0)
        waitFor { home.fragment() != null }
        assertEquals("C001", user("13800000003").getString("fCurAppCompanyCode"))
        assertEquals(listOf("首页", "消息", "我的"), home.tabs())
    }

    /**
     * The same rules apply on RelevanceCompanyActivity, where the rejected application is row 2.
     * Deleting it turns the add-button refusal into the pending one. Row 0 refuses to switch, and
     * approved row 1 switches to C001 and restarts HomeActivity.
     */
    @Test
    fun myCompaniesSwitchCancelAndBlockAdding() {
        signIn("13800000003")
        val screen = launch(RelevanceCompanyActivity::class.java)
        val rv = screen.findViewById<RecyclerView>(R.id.rvCompany)
        waitFor { rv.adapter!!.itemCount == 3 }
        val add = screen.findViewById<View>(R.id.btnAddCompany)
        assertEquals("当前有已驳回的公司申请，请处理后再次提交", toastAfter { add.performClick() })
        rv.tap(2, R.id.imDelete)
        waitFor { rv.adapter!!.itemCount == 2 }
        assertEquals("当前有未完成审核的公司申请，请处理后再次提交", toastAfter { add.performClick() })
        assertEquals("只能切换已审核通过的公司", toastAfter { rv.tap(0) })
        rv.tap(1)
        assertEquals(HomeActivity::class.java.name, nextScreen().component?.className)
        assertEquals("C001", user("13800000003").getString("fCurAppCompanyCode"))
    }

    /**
     * With no companies at all, the add button opens CompleteInfoAddActivity. For PHONE, once
     * C002's fApproveStatus is set to "20", the same button on RelevanceCompanyActivity opens
     * AddNewCompanyActivity instead.
     */
    @Test
    fun addingACompanyOpensTheFormTheStatusesCallFor() {
        user("13800000002").getJSONArray("userCompanyList").clear()
        signIn("13800000002")
        val home = launch(HomeActivity::class.java)
        waitFor { home.window.decorView.findViewById<View>(R.id.btnAddCompany) != null }
        home.window.decorView.findViewById<View>(R.id.btnAddCompany).performClick()
        assertEquals(CompleteInfoAddActivity::class.java.name, nextScreen().component?.className)
        company(PHONE, "C002")["fApproveStatus"] = "20"
        signIn()
        val screen = launch(RelevanceCompanyActivity::class.java)
        waitFor { screen.findViewById<RecyclerView>(R.id.rvCompany).adapter!!.itemCount == 2 }
        screen.findViewById<View>(R.id.btnAddCompany).performClick()
        assertEquals(AddNewCompanyActivity::class.java.name, nextScreen().component?.className)
    }

    /**
     * A configured bestSignUrl brings up the agreement. Accepting it stores show_best_sign_tag as
     * false, and a second HomeActivity then shows no agree button at all.
     */
    @Test
    fun bestSignAgreementShowsOnceAccepted() {
        backend.seed.getJSONObject("config").getJSONObject("configJson")["bestSignUrl"] = "{url}web/bestsign"
        val home = home()
        waitFor { home.window.decorView.findViewById<View>(R.id.btnAgree) != null }
        home.window.decorView.findViewById<View>(R.id.btnAgree).performClick()
        assertFalse(SPUtils.get("show_best_sign_tag", true) as Boolean)
        val again = launch(HomeActivity::class.java)
        idle()
        assertNull(again.window.decorView.findViewById<View>(R.id.btnAgree))
    }

    /**
     * With fMidfileurl set, the first banner's fContent comes back with its image src rewritten to
     * the backend's cloudseq/ path plus the access token. The banner holder is created and bound
     * by hand inside the ViewPager2's inner RecyclerView. Adapter position 1 yields the first
     * banner, since its click carries mBannerList[0]'s content as URL with TYPE 1.
     */
    @Test
    fun bannerContentIsRewrittenAndOpensItsPage() {
        backend.seed.getJSONObject("config")["fMidfileurl"] = "{url}cloudseq/"
        val fragment = home().fragment()!!
        waitFor { fragment.mBannerList.size == 2 }
        val html = "<p>新版已上线</p><img src=\"${backend.url}cloudseq/img/b1.png?access_token=${app.accessToken}\">"
        assertEquals(html, fragment.mBannerList[0].fContent)
        val banner = fragment.requireView().findViewById<Banner<*, *>>(R.id.banner1)
        @Suppress("UNCHECKED_CAST") val a = banner.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = a.createViewHolder(banner.viewPager2.getChildAt(0) as RecyclerView, a.getItemViewType(1))
        a.bindViewHolder(holder, 1)
        holder.itemView.performClick()
        val next = nextScreen()
        assertEquals(PublicBannerWebViewActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("TYPE", 0))
        assertEquals(html, next.getStringExtra("URL"))
    }

    /**
     * With fConfirmReceiptConsent at "0", the first modality tap shows the consent dialog.
     * Agreeing opens ModalitySelectProductLineActivity, and the backend then holds "1".
     */
    @Test
    fun aServiceOpensThroughTheConsentAndLicenceGates() {
        company(PHONE, "C001")["fConfirmReceiptConsent"] = "0"
        val rv = home().fragment()!!.requireView().list(R.id.rvModality)
        rv.tap(0)
        waitFor { rv.rootView.findViewById<View>(R.id.btnAgree) != null }
        rv.rootView.findViewById<View>(R.id.btnAgree).performClick()
        assertEquals(ModalitySelectProductLineActivity::class.java.name, nextScreen().component?.className)
        assertEquals("1", company(PHONE, "C001").getString("fConfirmReceiptConsent"))

        // The click guard is cleared so the second tap counts. With the second warning's
        // fRemainingDays at -1, the licence check now blocks the service with a toast.
        clickWindowOpen()
        (backend.stateOf("home").getJSONArray("warnings")[1] as JSONObject)["fRemainingDays"] = -1
        assertEquals("营业执照/经营许可证已到期，请管理员重新上传", toastAfter { rv.tap(0) })
    }

    @Test
    fun warningsRouteByTypeAndCanBeMutedForToday() {
        val warnings = backend.stateOf("home").getJSONArray("warnings").map { it as JSONObject }
        warnings[0].remove("hosAuth") // an authorization warning without its hospital
        // The first warning has lost hosAuth, and the summary still counts all three warnings.
        val home = home()
        val view = home.fragment()!!.requireView()
        waitFor { view.findViewById<TextView>(R.id.tvWarningInfo).text == "预警:您存在3条预警" }
        view.findViewById<View>(R.id.tvGoPross).performClick()
        val request = nextScreen()
        assertEquals(HomeWarningListActivity::class.java.name, request.component?.className)
        // The intent HomeActivity started is used both to launch the list and, at the end, as the
        // request whose result is delivered back.
        val screen = launch(HomeWarningListActivity::class.java, request)
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        // The warning list loads on pull to refresh.
        screen.findViewById<SmartRefreshLayout>(R.id.layoutRefresh).pull()
        waitFor { list.adapter!!.itemCount == 3 }
        // Row 0, without a hospital, still renders its authorization text. Row 1 shows its expiry
        // as a four-digit year followed by a two-digit month and day.
        assertTrue(list.row(0).findViewById<TextView>(R.id.tvWarningInfo).text.contains("对的授权将于"))
        assertTrue(list.row(1).findViewById<TextView>(R.id.tvWarningInfo).text.contains(Regex("将于\\d{4}年\\d{2}月\\d{2}日到期")))
        // Row 1's button opens a web page whose URL carries the access token; row 2's button opens
        // CompleteInfoScanActivity.
        list.tap(1, R.id.btn)
        val web = nextScreen()
        assertEquals(PublicWebViewActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("URL")!!.contains("access_token=${app.accessToken}"))
        list.tap(2, R.id.btn)
        assertEquals(CompleteInfoScanActivity::class.java.name, nextScreen().component?.className)
        // Each pass refreshes and mutes row 0 for today. Pass one sees three rows and mutes
        // warning 0. The refreshed list then holds warnings 1 and 2, so pass two mutes warning 1,
        // leaving fTodayEnabled as 0, 0, 1.
        for (n in 3 downTo 2) {
            screen.findViewById<SmartRefreshLayout>(R.id.layoutRefresh).pull()
            waitFor { list.adapter!!.itemCount == n }
            assertEquals("设置成功", toastAfter { list.tap(0) })
        }
        assertEquals(listOf(0, 0, 1), warnings.map { it.getIntValue("fTodayEnabled") })
        // Returning RESULT_OK to the home screen makes it show warnings again. Only the third
        // remains, its own text replaces the count, and tapping goes straight to
        // CompleteInfoScanActivity.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null)
        waitFor { view.findViewById<TextView>(R.id.tvWarningInfo).text == "预警:身份证效期即将到期" }
        view.findViewById<View>(R.id.tvGoPross).performClick()
        assertEquals(CompleteInfoScanActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun aNonAdminSeesNoWarnings() {
        // An empty roleList makes the user a non-admin, so the warning bar must stay hidden.
        company(PHONE, "C001").getJSONArray("roleList").clear()
        val view = home().fragment()!!.requireView()
        idle()
        // There is no event to wait for when nothing should appear. The test therefore idles,
        // sleeps half a second for background work, and idles again before checking.
        Thread.sleep(500)
        idle()
        assertEquals(View.GONE, view.findViewById<View>(R.id.llWarning).visibility)
    }

    @Test
    fun badgesShowTheBacklogCounts() {
        val rv = home().fragment()!!.requireView().list(R.id.rvModality)
        // The first modality cell's badge must read the backlog count 2. row() runs again inside
        // waitFor, so each check reads a freshly laid-out holder.
        waitFor { rv.row(0).findViewById<TextView>(R.id.tvUnReadCount).text == "2" }
    }

    @Test
    fun moreServicesListsAllAndIgnoresASecondTap() {
        // The eighth home cell opens MoreServiceActivity, which lists nine entries.
        home().fragment()!!.requireView().list(R.id.rvOther).tap(7)
        assertEquals(MoreServiceActivity::class.java.name, nextScreen().component?.className)
        val rv = launch(MoreServiceActivity::class.java).findViewById<RecyclerView>(R.id.rvOther)
        assertEquals(9, rv.adapter!!.itemCount)
        // Two quick taps start UserManagerMainActivity only once: nextScreen takes the first
        // start, and no second one is queued.
        rv.tap(0)
        rv.tap(0)
        assertEquals(UserManagerMainActivity::class.java.name, nextScreen().component?.className)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        // After the guard is cleared, entry 4 opens a web page under the backend's web/order path.
        clickWindowOpen()
        rv.tap(4)
        assertTrue(nextScreen().getStringExtra("URL")!!.startsWith(backend.url + "web/order?"))
    }

    @Test
    fun messagesArePagedRefreshedAndOpenTheirPage() {
        // Child 1 of the tab strip's row is the second of the three tabs, the messages tab.
        val home = home()
        (home.findViewById<CommonTabLayout>(R.id.mTabLayout).getChildAt(0) as LinearLayout).getChildAt(1).performClick()
        waitFor { home.supportFragmentManager.fragments.any { it is MessageFragment && it.isVisible } }
        val view = home.supportFragmentManager.fragments.first { it is MessageFragment }.requireView()
        val rv = view.list(R.id.rv)
        val titles = { (rv.adapter as BaseQuickAdapter<*, *>).items.map { (it as NoticeList).title } }
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.layoutRefresh)
        // The first page holds 20 notices; loading more adds five, making 25.
        waitFor { titles().size == 20 }
        refresh.pull("mLoadMoreListener")
        waitFor { titles().size == 25 }
        // A new notice with id 27 is added to the backend. A pull to refresh then starts again
        // from a single page of 20, with the new notice first.
        backend.stateOf("home").getJSONArray("notices").add(JSONObject().fluentPutAll(mapOf("id" to "27",
            "title" to "新公告", "content" to "<p>新</p>", "modifyDate" to 1767300000000L, "isdisable" to "1")))
        refresh.pull()
        waitFor { titles().size == 20 && titles()[0] == "新公告" }
        // The row shows modifyDate formatted as year-month-day.
        assertEquals("2026-01-01", rv.row(0).findViewById<TextView>(R.id.tvDate).text.toString())
        // Row 1 is the newest of the earlier notices. It opens PublicBannerWebViewActivity with
        // TYPE 1 and its HTML content passed as URL, the same way banners do.
        rv.tap(1)
        val next = nextScreen()
        assertEquals(PublicBannerWebViewActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("TYPE", 0))
        assertEquals("<p>公告内容25</p>", next.getStringExtra("URL"))
    }
}
