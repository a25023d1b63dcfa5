package com.sytenia.cloudseq.home

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.flyco.tablayout.CommonTabLayout
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.ui.home.HomeActivity
import com.sytenia.cloudseq.ui.home.HomeDataHelper
import com.sytenia.cloudseq.ui.home.HomeFragment
import com.sytenia.cloudseq.ui.home.MoreServiceActivity
import com.sytenia.cloudseq.ui.home.modality.ModalitySelectProductLineActivity
import com.sytenia.cloudseq.ui.home.user.UserManagerMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {

    @Before
    fun clickWindowOpen() = HomeDataHelper::class.java.getDeclaredField("lastClickTime")
        .run { isAccessible = true; setLong(null, 0L) }

    private fun user(phone: String = PHONE) = backend.user(phone)!!
    private fun company(phone: String, code: String) =
        user(phone).getJSONArray("userCompanyList").map { it as JSONObject }.first { it.getString("fCompanyCode") == code }

    private fun home(phone: String = PHONE): HomeActivity {
        signIn(phone)
        val home = launch(HomeActivity::class.java)
        waitFor { home.fragment() != null }
        return home
    }

    private fun HomeActivity.fragment() =
        supportFragmentManager.fragments.firstOrNull { it is HomeFragment && it.isVisible } as HomeFragment?

    private fun HomeActivity.tabs() = findViewById<CommonTabLayout>(R.id.mTabLayout).let { t ->
        (0 until t.tabCount).map { t.getTitleView(it).text.toString() }
    }

    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map { (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).items[it].let { m -> (m as AppMenuList).fMenuName } }

    private fun RecyclerView.row(i: Int): View {
        waitFor { adapter!!.itemCount > i }
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun RecyclerView.tap(i: Int, id: Int = 0) = row(i).let { if (id == 0) it else it.findViewById(id) }.performClick()

    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        return toast()
    }

    @Test
    fun homeShowsTheTabsAndGridsOfTheMenus() {
        val home = home()
        assertEquals(listOf("首页", "消息", "我的"), home.tabs())
        val view = home.fragment()!!.requireView()
        assertEquals(listOf("运营下单"), view.list(R.id.rvModality).names())
        assertEquals(8, view.list(R.id.rvOther).adapter!!.itemCount)
        assertEquals("查看全部", view.list(R.id.rvOther).names()[7])
    }

    @Test
    fun aHiddenMenuGivesNoTab() {
        (backend.seed.getJSONArray("menus")[1] as JSONObject)["fVisiable"] = 0
        assertEquals(listOf("首页", "我的"), home().tabs())
    }

    @Test
    fun aServiceOpensThroughTheConsentAndLicenceGates() {
        company(PHONE, "C001")["fConfirmReceiptConsent"] = "0"
        val rv = home().fragment()!!.requireView().list(R.id.rvModality)
        rv.tap(0)
        waitFor { rv.rootView.findViewById<View>(R.id.btnAgree) != null }
        rv.rootView.findViewById<View>(R.id.btnAgree).performClick()
        assertEquals(ModalitySelectProductLineActivity::class.java.name, nextScreen().component?.className)
        assertEquals("1", company(PHONE, "C001").getString("fConfirmReceiptConsent"))

        clickWindowOpen()
        (backend.stateOf("home").getJSONArray("warnings")[1] as JSONObject)["fRemainingDays"] = -1
        assertEquals("营业执照/经营许可证已到期，请管理员重新上传", toastAfter { rv.tap(0) })
    }

    @Test
    fun aNonAdminSeesNoWarnings() {
        company(PHONE, "C001").getJSONArray("roleList").clear()
        val view = home().fragment()!!.requireView()
        idle()
        Thread.sleep(500)
        idle()
        assertEquals(View.GONE, view.findViewById<View>(R.id.llWarning).visibility)
    }

    @Test
    fun badgesShowTheBacklogCounts() {
        val rv = home().fragment()!!.requireView().list(R.id.rvModality)
        waitFor { rv.row(0).findViewById<TextView>(R.id.tvUnReadCount).text == "2" }
    }

    @Test
    fun moreServicesListsAllAndIgnoresASecondTap() {
        home().fragment()!!.requireView().list(R.id.rvOther).tap(7)
        assertEquals(MoreServiceActivity::class.java.name, nextScreen().component?.className)
        val rv = launch(MoreServiceActivity::class.java).findViewById<RecyclerView>(R.id.rvOther)
        assertEquals(9, rv.adapter!!.itemCount)
        rv.tap(0)
        rv.tap(0)
        assertEquals(UserManagerMainActivity::class.java.name, nextScreen().component?.className)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

}
