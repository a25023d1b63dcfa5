/*
 * Drives the user- and role-management screens under Robolectric against the test backend that
 * AppTest provides. It checks both what each screen shows and what the backend's "usermanage"
 * state holds after a save. Tests sign in, launch a screen, act on its views, and call settle to
 * run the main looper until a condition holds, because list loads and saves finish asynchronously.
 * A screen that a click starts is read with nextScreen and launched by hand with that same intent.
 * Results are fed back with receiveResult, so a test walks from the main list to the approve or
 * detail screen, on to the edit screen, and back in order.
 */
package com.sytenia.cloudseq.usermanage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.comm.PublicWebViewActivity
import com.sytenia.cloudseq.ui.home.role.RoleManagerMainActivity
import com.sytenia.cloudseq.ui.home.role.RoleManagerScanActivity
import com.sytenia.cloudseq.ui.home.user.UserManagerApproveActivity
import com.sytenia.cloudseq.ui.home.user.UserManagerDetailActivity
import com.sytenia.cloudseq.ui.home.user.UserManagerEditActivity
import com.sytenia.cloudseq.ui.home.user.UserManagerMainActivity
import com.sytenia.cloudseq.ui.home.user.UserManagerSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class UserManageTest : AppTest() {

    /**
     * Each poll advances the main looper's clock by 100 ms, running whatever falls due, before
     * checking done. The repeated polling and its time limit come from waitFor.
     */
    private fun settle(done: () -> Boolean) = waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }
    private fun Activity.view(id: Int): View = window.decorView.findViewById(id)
    /**
     * A list with no adapter yet counts as empty instead of failing.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0
    /**
     * Waits until the row exists, then lays the list out at a fixed 1080×1920 so view holders get
     * bound. Without a layout pass, findViewHolderForAdapterPosition returns null and the !!
     * throws. child picks a view inside the row, such as the check area; with the default NO_ID
     * the whole row is clicked.
     */
    private fun RecyclerView.click(pos: Int, child: Int = View.NO_ID) {
        settle { count() > pos }
        measure(0, 0); layout(0, 0, 1080, 1920)
        val row = findViewHolderForAdapterPosition(pos)!!.itemView
        (if (child == View.NO_ID) row else row.findViewById(child)).performClick()
    }
    /**
     * Reads a member record from the backend state by fId, the membership id, not the user id:
     * user 11 is member 102 and user 12 is member 103, for example. first throws when no record
     * has that id.
     */
    private fun member(id: Int) = backend.stateOf("usermanage").getJSONArray("members").map { it as JSONObject }.first { it.getIntValue("fId") == id }
    /**
     * Reads a private field of the layout by reflection, so it breaks if the field is renamed.
     * Both the load-more listener and the mViceState refresh state are read this way.
     */
    private fun SmartRefreshLayout.listener(f: String) = SmartRefreshLayout::class.java.getDeclaredField(f).apply { isAccessible = true }.get(this)
    private fun SmartRefreshLayout.pull() = pullDown(this)
    /**
     * Waits out any running refresh with refreshed, then calls the load-more listener directly
     * instead of simulating a drag, so the next page is requested once.
     */
    private fun SmartRefreshLayout.more() = refreshed(this).also { (listener("mLoadMoreListener") as OnLoadMoreListener).onLoadMore(this) }
    /**
     * Depth-first search of the view tree that returns the first WebView met, or null when there
     * is none.
     */
    private fun webOf(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webOf(g.getChildAt(it)) } }
    /** The screen a row opened returns; the list refreshes itself (autoRefresh). */
    private fun UserManagerMainActivity.returnFrom(req: Intent, done: Activity) {
        val layout = binding.fresh.refreshLayout
        // The state must be idle before the result arrives, so the Refreshing seen next can only
        // come from delivering the result.
        assertEquals(RefreshState.None, layout.listener("mViceState"))
        shadowOf(this).receiveResult(req, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        assertEquals(RefreshState.Refreshing, layout.listener("mViceState"))
        // Waits for that refresh to finish so later assertions see the reloaded list.
        refreshed(layout)
    }
    private fun expectToast(text: String) = settle { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun userListFiltersSearchesAndOpensTheInviteCode() {
        signIn()
        val main = launch(UserManagerMainActivity::class.java)
        // The first pull loads all six members of the seed data.
        main.binding.fresh.refreshLayout.pull()
        settle { main.mList.size == 6 }
        // The second check-status choice narrows the list to two. The user-status choice at index
        // 2 then combines with it so that nothing matches.
        main.binding.tvCheckStatus.performClick()
        (main.view(R.id.rvLSelect) as RecyclerView).click(1)
        main.binding.fresh.refreshLayout.pull()
        settle { main.mList.size == 2 }
        main.binding.tvUserStatus.performClick()
        (main.view(R.id.rvLSelect) as RecyclerView).click(2)
        main.binding.fresh.refreshLayout.pull()
        settle { main.mList.isEmpty() }
        // The invite-code link must carry an access token the backend issued, and the web screen
        // must load exactly that URL.
        main.binding.btnInviteNumber.performClick()
        val web = nextScreen()
        assertEquals(PublicWebViewActivity::class.java.name, web.component?.className)
        val url = web.getStringExtra("URL")!!
        assertTrue(url.startsWith(backend.url + "web/invitecode?access_token="))
        assertTrue(backend.tokens.containsKey(url.substringAfter("access_token=")))
        val page = launch(PublicWebViewActivity::class.java, web)
        settle { shadowOf(webOf(page.window.decorView)).lastLoadedUrl == url }
    }

    @Test
    fun searchRefusesAnEmptyKeyAndFindsUsersByName() {
        signIn()
        val main = launch(UserManagerMainActivity::class.java)
        main.binding.msvSearch.performClick()
        val search = launch(UserManagerSearchActivity::class.java, nextScreen())
        val et = search.view(R.id.etSearch) as EditText
        // An empty field is refused with a toast instead of starting a query.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        expectToast(app.getString(R.string.please_input_search_content))
        // The name fragment matches one user. Its phone number identifies the record, and tapping
        // the row opens the detail screen with fUserId 12.
        et.setText("赵")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle { search.mList.size == 1 }
        assertEquals("13800000012", search.mList[0].fTelephone)
        search.binding.fresh.rv.click(0)
        val next = nextScreen()
        assertEquals(UserManagerDetailActivity::class.java.name, next.component?.className)
        assertEquals(12, next.getIntExtra("fUserId", 0))
    }

    @Test
    fun theListLoadsMorePagesAndIsRequestedAgainAfterAnApprovalOrEdit() {
        // Adds 20 approved, enabled users with ids 20–39 and members 220–239, so the list spans
        // more than one page.
        val um = backend.stateOf("usermanage")
        for (i in 20 until 40) {
            um.getJSONArray("people").add(JSON.parseObject("""{"fId":$i,"fName":"用户$i","fTelephone":"138000000$i"}"""))
            um.getJSONArray("members").add(JSON.parseObject(
                """{"fId":${200 + i},"fUserId":$i,"fCompanyCode":"C001","fApproveStatus":"20","fEnabled":1,"roleIds":[2]}"""))
        }
        signIn()
        val main = launch(UserManagerMainActivity::class.java)
        val layout = main.binding.fresh.refreshLayout
        layout.pull()
        // The first page holds 20 rows. Loading more brings in the rest, 6 + 20 = 26, and the
        // distinct-id check shows the two pages do not overlap.
        settle { main.mList.size == 20 }
        layout.more()
        settle { main.mList.size == 26 }
        assertEquals(26, main.mList.map { it.fUserId }.toSet().size)
        // User 11's row leads to the approve screen, which is launched here with the intent that
        // the row produced.
        main.binding.fresh.rv.click(main.mList.indexOfFirst { it.fUserId == 11 })
        val approveReq = nextScreen()
        val approve = launch(UserManagerApproveActivity::class.java, approveReq)
        settle { approve.mAllRoleList.size == 3 && approve.mDeliveryAddressList.size == 1 }
        approve.binding.tvRole.performClick()
        (approve.view(R.id.rvRole) as RecyclerView).click(1, R.id.llCheck)
        approve.view(R.id.tvConfirm).performClick()
        approve.binding.btnApproved.performClick()
        approve.view(R.id.btnConfirm).performClick()
        settle { approve.isFinishing }
        // Returning reloads the list from the start, so it shrinks back to the first 20 rows, with
        // user 11 now approved.
        main.returnFrom(approveReq, approve)
        settle { main.mList.size == 20 && main.mList.first { it.fUserId == 11 }.fApproveStatus == "20" }
        main.binding.fresh.rv.click(main.mList.indexOfFirst { it.fUserId == 12 })
        val detailReq = nextScreen()
        val detail = launch(UserManagerDetailActivity::class.java, detailReq)
        // Each role name is shown followed by a space, hence the trailing space in the expected
        // text.
        settle { detail.binding.tvRole.text.toString() == "销售 " }
        detail.binding.btnEdit.performClick()
        val editReq = nextScreen()
        val edit = launch(UserManagerEditActivity::class.java, editReq)
        settle { edit.mAllRoleList.size == 3 }
        edit.binding.personInfo.rbDisable.performClick()
        edit.binding.btnSave.performClick()
        settle { edit.isFinishing }
        // The edit screen's result reaches detail without data. Detail then finishes, and its own
        // result is handed on to the main list.
        shadowOf(detail).receiveResult(editReq, shadowOf(edit).resultCode, null)
        settle { detail.isFinishing }
        main.returnFrom(detailReq, detail)
        // The disabled flag saved on the edit screen shows up in the reloaded row.
        settle { main.mList.firstOrNull { it.fUserId == 12 }?.fEnabled == 0 }
    }

    @Test
    fun pendingUsersAreApprovedWithRolesAndAddressesOrRejectedWithAReason() {
        signIn()
        // Opened directly for user 15, whose membership record is 106.
        val approve = launch(UserManagerApproveActivity::class.java, Intent().putExtra("companyCode", "C001").putExtra("fUserId", 15))
        settle { approve.mAllRoleList.size == 3 && approve.mUserManagerDetail != null }
        // Approving with no role is refused. After a role is chosen, approving is still refused
        // while no delivery address is selected.
        approve.binding.btnApproved.performClick()
        approve.view(R.id.btnConfirm).performClick()
        expectToast(app.getString(R.string.no_select_roles))
        approve.binding.tvRole.performClick()
        (approve.view(R.id.rvRole) as RecyclerView).click(1, R.id.llCheck)
        approve.view(R.id.tvConfirm).performClick()
        assertEquals("销售 ", approve.binding.tvRole.text.toString())
        approve.binding.btnApproved.performClick()
        approve.view(R.id.btnConfirm).performClick()
        expectToast(app.getString(R.string.delivery_address_can_not_empty))
        // Rejecting needs a reason. Once a reason is given the screen finishes, and the backend
        // records status -10 with that text as the audit remark.
        approve.binding.btnReject.performClick()
        approve.view(R.id.btnConfirm).performClick()
        expectToast(app.getString(R.string.please_input_reject_reason))
        (approve.view(R.id.etReason) as EditText).setText("非本院人员")
        approve.view(R.id.btnConfirm).performClick()
        settle { approve.isFinishing }
        assertEquals("-10", member(106).getString("fApproveStatus"))
        assertEquals("非本院人员", member(106).getString("fAuditRemark"))
        // User 11 has one delivery address. Approving with role row 1 and an agent number stores
        // role id 3, address 501 and the number, even though the test never picks the address.
        val first = launch(UserManagerApproveActivity::class.java, Intent().putExtra("companyCode", "C001").putExtra("fUserId", 11))
        settle { first.mAllRoleList.size == 3 && first.mDeliveryAddressList.size == 1 }
        first.binding.tvRole.performClick()
        (first.view(R.id.rvRole) as RecyclerView).click(1, R.id.llCheck)
        first.view(R.id.tvConfirm).performClick()
        first.binding.etAgtUserNum.setText("N011")
        first.binding.btnApproved.performClick()
        first.view(R.id.btnConfirm).performClick()
        settle { first.isFinishing }
        val m = member(102)
        assertEquals("20", m.getString("fApproveStatus"))
        assertEquals(listOf(3), m.getJSONArray("roleIds").map { (it as Number).toInt() })
        assertEquals(listOf(501), m.getJSONArray("addressIds").map { (it as Number).toInt() })
        assertEquals("N011", m.getString("fAgtUserNum"))
    }

    @Test
    fun detailAndEditOfAUserButNotOfOneself() {
        signIn()
        // User 1's own detail hides the bottom button bar, while user 12's detail shows the edit
        // button.
        val own = launch(UserManagerDetailActivity::class.java, Intent().putExtra("companyCode", "C001").putExtra("fUserId", 1))
        settle { own.binding.personInfo.tvUserName.text.toString() == "张医生" }
        assertEquals(View.GONE, own.binding.llBottomBtn.visibility)
        val detail = launch(UserManagerDetailActivity::class.java, Intent().putExtra("companyCode", "C001").putExtra("fUserId", 12))
        settle { detail.binding.tvRole.text.toString() == "销售 " }
        assertEquals(View.VISIBLE, detail.binding.btnEdit.visibility)
        detail.binding.btnEdit.performClick()
        val edit = launch(UserManagerEditActivity::class.java, nextScreen())
        settle { edit.mAllRoleList.size == 3 }
        // Tapping row 1 unchecks the user's only role, so saving is refused. Checking row 0
        // instead gives role id 2, and with the disable switch the save stores fEnabled 0.
        edit.binding.tvRole.performClick()
        (edit.view(R.id.rvRole) as RecyclerView).click(1, R.id.llCheck)
        edit.view(R.id.tvConfirm).performClick()
        edit.binding.btnSave.performClick()
        expectToast(app.getString(R.string.no_select_roles))
        edit.binding.tvRole.performClick()
        (edit.view(R.id.rvRole) as RecyclerView).click(0, R.id.llCheck)
        edit.view(R.id.tvConfirm).performClick()
        edit.binding.personInfo.rbDisable.performClick()
        edit.binding.btnSave.performClick()
        settle { edit.isFinishing }
        assertEquals(listOf(2), member(103).getJSONArray("roleIds").map { (it as Number).toInt() })
        assertEquals(0, member(103).getIntValue("fEnabled"))
        // Made admin, the user stays admin when saved again with the switch left on.
        repeat(2) {
            val shown = launch(UserManagerDetailActivity::class.java, Intent().putExtra("companyCode", "C001").putExtra("fUserId", 12))
            settle { shown.binding.tvRole.text.toString() == "下单员 " }
            shown.binding.btnEdit.performClick()
            val again = launch(UserManagerEditActivity::class.java, nextScreen())
            settle { again.mAllRoleList.size == 3 }
            again.binding.sbAdmin.isChecked = true
            again.binding.btnSave.performClick()
            settle { again.isFinishing }
            // Both rounds must leave roles 1 and 2, with no duplicate and no toggle back. The ids
            // are sorted so their stored order does not matter.
            assertEquals(listOf(1, 2), member(103).getJSONArray("roleIds").map { (it as Number).toInt() }.sorted())
        }
    }

    @Test
    fun rolesAndTheirMenuTreeExpandAndCollapse() {
        signIn()
        val main = launch(RoleManagerMainActivity::class.java)
        // Row 2 of the role list opens that role's menu tree, which shows five rows fully
        // expanded.
        main.binding.rv.click(2)
        val scan = launch(RoleManagerScanActivity::class.java, nextScreen())
        val tree = scan.binding.rvTreeRole
        settle { tree.count() == 5 }
        assertEquals("销售", scan.binding.tvRoleName.text.toString())
        // Tapping row 1 collapses it and hides one child (5 → 4); a second tap restores it.
        // Collapsing the top row 0 hides two rows, leaving 3.
        tree.click(1, R.id.llLayout)
        assertEquals(4, tree.count())
        tree.click(1, R.id.llLayout)
        assertEquals(5, tree.count())
        tree.click(0, R.id.llLayout)
        assertEquals(3, tree.count())
    }
}
