/*
 * Robolectric tests cover template management: listing and searching system and custom templates,
 * enabling, disabling, editing and deleting a custom one, building a new template, and adding
 * products or other templates to an existing one. Screens share the current template and product
 * line through TemplateManagerTempData, imported as Temp, and results are handed back by hand with
 * receiveResult. Checks read view text, toasts and the templates stored in backend state. Most
 * assertions go through waitEq, which retries while idling the main looper and then asserts once.
 */
package com.sytenia.cloudseq.template

import android.app.Activity
import android.view.*
import android.view.inputmethod.EditorInfo
import android.widget.*
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.*
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.*
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.home.tempplateManager.*
import com.sytenia.cloudseq.ui.home.tempplateManager.TemplateManagerTempData as Temp
import com.sytenia.cloudseq.ui.home.tempplateManager.product.*
import com.sytenia.cloudseq.ui.home.tempplateManager.template.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.util.concurrent.TimeUnit

class TemplateManagerTest : AppTest() {

    /**
     * Each check first idles the main looper 100 ms, so posted work runs between evaluations of
     * done.
     */
    private fun settle(done: () -> Boolean) = waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }
    /**
     * runCatching swallows a failed wait so the final assertEquals reports the expected and actual
     * values.
     */
    private fun <T> waitEq(expected: T, actual: () -> T) { runCatching { settle { actual() == expected } }; assertEquals(expected, actual()) }
    /**
     * Finds a backend template by fId, or null once it has been deleted.
     */
    private fun tpl(id: Int) = backend.stateOf("template").getJSONArray("templates").map { it as JSONObject }.firstOrNull { it.getIntValue("fId") == id }
    /**
     * Maps product number to quantity over a template's details; the template must exist.
     */
    private fun qty(id: Int) = tpl(id)!!.getJSONArray("details").associate { (it as JSONObject).getString("fPdtNum") to it.getIntValue("fPdtQuantity") }
    /**
     * Clearing after a match keeps the next check from seeing this toast again.
     */
    private fun toastIs(text: String) = waitEq(text) { ShadowToast.getTextOfLatestToast() }.also { ShadowToast.reset() }
    private fun RecyclerView.items() = (adapter as BaseQuickAdapter<*, *>).items
    private fun RecyclerView.names() = items().map { (it as OperateTemplate).fStName }
    /**
     * Waits until position i exists, counting BaseQuickAdapter items when present, then lays out
     * at 1080 by 4000 px so the holder at i is bound; the !! throws when the row lies beyond that
     * height.
     */
    private fun RecyclerView.row(i: Int): View = settle { ((adapter as? BaseQuickAdapter<*, *>)?.items?.size ?: adapter!!.itemCount) > i }
        .run { measure(exactly(1080), exactly(4000)); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(i)!!.itemView }
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)
    private fun RecyclerView.tap(i: Int, id: Int) = row(i).findViewById<View>(id).performClick()
    /**
     * Pulls down the parent refresh layout and returns the list for chaining.
     */
    private fun RecyclerView.pull() = apply { pullDown(parent as SmartRefreshLayout) }
    /**
     * Collects the rv list of each MyBaseFragment page, waiting until two exist; tests destructure
     * them as system and custom, or products and instruments.
     */
    private fun FragmentActivity.pages() = { supportFragmentManager.fragments.filterIsInstance<MyBaseFragment<*>>().mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv) } }
        .let { p -> settle { p().size == 2 }; p() }
    /**
     * Searches the whole decor view, so views added above the content, such as confirmation
     * dialogs, are found.
     */
    private fun Activity.click(id: Int) = window.decorView.findViewById<View>(id).performClick()
    private fun Activity.gone(id: Int) = findViewById<View>(id).visibility == View.GONE
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).apply { setText(text) }
    private fun Activity.search(key: String) = type(R.id.etSearch, key).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    /**
     * The last child of the content view is the popup shown most recently, and its recyclerView
     * holds the choices.
     */
    private fun Activity.popupList() = findViewById<ViewGroup>(android.R.id.content).run { getChildAt(childCount - 1) }.findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Waits until something was started for a result, takes that intent and asserts the screen it
     * targets.
     */
    private fun forResult(a: Activity, cls: Class<*>) = settle { shadowOf(a).peekNextStartedActivityForResult() != null }
        .let { shadowOf(a).nextStartedActivityForResult.intent.also { assertEquals(cls.name, it.component?.className) } }
    /**
     * The expected total label is the total string followed by the count.
     */
    private fun total(n: Int) = app.getString(R.string.total) + n

    @Test
    fun templatesAreListedAndSearched() {
        signIn()
        val main = launch(TemplateManagerMainActivity::class.java)
        // Both pages are pulled to load them before their names are read.
        val (system, custom) = main.pages().onEach { it.pull() }
        waitEq(listOf("颈椎标准", "创伤基础")) { system.names() }
        waitEq(listOf("我的腰椎", "备用颈椎")) { custom.names() }
        main.click(R.id.searchShowView)
        assertEquals(TemplateManagerSearchActivity::class.java.name, nextScreen().component?.className)
        // A search matches templates from both the system and the custom lists.
        val found = launch(TemplateManagerSearchActivity::class.java).apply { search("颈椎") }.list(R.id.rv).pull()
        waitEq(listOf("颈椎标准", "备用颈椎")) { found.names() }
    }

    @Test
    fun aTemplateIsEnabledDisabledEditedAndDeletedOnlyWhileUnused() {
        signIn()
        val main = launch(TemplateManagerMainActivity::class.java)
        val (system, custom) = main.pages().onEach { it.pull() }
        custom.row(0).performClick()
        forResult(main, TemplateManagerDetailActivity::class.java)
        // The detail screen is launched without the tap's intent; it gets its template from the
        // shared state.
        var detail = launch(TemplateManagerDetailActivity::class.java)
        waitEq(2) { detail.list(R.id.recyclerView).adapter!!.itemCount }
        // For this template delete is hidden; enable toggles fEnabled in the backend, and edit
        // starts nothing while the template is disabled but opens the edit screen once it is
        // enabled again.
        assertTrue(detail.gone(R.id.btnDelete))
        detail.click(R.id.btnEnable)
        waitEq(app.getString(R.string.enable)) { detail.text(R.id.btnEnable) }
        assertEquals(0, tpl(3)!!.getIntValue("fEnabled"))
        detail.click(R.id.btnEdit)
        assertNull(shadowOf(detail).nextStartedActivityForResult)
        detail.click(R.id.btnEnable)
        waitEq(app.getString(R.string.disable)) { detail.text(R.id.btnEnable) }
        detail.click(R.id.btnEdit)
        val editing = forResult(detail, AddTemplateActivity::class.java)
        // Edit mode is flagged by the Edite_Template extra, and the edit screen shows the
        // template's five products.
        assertTrue(editing.getBooleanExtra("Edite_Template", false))
        val edit = launch(AddTemplateActivity::class.java, editing)
        waitEq(total(5)) { edit.text(R.id.tvAllProductCount) }
        edit.type(R.id.etTemplateName, "我的腰椎二")
        edit.click(R.id.btnSave)
        settle { edit.isFinishing }
        // Handing back the edit screen's result code makes the detail screen reload, so the new
        // name reaches Temp.detailOperateTemplate.
        shadowOf(detail).receiveResult(editing, shadowOf(edit).resultCode, null)
        waitEq("我的腰椎二") { Temp.detailOperateTemplate?.fStName }

        custom.row(1)
        // Row 1 is laid out first so its item exists; for this template enable is hidden and
        // delete is offered.
        Temp.detailOperateTemplate = custom.items()[1] as OperateTemplate
        detail = launch(TemplateManagerDetailActivity::class.java)
        assertTrue(detail.gone(R.id.btnEnable))
        refreshed(custom.parent as SmartRefreshLayout) // the list's refreshes after the changes above are over
        detail.click(R.id.btnDelete)
        detail.click(R.id.btnConfirm)
        settle { detail.isFinishing }
        // After confirmation template 4 is gone from the backend and the custom list keeps only
        // the renamed one.
        assertNull(tpl(4))
        waitEq(listOf("我的腰椎二")) { custom.names() } // and it refreshes after this one
        Temp.detailOperateTemplate = system.items()[0] as OperateTemplate
        // A system template hides the whole operation area.
        assertTrue(launch(TemplateManagerDetailActivity::class.java).gone(R.id.llOperate))
    }

    @Test
    fun aNewTemplateIsCheckedItsLineChangedAndSaved() {
        signIn()
        val add = launch(AddTemplateActivity::class.java)
        // Sleeps one real second and then idles so the screen's startup work has finished before
        // saving is tried.
        Thread.sleep(1000); idle()
        // Saving checks product line, then name, then products, each refusing with its own toast.
        add.click(R.id.btnSave)
        toastIs(app.getString(R.string.please_select_product_line))
        add.click(R.id.llProductLine)
        add.popupList().row(0).performClick()
        add.click(R.id.btnSave)
        toastIs(app.getString(R.string.please_input_template_name))
        add.type(R.id.etTemplateName, "新模板")
        add.type(R.id.etTemplateDesc, "门诊用")
        add.click(R.id.btnSave)
        toastIs("未选择产品")

        add.click(R.id.tvAddByGoods)
        forResult(add, TemplateProductListActivity::class.java)
        // Plus on row 1 of the first page and the add button write P200 into backend template 101
        // at once.
        launch(TemplateProductListActivity::class.java).apply { pages()[0].tap(1, R.id.tvPlus) }.click(R.id.btnAddTemplate)
        waitEq(mapOf("P200" to 1)) { qty(101) }
        waitEq(total(1)) { add.text(R.id.tvAllProductCount) }

        add.click(R.id.llProductLine)
        add.popupList().row(1).performClick()
        // Switching to another line asks first; confirming empties the details, hides the count
        // and tab areas and stores PL02, and the product list then offers only P400.
        assertEquals("切换产品将清空模板明细，是否切换?", add.text(R.id.tvContent))
        add.click(R.id.btnConfirm)
        waitEq(total(0)) { add.text(R.id.tvAllProductCount) }
        assertTrue(add.gone(R.id.llCount) && add.gone(R.id.tlCommLayout))
        assertEquals("PL02" to emptyMap<String, Int>(), tpl(101)!!.getString("fPdtlineNum") to qty(101))
        val (products, _) = launch(TemplateProductListActivity::class.java).pages()
        waitEq(listOf("P400")) { products.items().map { (it as ProduceList).productNum } }
        add.click(R.id.llProductLine)
        add.popupList().row(0).performClick()
        waitEq("PL01") { tpl(101)!!.getString("fPdtlineNum") }

        add.click(R.id.tvAddByTemplate)
        val picker = forResult(add, AddTemplateByTemplateActivity::class.java)
        // The first system template is added whole, writing its details into template 101.
        launch(AddTemplateByTemplateActivity::class.java).pages()[0].pull().tap(0, R.id.btnAddToTemplate)
        waitEq(mapOf("P100" to 2, "I100" to 1)) { qty(101) }
        // The picker's RESULT_OK is handed back by hand, after which the add screen shows 3
        // products.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, null)
        waitEq(total(3)) { add.text(R.id.tvAllProductCount) }
        assertFalse(add.gone(R.id.llCount))
        add.click(R.id.llProductLine)
        add.popupList().row(0).performClick() // the same line: no question, nothing cleared
        assertNull(add.findViewById<View>(R.id.tvContent))
        // Plus on row 0 raises P100 to 3; the second tab is then selected and minus on its row 0
        // leaves only P100 in the details.
        add.list(R.id.recyclerView).tap(0, R.id.tvPlus)
        (add.findViewById<CommonTabLayout>(R.id.tlCommLayout).getChildAt(0) as LinearLayout).getChildAt(1).performClick()
        add.list(R.id.recyclerView).tap(0, R.id.tvMinus)
        waitEq(mapOf("P100" to 3)) { qty(101) }

        add.click(R.id.btnSave)
        settle { add.isFinishing }
        // Saving stores fStStatus 20 and keeps the description as fRemark.
        assertEquals(listOf(20, "门诊用"), tpl(101)!!.run { listOf(getIntValue("fStStatus"), getString("fRemark")) })
    }

    @Test
    fun productsAndOtherTemplatesAreAddedToATemplate() {
        signIn()
        // Template 4 from the backend is the one filled, on line PL01.
        Temp.addedOperateTemplate = JSON.toJavaObject(tpl(4), OperateTemplate::class.java)
        Temp.selectProductLine = ProductLine().apply { productLineNum = "PL01" }
        val goods = launch(TemplateProductListActivity::class.java)
        val (products, instruments) = goods.pages()
        settle { products.adapter!!.itemCount == 3 && instruments.adapter!!.itemCount == 2 }
        // toastIs clears each success toast, so the second round's toast is checked on its own.
        repeat(2) {
            products.tap(0, R.id.tvPlus)
            goods.click(R.id.btnAddTemplate)
            toastIs("添加产品成功")
        }
        assertEquals(mapOf("P200" to 1, "P100" to 2), qty(4))
        waitEq("3") { goods.text(R.id.tvCount) }

        val byName = launch(TemplateSingleProductSearchActivity::class.java).apply { search("置棒") }
        byName.list(R.id.gridRv).tap(0, R.id.tvPlus)
        byName.click(R.id.btnAddTemplate)
        waitEq(1) { qty(4)["I200"] }

        val (system, custom) = launch(AddTemplateByTemplateActivity::class.java).pages().onEach { it.pull() }
        waitEq(listOf("颈椎标准")) { system.names() }
        waitEq(listOf("我的腰椎", "备用颈椎")) { custom.names() }
        // Adding a custom template and then a system one through its detail screen adds to
        // quantities already present, so P100 goes from 2 to 4.
        custom.tap(0, R.id.btnAddToTemplate)
        waitEq(4) { qty(4)["P300"] }
        system.row(0).performClick()
        launch(AddTemplateByTemplateDetailActivity::class.java).apply { settle { list(R.id.recyclerView).adapter!!.itemCount == 2 } }.click(R.id.btnAddTemplate)
        waitEq(mapOf("P200" to 1, "P100" to 4, "I200" to 1, "P300" to 4, "I100" to 2)) { qty(4) }

        val rv = launch(AddTemplateByTemplateSearchActivity::class.java).apply { search("腰椎") }.list(R.id.rv)
        waitEq(listOf("我的腰椎")) { rv.names() }
        // Tapping a search result stores it as Temp.selectOperateTemplate.
        rv.row(0).performClick()
        assertEquals("我的腰椎", Temp.selectOperateTemplate?.fStName)
    }
}
