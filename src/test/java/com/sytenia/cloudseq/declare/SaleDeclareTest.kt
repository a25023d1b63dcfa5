/*
 * Robolectric tests drive the sales-declaration screens end to end: the tabbed bill list with
 * search and filter, editing and submitting a bill, the order of submit checks, deleting rows, and
 * adding lines by barcode, by hand and from other receipts. Each test signs in, launches a real
 * activity, taps views, and answers any screen it starts by feeding a result intent back through
 * shadowOf. Bills held in the backend's "declare" state are what the screens load and where their
 * saves land, so tests assert on that state and edit it to steer reloads. Waiting goes through
 * settle, which advances the main looper before each check.
 */
package com.sytenia.cloudseq.declare

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.*
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.zxing.*
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.oned.Code128Writer
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.*
import com.sytenia.cloudseq.ui.comm.PublicWebViewActivity
import com.sytenia.cloudseq.ui.home.declare.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.Duration
import kotlin.system.measureTimeMillis

class SaleDeclareTest : AppTest() {

    /**
     * Each time waitFor runs this block, 100 ms of posted main-looper work runs before done is
     * checked, so delayed callbacks can land between checks.
     */
    private fun settle(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
    private fun View.pull() = pullDown(findViewById(R.id.refreshLayout) ?: findViewById(R.id.commRefresh))
    private fun RecyclerView.items() = (adapter as BaseQuickAdapter<*, *>).items
    private fun RecyclerView.row(i: Int, id: Int = 0): View {
        // Waits until the adapter holds more than i items, reading BaseQuickAdapter's data list
        // when it is one and itemCount otherwise, so rows that load later exist before a holder is
        // requested.
        settle { ((adapter as? BaseQuickAdapter<*, *>)?.items?.size ?: adapter!!.itemCount) > i }
        // A RecyclerView binds view holders only during layout, so it is measured and laid out by
        // hand at 1080 by 4000 px; without this findViewHolderForAdapterPosition returns null.
        measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY))
        layout(0, 0, 1080, 4000)
        // With id 0 the whole row comes back, otherwise its child with that id, as in row(0,
        // R.id.tvPlus) for the first line's plus button.
        return findViewHolderForAdapterPosition(i)!!.itemView.let { if (id == 0) it else it.findViewById(id) }
    }
    private fun Activity.v(id: Int): View = window.decorView.findViewById(id)
    private fun Activity.rv(id: Int) = v(id) as RecyclerView
    private fun Activity.text(id: Int) = (v(id) as TextView).text.toString()
    /**
     * Returns the content frame's last child, which these tests treat as the panel or popup the
     * latest tap put above the screen.
     */
    private fun Activity.top(): View = findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
    private fun Activity.choose(i: Int) = top().findViewById<RecyclerView>(R.id.recyclerView).row(i).performClick()
    /**
     * Toasts are cleared first, so the returned text comes from action and not from an earlier
     * step.
     */
    private fun says(action: () -> Any?): String { ShadowToast.reset(); action(); return toast() }
    /**
     * first throws if no stored bill has this number. The JSONObjects returned are the ones held
     * in backend state, so assigning into them, as the submit-check test does through d1, changes
     * that state.
     */
    private fun bill(num: String) = backend.stateOf("declare").getJSONArray("bills").map { it as JSONObject }.first { it.getString("fBillnum") == num }
    private fun rows(num: String) = bill(num).getJSONArray("details").map { it as JSONObject }
    private fun first(edit: Activity) = edit.rv(R.id.rvDetailList).items()[0] as SaleDeclareDetail

    /** Opens a bill as the web page's newDeclareCode does. */
    private fun open(num: String) = signIn().let {
        // The wait ends only once the header shows the requested number and the summary line is
        // filled, so tests start from a loaded bill.
        launch(SaleDeclareCreateActivity::class.java, Intent().putExtra("fBillnum", num))
            .also { e -> settle { e.text(R.id.fBillnum) == num && e.text(R.id.tvDesc).isNotEmpty() } }
    }

    /** Taps [field] and answers the screen it opens. */
    private fun answer(edit: Activity, field: Int, data: (Intent) -> Intent?) {
        edit.v(field).performClick()
        // The started intent is passed to data so an answer can be built from it; a null from data
        // sends RESULT_OK with no extras.
        val request = nextScreen()
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, data(request))
        idle()
    }

    /** Taps [field] and picks the first row on the screen it opens. */
    private fun <T : Activity> pickOn(edit: Activity, field: Int, cls: Class<T>, pull: Boolean) = answer(edit, field) {
        // Launches the real picker with the request, pulls to refresh when its list needs loading,
        // taps the first row, and delivers whatever result intent the picker set.
        launch(cls, it).run { if (pull) window.decorView.pull(); rv(R.id.rv).row(0).performClick(); shadowOf(this).resultIntent }
    }

    /** Goes to "add by goods" and back, which reloads the rows and their components. */
    private fun reload(edit: SaleDeclareCreateActivity, done: (SaleDeclareDetail) -> Boolean) {
        // Component objects are snapshotted so the wait can check by identity (===) that none
        // survive; a reload that kept the old list fails even when the first row already matches.
        val components = edit.mYxReportClassificationComponentList.toList()
        // Answering add-by-goods at once with no data is enough to make the edit screen reload.
        answer(edit, R.id.tvAddByGoods) { null }
        settle { done(first(edit)) && edit.mYxReportClassificationComponentList.none { c -> components.any { it === c } } }
    }

    /** A scan: the text zxing decodes from a barcode image made here. */
    private fun barcode(text: String): Result {
        // Each cell of the 400 by 80 matrix becomes one pixel at x = it % width, y = it / width:
        // opaque black when set, white (-1) otherwise. Decoding that bitmap yields the Result type
        // that onMyScanResultCallback takes from a camera scan.
        val m = Code128Writer().encode(text, BarcodeFormat.CODE_128, 400, 80)
        val px = IntArray(m.width * m.height) { if (m[it % m.width, it / m.width]) 0xFF000000.toInt() else -1 }
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(m.width, m.height, px))))
    }

    @Test
    fun listTabsSearchFilterAndOpenBills() {
        signIn()
        val main = launch(SaleDeclareMainActivity::class.java)
        // Returns the view of the fragment whose TYPE argument equals type once it exists; the
        // default -1 keeps fragments without the argument from matching tab 0.
        val page = { type: Int ->
            settle { main.supportFragmentManager.fragments.any { it.arguments?.getInt("TYPE", -1) == type && it.view != null } }
            main.supportFragmentManager.fragments.first { it.arguments?.getInt("TYPE", -1) == type }.requireView()
        }
        // Pulls the tab to refresh, then waits for exactly these bill numbers in this order.
        fun shows(type: Int, vararg nums: String) = page(type).let { v ->
            v.pull()
            settle { v.findViewById<RecyclerView>(R.id.rv).items().map { (it as SaleDeclareHead).fBillnum } == nums.toList() }
        }
        shows(0, "SD0001", "SD0002", "SD0003")
        shows(1, "SD0001")
        // Tapping a tab-1 row starts the edit screen with that bill's number as an extra.
        page(1).findViewById<RecyclerView>(R.id.rv).row(0).performClick()
        val edit = nextScreen()
        assertEquals(SaleDeclareCreateActivity::class.java.name, edit.component?.className)
        assertEquals("SD0001", edit.getStringExtra("fBillnum"))
        val search = main.v(R.id.etSearch) as EditText
        search.setText("赵六")
        search.onEditorAction(IME_ACTION_SEARCH)
        shows(0, "SD0002")
        // The search box is cleared so it no longer narrows the filter step that follows.
        search.setText("")
        // The filter combines a hospital text with the third entry of the list the status tap
        // opens; confirming leaves only SD0003.
        main.v(R.id.llFilter).performClick()
        val filter = main.top()
        filter.findViewById<EditText>(R.id.etHospital).setText("第一人民")
        filter.findViewById<View>(R.id.tvCancelStatus).performClick()
        main.choose(2)
        filter.findViewById<View>(R.id.tvConfirm).performClick()
        shows(0, "SD0003")
        // A tab-0 row opens a web page instead, with the access token and bill number in its URL.
        page(0).findViewById<RecyclerView>(R.id.rv).row(0).performClick()
        val web = nextScreen()
        assertEquals(PublicWebViewActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("URL")!!.contains("/declaredetail?access_token=${app.accessToken}&fBillNum=SD0003"))
        // A bill declared three days ago falls within "one week"; the seed bills are older.
        bill("SD0002")["fIndate"] = System.currentTimeMillis() - 3 * 86_400_000L
        main.v(R.id.llFilter).performClick()
        // Reset is tapped before the one-week option and confirm, so the earlier hospital and
        // status choices are cleared first.
        main.top().run { listOf(R.id.tvReset, R.id.rbDeclareOneWeek, R.id.tvConfirm).forEach { findViewById<View>(it).performClick() } }
        shows(0, "SD0002")
    }

    @Test
    fun editAndSubmitAReturnedBill() {
        val edit = open("SD0002")
        // One tap on the first line's plus button takes its quantity to 3 on screen and in the
        // stored row.
        val plus = { edit.rv(R.id.rvDetailList).row(0, R.id.tvPlus).performClick() }
        plus()
        settle { first(edit).fQty == 3 && rows("SD0002")[0].getIntValue("fQty") == 3 }
        // Another tap is refused with a toast, since the line would exceed its remaining quantity.
        assertEquals("不能超过剩余数量", says(plus))
        // Taps the price field, types into the dialog above the screen, confirms, and returns the
        // text the field then shows.
        val price = { text: String ->
            edit.rv(R.id.rvDetailList).row(0, R.id.tvPriceEndpoint).run {
                performClick()
                edit.top().findViewById<EditText>(R.id.etContent).setText(text)
                edit.top().findViewById<View>(R.id.btnConfirm).performClick()
                (this as TextView).text.toString()
            }
        }
        val shown = (edit.rv(R.id.rvDetailList).row(0, R.id.tvPriceEndpoint) as TextView).text.toString()
        assertEquals(shown, price("8.5")) // no whole number: the price stays, it does not become 0
        price("800")
        settle { first(edit).fPriceEndpoint == 800f }
        // With robot participation set to yes, submit first demands a robot service person; the
        // two pickers below fill that and the operation type.
        edit.v(R.id.rbRobotTrue).performClick()
        assertEquals("请选择机器人服务人", says { edit.v(R.id.cvAddDeclare).performClick() })
        pickOn(edit, R.id.tvRobotSer, SelectRobotSerActivity::class.java, false)
        pickOn(edit, R.id.tvOpstypenameNt, SelectYxReportJDEOpsTypeActivity::class.java, true)
        // The date dialog is confirmed on whatever date it opens with; the wait sees the stored
        // operation date differ from 1765600000000L and two warehouses loaded, the first of which
        // is chosen below.
        edit.v(R.id.tvOperationDate).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        settle { bill("SD0002").getLongValue("fOperationDate") != 1765600000000L && edit.mYxRcvWarehouseList.size == 2 }
        edit.v(R.id.tvOutstockName).performClick()
        edit.choose(0)
        // Staff answers carry an id and name in the Shipper extra; both appear among the stored
        // fields checked at the end.
        answer(edit, R.id.fSalesmanNameAgt) { Intent().putExtra("Shipper", UserManagerList().apply { fId = 21; fName = "冯自提" }) }
        answer(edit, R.id.tvOpsFollowerNameAgt) { Intent().putExtra("Shipper", UserManagerList().apply { fId = 22; fName = "郑自提" }) }
        // A complete submit finishes the screen with RESULT_OK and stores status 30 with every
        // chosen code, name and id.
        edit.v(R.id.cvAddDeclare).performClick()
        settle { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals(listOf("30", "RS01", "OT03", "WH01", "S01", "冯自提", "21", "郑自提", "22"),
            listOf("fBillStatus", "fRobotSernum", "fOpstypeNt", "fOutstockNum", "fSalesman", "fSalesmanNameAgt", "fSalesmanIdAgt",
                "fOpsFollowerNameAgt", "fOpsFollowerIdAgt").map { bill("SD0002").getString(it) })
    }

    @Test
    fun submitChecksInOrderAndDeletingRows() {
        val edit = open("SD0001")
        val d1 = rows("SD0001")[0]
        val pick = { id: Int -> { edit.v(id).performClick(); edit.choose(0) } }
        val staff = Intent().putExtra("Shipper", UserManagerList().apply { fName = "郑本司" })
        // The hospital is chosen first, and the wait lets the salesman array load before any step
        // relies on it.
        answer(edit, R.id.tvHosnameNt) { Intent().putExtra("Hospital", Hospital().apply { hospitalNum = "H02"; hospitalName = "中心医院" }) }
        settle { edit.mSalesmanArray.isNotEmpty() }
        // Each pair holds the toast submit should show and the step that meets that check, so the
        // loop pins the order of the checks: every tap must fail on the next unmet rule. Later
        // steps rewrite the stored first row through d1 and reload; the last check gets no fix.
        listOf<Pair<String, () -> Any?>>(
            "请选择医生" to { answer(edit, R.id.tvDocnameNt) { Intent().putExtra("Doctor", Doctor().apply { doctorName = "李医生" }) } },
            "请选择手术日期" to {
                edit.v(R.id.tvOperationDate).performClick()
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
            },
            "请选择手术类型" to { answer(edit, R.id.tvOpstypenameNt) { Intent().putExtra("YxReportSelectJDEOpsType",
                YxReportSelectJDEOpsType().apply { opsTypeNum = "OT01"; opsTypeName = "全膝置换" }) } },
            "请选择示例公司业务员" to pick(R.id.tvSalesmanName),
            "请选择示例公司跟台员" to pick(R.id.tvOpsFollowerName),
            "请选择是否机器人参与" to { edit.v(R.id.rbRobotFalse).performClick() },
            "请选择本公司业务员" to { answer(edit, R.id.fSalesmanNameAgt) { staff } },
            "请选择本公司跟台员" to {
                // After the staff is set, one plus tap gives a component quantity 2, which the
                // component-standard check catches next.
                answer(edit, R.id.tvOpsFollowerNameAgt) { staff }
                edit.rv(R.id.rvDetailList).row(0, R.id.tvPlus).performClick()
                settle { edit.mYxReportClassificationComponentList.any { it.currentPdtQty == 2 } }
            },
            "组件标准为1,您填写了2个,超出了标准数量,请修正。" to { d1["fQty"] = 1; d1["surplusQty"] = 0; reload(edit) { it.surplus == 0 } },
            "销售数量不能大于剩余数" to { d1["surplusQty"] = 2; d1["fQty"] = 0; reload(edit) { it.fQty == 0 } },
            "明细中有申报数量为0的行, 先删除, 再提交" to { d1["fQty"] = 1; d1["fAmtpriceNt"] = 0; reload(edit) { it.fQty == 1 } },
            "申报时总价不能为0" to { d1["fAmtpriceNt"] = 1000; d1["fPriceEndpoint"] = 0; reload(edit) { it.fAmtpriceNt == 1000f } },
            "申报总价不能为0" to {},
        ).forEach { (check, fix) ->
            assertEquals(check, says { edit.v(R.id.cvAddDeclare).performClick() })
            fix()
        }
        repeat(2) { edit.v(R.id.llSelectAll).performClick() } // all lines, then none
        // With no line selected, delete is refused with a toast.
        assertEquals("请选择商品明细", says { edit.v(R.id.cvDelete).performClick() })
        // Deleting the selected line empties both the stored details and the screen's list.
        edit.rv(R.id.rvDetailList).row(0, R.id.cbSelect).performClick()
        edit.v(R.id.cvDelete).performClick()
        settle { rows("SD0001").isEmpty() && edit.rv(R.id.rvDetailList).items().isEmpty() }
    }

    @Test
    fun addByBarcodeTypedScannedAndByHand() {
        val edit = open("SD0001")
        edit.v(R.id.addByScan).performClick()
        val request = nextScreen()
        // The scan screen is launched with the intent add-by-scan started; its selected list
        // begins with one line.
        val scan = launch(SaleDeclareQRCodeActivity::class.java, request)
        while (shadowOf(app).nextStartedActivity != null) Unit // the camera's permission request
        val list = scan.rv(R.id.rvHadSelected)
        settle { list.items().size == 1 }
        assertEquals("未选择明细数据", says { scan.v(R.id.cvDelete).performClick() })
        val box = scan.v(R.id.etSearch) as EditText
        box.setText("99999999999999_X9") // an unknown code: an empty match adds nothing and opens no match screen
        box.onEditorAction(IME_ACTION_SEARCH)
        // An unknown code still leaves the scan screen's result at RESULT_OK, while the bill keeps
        // one row and no screen starts.
        settle { shadowOf(scan).resultCode == Activity.RESULT_OK }
        assertEquals(1 to null, rows("SD0001").size to shadowOf(app).peekNextStartedActivity())
        box.setText("00000000000024_B002")
        box.onEditorAction(IME_ACTION_SEARCH)
        settle { list.items().size == 2 }
        // The first scan is kept and asks for the PI, the second goes out with it: no line of this DI has that PI, so its
        // two receipt lines left are matched by hand, as the screen shows.
        assertTrue((scan.v(R.id.rbChooseByHand) as CompoundButton).isChecked)
        // A DI scanned alone is held while the screen asks for its PI.
        assertEquals("请扫描PI", says { scan.onMyScanResultCallback(barcode("00000000000024")) })
        // PI B009 matches no line of that DI, so the hand-matching screen opens; adding its second
        // row and returning its result makes a third line.
        scan.onMyScanResultCallback(barcode("B009"))
        val handIntent = nextScreen()
        val hand = launch(SaleDeclareHandleActivity::class.java, handIntent)
        hand.rv(R.id.rvHadSelected).row(1, R.id.cbSelect).performClick()
        assertEquals("添加成功", says { hand.v(R.id.cvAdd).performClick() })
        shadowOf(scan).receiveResult(handIntent, Activity.RESULT_OK, null)
        settle { list.items().size == 3 }
        // Later scans pair up: the DI, then its PI.
        val di = barcode("00000000000017")
        var held = 0L
        assertEquals("请扫描PI", says { measureTimeMillis { scan.onMyScanResultCallback(di) }.also { held = it } })
        assertTrue(held < 1000) // the screen is not held while a scan is handled
        scan.onMyScanResultCallback(barcode("B001"))
        settle { list.items().size == 4 }
        assertEquals(listOf("R1", "R2", "R3", "R1"), rows("SD0001").map { it.getString("fRvRowId") })
        // Returning from the scan screen refreshes the edit screen's summary to four products.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, null)
        settle { edit.text(R.id.tvDesc).startsWith("合计:4件产品") }
    }

    @Test
    fun addFromOtherReceipts() {
        val edit = open("SD0001")
        edit.v(R.id.tvAddByGoods).performClick()
        val request = nextScreen()
        // Launched with the started intent and pulled to refresh, the add screen lists two lines.
        val add = launch(SaleDeclareAddByProductActivity::class.java, request)
        add.window.decorView.pull()
        val rv = add.rv(R.id.rv)
        settle { rv.items().size == 2 }
        // Confirming with nothing checked is refused; checking the first line adds it, so the bill
        // holds R2 after R1 and the line leaves this list.
        assertEquals("未选择明细数据", says { add.v(R.id.btnConfirm).performClick() })
        rv.row(0, R.id.cbSelect).performClick()
        assertEquals("添加成功", says { add.v(R.id.btnConfirm).performClick() })
        assertEquals(listOf("R1", "R2"), rows("SD0001").map { it.getString("fRvRowId") })
        assertEquals(1, rv.items().size)
        // Back on the edit screen, the summary counts two products.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, null)
        settle { edit.text(R.id.tvDesc).startsWith("合计:2件产品") }
    }
}
