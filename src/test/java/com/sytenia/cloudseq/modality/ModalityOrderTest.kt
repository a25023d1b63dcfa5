/*
 * Robolectric tests drive the modality ordering flow: choosing a product line and a warehouse,
 * filling the shopping cart from single goods, surgery types and templates, editing and deleting
 * cart contents, then submitting an order or saving the cart as a template. Each test signs in,
 * launches screens directly or through the intent the previous screen started, taps views by id,
 * and checks toasts, the next started screen, the cart held by ModalityShoppingCarManager and the
 * JSON state read through backend. Cart tests share one start: startCart selects PL01 in
 * ModalityTempData and empties the cart, and goods, template and type then seed it directly.
 * Private helpers lay out RecyclerView rows at a fixed size so their view holders exist before
 * they are tapped.
 */
package com.sytenia.cloudseq.modality

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.dao.AppDatabase
import com.sytenia.cloudseq.net.bean.*
import com.sytenia.cloudseq.ui.home.modality.*
import com.sytenia.cloudseq.ui.home.modality.goods.*
import com.sytenia.cloudseq.ui.home.modality.operateType.*
import com.sytenia.cloudseq.ui.home.modality.shoppingCart.*
import com.sytenia.cloudseq.ui.home.modality.template.AddProductByTemplateActivity
import com.sytenia.cloudseq.ui.home.modality.template.AddProductByTemplateDetailActivity
import com.sytenia.cloudseq.ui.home.modality.template.AddProductByTemplateSearchActivity
import org.jaaksi.pickerview.widget.PickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class ModalityOrderTest : AppTest() {

    /** Row [pos], laid out, once loaded (a list in a refresh layout loads by the screen's own refresh). */
    private fun row(list: RecyclerView, pos: Int): View {
        (list.parent as? SmartRefreshLayout)?.let { refreshed(it) }
        // The condition counts BaseQuickAdapter.items when the adapter is one, otherwise
        // itemCount, or 0 with no adapter, and holds once position pos exists; for pos 19 that
        // means twenty items. Each check first idles the main looper 50 ms so posted loads and
        // callbacks can deliver data between checks.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val a = list.adapter
            (if (a is BaseQuickAdapter<*, *>) a.items.size else a?.itemCount ?: 0) > pos
        }
        // Measuring and laying out at 1080 by 4000 px makes the RecyclerView bind holders for the
        // rows that fit; without a layout findViewHolderForAdapterPosition returns null and the !!
        // throws, as it also does for a row beyond that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun tapRow(list: RecyclerView, pos: Int) = row(list, pos).performClick()

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * The lookup starts at the window's decor view rather than the content view, so a confirm
     * button on a view added above the content is found too.
     */
    private fun Activity.confirm() = window.decorView.tap(R.id.btnConfirm)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Used for views that exist only after the screen has loaded; each check idles the main looper
     * 50 ms, and the view is returned as the caller's type.
     */
    private fun <T : View> Activity.later(id: Int): T {
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); findViewById<T>(id) != null }
        return findViewById(id)
    }

    /**
     * Fires the IME search action after setting the text, as the keyboard search key would, so the
     * screen's editor-action handling runs the search.
     */
    private fun Activity.search(word: String) = findViewById<EditText>(R.id.etSearch).apply { setText(word) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

    @Test
    fun productLineRefusesStopSupplyAndNoWarehouseThenOpensTheOrder() {
        signIn()
        val screen = launch(ModalitySelectProductLineActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvProductLine)
        // The order matters: rows 2 and 1 are refused with a toast each and the screen stays, and
        // only row 0 starts ModalityAddOrderActivity and stores its line in ModalityTempData.
        tapRow(list, 2)
        assertEquals("关节产品线已停止供货", toast())
        // Resets the recorded toasts so the next check cannot match the previous message.
        ShadowToast.reset()
        tapRow(list, 1)
        assertEquals("未配置出库仓", toast())
        tapRow(list, 0)
        assertEquals(ModalityAddOrderActivity::class.java.name, nextScreen().component?.className)
        assertEquals("PL01", ModalityTempData.selectProductLine?.productLineNum)
    }

    /**
     * Turns the backend's productLines entries into ProductLine objects and picks one by number;
     * first throws when none matches.
     */
    private fun line(num: String) = backend.stateOf("modality").getJSONArray("productLines")
        .map { com.alibaba.fastjson.JSON.toJavaObject(it as com.alibaba.fastjson.JSONObject, ProductLine::class.java) }
        .first { it.productLineNum == num }

    @Test
    fun warehouseFromServerListIsSavedAndKeptAsFrequentThenCleared() {
        signIn()
        // The product line goes in as the PRODUCT extra, and the same intent is reused for the
        // relaunch below.
        val intent = Intent(app, ModalitySelectWarehouseActivity::class.java).putExtra("PRODUCT", line("PL02"))
        var screen = launch(ModalitySelectWarehouseActivity::class.java, intent)
        val list = screen.findViewById<RecyclerView>(R.id.rvWarehouse)
        waitFor { list.adapter!!.itemCount == 2 }
        // Setting the text alone, with no search action, narrows the list from 2 rows to 1, so the
        // filter runs as the text changes.
        screen.findViewById<EditText>(R.id.etSearch).setText("广州")
        assertEquals(1, list.adapter!!.itemCount)
        tapRow(list, 0)
        assertEquals("保存成功", toast())
        waitFor { screen.isFinishing }
        // The chosen warehouse comes back as the serializable WAREHOUSE extra, and the backend
        // stores it on the second product line, index 1, as selectWareHouse.
        assertEquals("W003", (shadowOf(screen).resultIntent.getSerializableExtra("WAREHOUSE") as WareHouse).wareHouseNum)
        assertEquals("W003", backend.stateOf("modality").getJSONArray("productLines").getJSONObject(1)
            .getJSONObject("selectWareHouse").getString("wareHouseNum"))
        // On relaunch the saved warehouse shows in the frequent section; deleting it with
        // confirmation hides that section and removes it from the local database for line PL02,
        // company C001 and user 1.
        screen = launch(ModalitySelectWarehouseActivity::class.java, intent)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llWarehouse).visibility)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rvCommWarehouse).adapter!!.itemCount)
        screen.tap(R.id.ivDelete)
        screen.confirm()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llWarehouse).visibility)
        assertTrue(AppDatabase.getInstance().wareHouseDao().getAllByOptions(wareHouseType = 1, productLineNum = "PL02", curAppCompanyCode = "C001", userId = 1).isNullOrEmpty())
    }

    /**
     * Each cart test starts signed in, with PL01 selected and an empty cart, so nothing from an
     * earlier test can change the counts.
     */
    private fun startCart() {
        signIn()
        ModalityTempData.selectProductLine = line("PL01")
        ModalityShoppingCarManager.deleteAllProductDetailList()
    }

    /**
     * Sums fQty per product number over all cart detail rows, with a null quantity counting as 0;
     * rows from goods and templates merge, so P100 from goods 2 and a template 3 gives 5.
     */
    private fun cart() = ModalityShoppingCarManager.allProductDetailList.groupBy { it.fPdtnum }.mapValues { (_, l) -> l.sumOf { it.fQty ?: 0 } }

    /**
     * Numbers starting with P get type P and all others type T, for goods and template details
     * alike.
     */
    private fun kind(num: String) = if (num[0] == 'P') "P" else "T"

    /**
     * One GoodsDetailProduct per pair, with its product number, type and count, is inserted under
     * the key G3.
     */
    private fun goods(vararg qty: Pair<String, Int>) = ModalityShoppingCarManager.insertGoodsProductDetailList("G3",
        qty.map { (p, n) -> GoodsDetailProduct().apply { litm = p; imsrp6 = kind(p); itemNumber = n } })

    /**
     * Inserts template ST0001 with one TemplateProductDetail per pair.
     */
    private fun template(vararg qty: Pair<String, Int>) = ModalityShoppingCarManager.insertOperateTemplate(OperateTemplate().apply { fStNum = "ST0001" },
        qty.map { (p, n) -> TemplateProductDetail().apply { fPdtNum = p; fPdttype = kind(p); fPdtQuantity = n } })

    /**
     * Adds surgery type OT1 with a count of 1.
     */
    private fun type() = ModalityShoppingCarManager.insertSubOpsType(SubOpsType().apply { opsTypeId = "OT1"; itemCount = 1 })

    /** Taps [id], then row [pos] of [listId] on the screen it starts for a result, and hands the result back. */
    private fun pick(from: Activity, id: Int, listId: Int, pos: Int, prepare: Activity.() -> Unit = {}) {
        from.tap(id)
        // The picker is not started on its own; the intent recorded as started for a result names
        // its class, and the picker activity is built and set up from that intent.
        val started = shadowOf(from).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        // prepare runs before the row tap, for example to enter a search so the list has rows to
        // tap.
        picker.prepare()
        tapRow(picker.findViewById(listId), pos)
        // The picker's result intent is handed back to from as RESULT_OK, and idle then lets the
        // work posted by the result handling finish.
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
    }

    private fun pickTime(order: Activity, id: Int, day: Int? = null) {
        order.tap(id)
        val dialog = ShadowDialog.getLatestDialog()
        // With a day index, the third child of the first group in the dialog's container is
        // treated as the PickerView, and its onSelected callback gets that index before
        // confirming; with none, the dialog's current selection is confirmed.
        day?.let { ((dialog.findViewById<ViewGroup>(R.id.container).getChildAt(0) as ViewGroup).getChildAt(2) as PickerView).onSelected!!(it) }
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
    }

    private fun choose(order: Activity, id: Int, pos: Int) {
        order.tap(id)
        // The last child of the content view is the most recently added popup, and its
        // recyclerView holds the choices.
        val content = order.findViewById<ViewGroup>(android.R.id.content)
        tapRow(content.getChildAt(content.childCount - 1).findViewById(R.id.recyclerView), pos)
    }

    @Test
    fun orderChecksRunInOrderThenThePickUpOrderIsSentWithTheCartMergedAndCleared() {
        startCart()
        goods("P100" to 2)
        template("P100" to 3, "I100" to 1)
        val order = launch(ModalityAddOrderActivity::class.java)
        // Saving needs two taps, save and confirm; the toast log is reset first so only this
        // submit's toast is read.
        fun submit() {
            ShadowToast.reset()
            order.tap(R.id.btnSave)
            order.confirm()
        }
        // Each refused step submits and expects the toast of the first missing field, so the order
        // of the steps below pins the order in which the screen checks its fields.
        fun refused(res: Int) = submit().also { assertEquals(order.getString(res), toast()) }
        refused(R.string.please_select_hospital)
        // Waits until the screen's hospital list holds both hospitals before opening the picker.
        waitFor { order.mHospitalList.size == 2 }
        pick(order, R.id.tvHospital, R.id.recyclerView, 1)
        // Picking hospital 1 fills in a salesman; switching to hospital 0 leaves the salesman
        // empty, so it has to be chosen again later.
        waitFor { order.text(R.id.tvSalesman) == "吴经理" }
        pick(order, R.id.tvHospital, R.id.recyclerView, 0)
        assertEquals("第一人民医院" to "", order.text(R.id.tvHospital) to order.text(R.id.tvSalesman))
        refused(R.string.please_select_doctor)
        pick(order, R.id.tvDoctor, R.id.rv, 1)
        assertEquals("李医生", order.text(R.id.tvDoctor))
        refused(R.string.please_select_operation_time)
        pickTime(order, R.id.tvOperationTime, 1)
        refused(R.string.please_select_salseman)
        waitFor { order.mSalesmanList.size == 2 }
        choose(order, R.id.tvSalesman, 1)
        assertEquals("周经理", order.text(R.id.tvSalesman))
        refused(R.string.please_select_logistics_mode)
        // Logistics mode row 1 demands delivery address, consignee and expected delivery time in
        // turn.
        choose(order, R.id.tvLogisticsMode, 1)
        refused(R.string.please_select_delivery_address)
        waitFor { order.mDeliveryAddressList.isNotEmpty() }
        choose(order, R.id.tvDeliveryAddress, 0)
        refused(R.string.please_select_consignee)
        pick(order, R.id.tvConsigneeArray, R.id.rv, 0)
        assertEquals("孙收货(13900000011)", order.text(R.id.tvConsigneeArray))
        refused(R.string.please_select_expected_time_of_delivery)
        // Switching to mode row 0 shows the self pick-up section, and the checks move to shipper
        // and pick-up time instead of the delivery time.
        choose(order, R.id.tvLogisticsMode, 0)
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.llPickMySelfPerson).visibility)
        refused(R.string.please_select_shipper)
        pick(order, R.id.tvShipperArray, R.id.rv, 0)
        refused(R.string.time_pick_up_by_self)
        pickTime(order, R.id.tvPickTime)
        order.findViewById<EditText>(R.id.etPatient).setText("病人甲")
        // After the normal submit one more confirm is needed before the order is sent.
        submit()
        order.confirm()
        assertEquals("订货成功", toast())
        // The first stored order carries the chosen doctor, salesman, logistics code, pick-up
        // contact and patient, and its details merge the cart, so P100 from goods 2 and the
        // template 3 arrives as 5.0 while I100 arrives as 1.0.
        val sent = backend.stateOf("modality").getJSONArray("orders").getJSONObject(0)
        assertEquals(listOf("D02", "S02", "01", "郑自提", "病人甲"), listOf("docNum", "salesManNum", "logisticsNum", "contact", "patient").map { sent.getString(it) })
        assertEquals(mapOf("P100" to 5.0, "I100" to 1.0), sent.getJSONArray("detailCsDTOList")
            .associate { (it as JSONObject).getString("fProductId") to it.getDoubleValue("fQuantity") })
        waitFor { cart().isEmpty() }
    }

    @Test
    fun deliveryAndPickUpTimesNeedTheOperationTimeAndAreClearedWhenItChanges() {
        startCart()
        val order = launch(ModalityAddOrderActivity::class.java)
        // Before an operation time is set, tapping the pick-up time only toasts the operation-time
        // message.
        order.tap(R.id.tvPickTime)
        assertEquals(order.getString(R.string.please_select_operation_time), toast())
        pickTime(order, R.id.tvOperationTime, 1)
        pickTime(order, R.id.tvExpectedDeliveryTime)
        pickTime(order, R.id.tvPickTime)
        assertTrue(order.text(R.id.tvExpectedDeliveryTime).isNotEmpty() && order.text(R.id.tvPickTime).isNotEmpty())
        // Picking another operation day clears both dependent times, so their joined text is
        // empty.
        pickTime(order, R.id.tvOperationTime, 0)
        assertEquals("", order.text(R.id.tvExpectedDeliveryTime) + order.text(R.id.tvPickTime))
    }

    @Test
    fun surgeryTypesGoIntoTheCartByPlusMinusAndDetailAndSearchJumpsToTheType() {
        startCart()
        val screen = launch(OperateTypeListActivity::class.java)
        val right = screen.later<RecyclerView>(R.id.rvRight)
        // Each step taps a button on row 0 and waits for OT1's count in the cart: plus gives 1 and
        // then 2, minus gives 1, and a second minus removes the entry so the lookup returns null.
        for ((button, count) in listOf(R.id.tvPlus to 1, R.id.tvPlus to 2, R.id.tvMinus to 1, R.id.tvMinus to null)) {
            row(right, 0).tap(button)
            waitFor { ModalityShoppingCarManager.getSubOpsTypeById("OT1")?.itemCount == count }
        }
        assertEquals("添加购物车成功", toast())
        // Row 1 opens its detail screen; adding from there leaves only OT2 in the cart, since OT1
        // was removed above.
        tapRow(right, 1)
        val detail = launch(OperateTypeDetailActivity::class.java, nextScreen())
        waitFor { detail.text(R.id.tvProductInfo).contains("1,") }
        detail.tap(R.id.btnAddToShoppingCart)
        assertEquals(listOf("OT2"), ModalityShoppingCarManager.allSubOpsTypeList.map { it.opsTypeId })
        // The search keyword is entered in the picker before its row is tapped; the result
        // switches the tab bar to index 1 and stores OT4 as searchedOpsType.
        pick(screen, R.id.searchShowView, R.id.rv, 0) { search("腰椎") }
        assertEquals(1, screen.findViewById<SlidingTabLayout>(R.id.tlLayout).currentTab)
        assertEquals("OT4", ModalityTempData.searchedOpsType?.opsTypeId)
    }

    @Test
    fun singleGoodsFromTheCategoryListAndSearchGoIntoTheCartWithTheirCount() {
        startCart()
        val goods = backend.stateOf("batch").getJSONArray("goods")
        val shape = goods.map { it as JSONObject }.first { it.getString("busiType") == "surgery" }
        // The copies keep the surgery entry's fields but get ids GX0 to GX19 and their own names.
        repeat(20) { goods.add((shape.clone() as JSONObject).fluentPut("id", "GX$it").fluentPut("imdsc1", "钢板$it")) } // two pages
        tapRow(launch(GoodsTypeListActivity::class.java).later(R.id.rvRight), 0)
        val list = launch(SingleGoodsListActivity::class.java, nextScreen()).findViewById<RecyclerView>(R.id.gridRv)
        // The first page holds 20 rows, and autoLoadMore fetches the next, bringing the list to
        // 22.
        row(list, 19)
        assertEquals(20, (list.adapter as BaseQuickAdapter<*, *>).items.size)
        (list.parent as SmartRefreshLayout).autoLoadMore()
        row(list, 21)
        assertEquals(22, (list.adapter as BaseQuickAdapter<*, *>).items.size)
        val search = launch(SingleGoodsSearchActivity::class.java).apply { search("融合") }
        val found = search.findViewById<RecyclerView>(R.id.gridRv)
        tapRow(found, 0)
        assertEquals(listOf("颈椎融合器"), (found.adapter as BaseQuickAdapter<*, *>).items.map { (it as SingleGoods).imdsc1 })
        val detail = launch(GoodsDetailActivity::class.java, nextScreen())
        // Row 1 is laid out so the specifications are loaded; adding with no count set is refused.
        row(detail.findViewById(R.id.rvSpecification), 1)
        detail.tap(R.id.btnAddShoppingCar)
        assertEquals("未选择产品", toast())
        // Two plus taps on the specification stepper set a count of 2, and the add then leaves 2
        // each of P100 and I100 in the cart.
        repeat(2) { detail.findViewById<View>(R.id.pmbProductSpecification).tap(R.id.tvPlus) }
        detail.tap(R.id.btnAddShoppingCar)
        assertEquals("加购成功", toast())
        assertEquals(mapOf("P100" to 2, "I100" to 2), cart())
    }

    @Test
    fun aTemplateGoesIntoTheCartOnlyOnce() {
        startCart()
        val list = launch(AddProductByTemplateActivity::class.java).later<RecyclerView>(R.id.rv)
        // The first add puts ST0001 and its details in the cart; the second add of the same row is
        // refused with its own toast.
        row(list, 0).tap(R.id.btnAddToShoppingCart)
        assertEquals("添加购物车成功", toast())
        assertEquals(listOf("ST0001"), ModalityShoppingCarManager.allOperateTemplateList!!.map { it.fStNum })
        assertEquals(mapOf("P100" to 2, "I100" to 1), cart())
        ShadowToast.reset()
        row(list, 0).tap(R.id.btnAddToShoppingCart)
        assertEquals("该手术模板已在购物车", toast())
    }

    @Test
    fun aTemplateFoundBySearchGoesIntoTheCartFromItsDetail() {
        startCart()
        val found = launch(AddProductByTemplateSearchActivity::class.java).apply { search("腰椎") }.findViewById<RecyclerView>(R.id.rv)
        tapRow(found, 0)
        assertEquals(listOf("我的腰椎"), (found.adapter as BaseQuickAdapter<*, *>).items.map { (it as OperateTemplate).fStName })
        val detail = launch(AddProductByTemplateDetailActivity::class.java, nextScreen())
        // Waits for row 1 of the detail list so the template's products are loaded before adding.
        row(detail.findViewById(R.id.recyclerView), 1)
        detail.tap(R.id.btnAddShoppingCar)
        assertEquals(listOf("ST0003"), ModalityShoppingCarManager.allOperateTemplateList!!.map { it.fStNum })
        // Lets the first add finish before the second tap, which is then refused.
        idle()
        detail.tap(R.id.btnAddShoppingCar)
        assertEquals("该手术模板已在购物车", toast())
    }

    @Test
    fun cartCountsChangeQuantitiesDeleteOneAndManyAndDropsAnEmptyTemplate() {
        startCart()
        goods("P100" to 2, "I100" to 1)
        template("P300" to 1)
        type()
        val screen = launch(ShoppingCartDeleteActivity::class.java)
        // The button counts 4 details, the goods quantities 2 + 1 plus the template's 1, and 1
        // surgery type.
        waitFor { screen.text(R.id.btnToOrder) == "去下单(明细: 4  手术类型: 1)" }
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0 of the cart is the goods group and row 0 of its inner list is P100; plus raises it
        // from 2 to 3.
        row(row(rows, 0).findViewById(R.id.itemRecyclerView), 0).tap(R.id.tvPlus)
        assertEquals(mapOf("P100" to 3, "I100" to 1, "P300" to 1), cart())
        idle()
        // After the change the button shows only the total quantity, 3 + 1 + 1 = 5.
        assertEquals("去下单(5)", screen.text(R.id.btnToOrder))
        // Minus on the template's only product, at quantity 1, asks for confirmation and then
        // drops the whole template, which would otherwise be left empty.
        row(row(rows, 2).findViewById(R.id.itemRecyclerView), 0).tap(R.id.tvMinus)
        screen.confirm()
        assertTrue(ModalityShoppingCarManager.allOperateTemplateList.isNullOrEmpty())
        // Selecting the goods group in the manager screen and deleting with confirmation empties
        // all goods while the surgery type stays.
        val manager = launch(ShoppingCartManagerActivity::class.java)
        val goodsRow = row(manager.findViewById(R.id.recyclerView), 0)
        row(goodsRow.findViewById(R.id.itemRecyclerView), 1)
        goodsRow.tap(R.id.llSelect)
        manager.tap(R.id.btnDelete)
        manager.confirm()
        assertEquals(emptyMap<String, Int>(), cart())
        assertEquals(1, ModalityShoppingCarManager.allSubOpsTypeList.size)
        // The delete screen still opens the order screen when only a surgery type is left.
        screen.tap(R.id.btnToOrder)
        assertEquals(ModalityAddOrderActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun selectAllDeletesGoodsTypesAndTemplatesAlike() {
        startCart()
        goods("P100" to 2)
        template("P300" to 1)
        type()
        val manager = launch(ShoppingCartManagerActivity::class.java)
        val rows = manager.findViewById<RecyclerView>(R.id.recyclerView)
        // Laying out up to row 2 binds all three groups, goods, template and surgery type, both
        // before select-all and before the delete.
        row(rows, 2)
        manager.binding.llSelect.performClick()
        row(rows, 2)
        manager.tap(R.id.btnDelete)
        manager.confirm()
        assertEquals(emptyMap<String, Int>(), cart())
        assertTrue(ModalityShoppingCarManager.allSubOpsTypeList.isNullOrEmpty() && ModalityShoppingCarManager.allOperateTemplateList.isNullOrEmpty())
    }

    @Test
    fun cartIsSavedAsCustomTemplateButNotWhenItHoldsOnlySurgeryTypes() {
        startCart()
        type()
        val order = launch(ModalityAddOrderActivity::class.java)
        // With only a surgery type in the cart, saving as a template is refused.
        order.tap(R.id.tvSetAsTemplate)
        assertEquals("只选择手术类型不可设为模板，请添加其他产品或模板", toast())
        goods("P100" to 2, "I100" to 1)
        order.tap(R.id.tvSetAsTemplate)
        // The name field sits on a view under the decor view; the toast log is reset so the
        // success toast is the one read.
        order.window.decorView.findViewById<EditText>(R.id.etTemplateName).setText("我的模板")
        ShadowToast.reset()
        order.confirm()
        assertEquals("操作成功", toast())
        val saved = { backend.stateOf("template").getJSONArray("templates").map { it as JSONObject }.firstOrNull { it.getString("fStName") == "我的模板" } }
        // The saved template has fStType 20 and the cart's product quantities.
        assertEquals(20, saved()!!.getIntValue("fStType"))
        assertEquals(mapOf("P100" to 2, "I100" to 1), saved()!!.getJSONArray("details").associate { (it as JSONObject).getString("fPdtNum") to it.getIntValue("fPdtQuantity") })
        // Searching by the new name finds the saved template.
        val found = launch(AddProductByTemplateSearchActivity::class.java).apply { search("我的模板") }.findViewById<RecyclerView>(R.id.rv)
        row(found, 0)
        assertEquals(listOf("我的模板"), (found.adapter as BaseQuickAdapter<*, *>).items.map { (it as OperateTemplate).fStName })
    }
}
