/*
 * Drives the batch-order screens end to end against the backend. The tests cover choosing a
 * product line, adding goods from the detail screen, editing the cart, deleting in the cart
 * manager and filling the order form. Steps act on real views by id or shown text and wait on the
 * looper until data arrives. The tests check toasts and the cart and order state the backend
 * records.
 */
package com.sytenia.cloudseq.batch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.request.BatchOrderAddCartItemRequest
import com.sytenia.cloudseq.ui.home.*
import com.sytenia.cloudseq.ui.home.batchOrder.*
import com.sytenia.cloudseq.ui.home.batchOrder.goods.*
import com.sytenia.cloudseq.ui.home.modality.SelectConsigneeActivity
import com.sytenia.cloudseq.viewmodel.BatchOrderModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class BatchOrderTest : AppTest() {

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun RecyclerView.count() = (adapter as BaseQuickAdapter<*, *>).items.size

    private fun RecyclerView.item(position: Int): RecyclerView.ViewHolder {
        // Waits until the adapter holds the position, then lays the list out in a 1080x1920 box so
        // that row's holder exists; a row never laid out has no holder, and !! turns that into a
        // failure.
        waitFor { count() > position }
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /** Taps the last shown text (a popup's button or list row), as a user does. */
    private fun Activity.tap(text: String) {
        var found: View? = null
        waitFor {
            // Every list is laid out on each try, so newly loaded rows get views that can be
            // found.
            views(window.decorView).filterIsInstance<RecyclerView>().forEach { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
            found = views(window.decorView).lastOrNull { it is TextView && it.text.toString() == text }
            found != null
        }
        var v = found!!
        // Climbs from the text to the nearest ancestor with a click listener, since the listener
        // may sit on a row container.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun Activity.pull() = pullDown(findViewById(R.id.refreshLayout))

    /**
     * Each screen is built from the intent the previous one started, so the extras it was given
     * are kept.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, nextScreen()).setup().get()

    /**
     * The backend's cart for the signed-in phone and line PL01, as product id to quantity.
     */
    private fun cart() = backend.stateOf("batch").getJSONObject("carts").getJSONArray("$PHONE/PL01")
        .map { it as JSONObject }.associate { it.getString("fProductId") to it.getIntValue("fQuantity") }

    private fun toastIs(text: String) {
        assertEquals(text, toast())
        // After the reset, the next toast() waits for a new toast instead of returning this one.
        ShadowToast.reset()
    }

    /** From the home grid: a stop-supplied line only tells why; a line passing the check opens its categories. */
    private fun chooseLine(): BatchGoodsTypeListActivity {
        signIn()
        // A static field keeps its value across tests in the same JVM, so it is zeroed by
        // reflection before the home grid is clicked.
        HomeDataHelper::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }
        val home = launch(HomeActivity::class.java)
        waitFor { home.list(R.id.rvBatch) != null }
        home.list(R.id.rvBatch).item(0).itemView.performClick()
        val lines = open(BatchOrderSelectProductLineActivity::class.java).list(R.id.rvProductLine)
        // Row 1 is the stop-supplied line: it only toasts and opens nothing. Row 0 then opens the
        // category list.
        lines.item(1).itemView.performClick()
        toastIs("该产品线已停止供货")
        lines.item(0).itemView.performClick()
        return open(BatchGoodsTypeListActivity::class.java)
    }

    /** The line chosen and goods put in its cart through the app's own model, then the cart opened. */
    private fun cartWith(vararg qty: Pair<String, Int>): BatchShoppingCartActivity {
        signIn()
        runBlocking {
            val model = BatchOrderModel()
            BatchOrderTempData.selectProductLine = model.orderBatchOrderGetBatchProductLines().data!![0]
            // The first line from the model is stored as the chosen line. The vararg pairs become
            // pdtNumAndQtyMap, and an empty vararg leaves the cart empty.
            check(model.orderBatchOrderAddCartItem(BatchOrderAddCartItemRequest().apply {
                fGoodsId = "G1"; fPdtlinenum = "PL01"; fPdtlinename = "脊柱"; fIsPromotion = "0"; pdtNumAndQtyMap = mapOf(*qty)
            }).isSuccess())
        }
        return launch(BatchShoppingCartActivity::class.java)
    }

    @Test
    fun choosingAProductLineOpensItsCategories() {
        chooseLine()
        assertEquals("PL01", BatchOrderTempData.selectProductLine?.drky)
    }

    @Test
    fun aChosenSetTimesTheMultiplierGoesIntoTheServerCart() {
        chooseLine().tap("螺钉")
        // pull waits for any refresh the screen started, then refreshes once more so the list is
        // loaded.
        val goods = open(BatchSingleGoodsListActivity::class.java).apply { pull() }
        goods.list(R.id.gridRv).item(1)
        assertEquals("脊柱>脊柱内固定>椎弓根螺钉系统>螺钉", goods.findViewById<TextView>(R.id.tvHeader).text.toString())
        goods.click(R.id.searchShowView)
        val search = open(BatchSingleGoodsSearchActivity::class.java)
        search.findViewById<EditText>(R.id.etSearch).setText("万向")
        search.pull()
        search.list(R.id.gridRv).item(0).itemView.performClick()
        // Searching for the keyword leaves exactly one result.
        assertEquals(1, search.list(R.id.gridRv).count())
        val detail = open(BatchGoodsDetailActivity::class.java)
        detail.list(R.id.rvSpecification).item(1)
        detail.tap("第2套")
        detail.click(R.id.tvPlus)
        detail.list(R.id.rvSpecification).item(1)
        detail.click(R.id.btnAddShoppingCar)
        toastIs("加入购物车成功")
        // The server cart gets 4 and 6, and the badge then shows their sum, 10.
        assertEquals(mapOf("P1001" to 4, "P1002" to 6), cart())
        waitFor { detail.findViewById<View>(R.id.shoppingCartView).findViewById<TextView>(R.id.tvCount).text == "10" }
    }

    @Test
    fun aPromotionGoodTakesItsQuantityTimesTheStepperForEachItem() {
        chooseLine().tap("螺钉")
        val goods = open(BatchSingleGoodsListActivity::class.java).apply { pull() }
        goods.list(R.id.gridRv).item(1).itemView.performClick()
        val detail = open(BatchGoodsDetailActivity::class.java)
        detail.list(R.id.rvSpecification).item(0)
        // Two presses of plus; the promotion good's single product ends at 4 in the cart.
        repeat(2) { detail.click(R.id.tvPlus) }
        detail.list(R.id.rvSpecification).item(0)
        detail.click(R.id.btnAddShoppingCar)
        toastIs("加入购物车成功")
        assertEquals(mapOf("P2001" to 4), cart())
    }

    @Test
    fun theCartChangesQuantitiesAndConfirmsShortStockBeforeTheOrderForm() {
        val screen = cartWith("P1001" to 1, "P1002" to 3)
        val rows = screen.list(R.id.recyclerView)
        waitFor { screen.findViewById<TextView>(R.id.tvWarehouse).text == "上海中心仓" }
        // Row 1 shows the short-stock tag once the stock check returns.
        waitFor { rows.item(1).itemView.findViewById<View>(R.id.cvLackTagNo).visibility == View.VISIBLE }
        rows.item(1).itemView.findViewById<View>(R.id.tvPlus).performClick()
        toastIs("更新数量成功")
        // Minus on a quantity of 1 leads, after the tap below, to the item's deletion, leaving
        // only P1002 at 4.
        rows.item(0).itemView.findViewById<View>(R.id.tvMinus).performClick()
        val warehouse = BatchOrderTempData.selectWareHouse
        screen.tap("立即提交")
        waitFor { cart() == mapOf("P1002" to 4) }
        waitFor { BatchOrderTempData.selectWareHouse !== warehouse } // a delete reloads the cart and sets its default warehouse again
        screen.click(R.id.btnConfirm)
        // With the short-stock prompt answered, the order form opens.
        screen.tap("继续")
        assertEquals(AddBatchOrderActivity::class.java.name, nextScreen().component?.className)
        screen.click(R.id.tvWarehouse)
        screen.tap("北京分仓")
        screen.click(R.id.btnConfirm)
        // After the other warehouse is chosen, confirm opens the form with no prompt to answer,
        // and W103 is the stored choice.
        assertEquals(AddBatchOrderActivity::class.java.name, nextScreen().component?.className)
        assertEquals("W103", BatchOrderTempData.selectWareHouse?.wareHouseNum)
    }

    @Test
    fun theManagerDeletesTheSelectedItems() {
        val screen = cartWith("P1001" to 1, "P1002" to 3)
        idle()
        screen.click(R.id.tvRight)
        val manager = open(BatchShoppingCartManagerActivity::class.java)
        manager.list(R.id.recyclerView).item(1)
        manager.click(R.id.btnDelete)
        toastIs("未选择要删除的产品")
        manager.click(R.id.imSelectAll)
        manager.click(R.id.btnDelete)
        manager.tap(manager.getString(R.string.delete))
        waitFor { cart().isEmpty() }
    }

    @Test
    fun anEmptyCartAndNoWarehouseAreRefused() {
        val empty = cartWith()
        idle()
        empty.click(R.id.btnConfirm)
        toastIs("购物车暂无数据")
        // With the backend's warehouses cleared, the next cart load finds none.
        backend.stateOf("batch").getJSONObject("warehouses").clear()
        val full = cartWith("P1001" to 1)
        toastIs("未配置出库仓")
        full.click(R.id.btnConfirm)
        toastIs("请选择出库仓")
    }

    @Test
    fun theOrderFormChecksInOrderThenSubmits() {
        val screen = cartWith("P1001" to 2)
        waitFor { screen.findViewById<TextView>(R.id.tvWarehouse).text == "上海中心仓" }
        screen.click(R.id.btnConfirm)
        // The extra address is added before the form loads, so the later address change has a
        // second choice.
        backend.stateOf("company").getJSONArray("addresses").add(JSONObject(mapOf("fId" to 504, "fCompanyCode" to "C001", "fAddress" to "长安街2号")))
        val form = open(AddBatchOrderActivity::class.java)
        waitFor { form.mSalesmanArray.isNotEmpty() } // the form's options loaded
        // Each submit is followed by a tap that closes the popup it shows.
        fun submit() = form.click(R.id.btnConfirm).also { form.tap("知道了") }
        // A refusal shows a toast, and the matching field is then filled so the next check is
        // reached.
        fun refused(refusal: String, id: Int, choice: String) = submit().also { toastIs(refusal); form.click(id); form.tap(choice) }
        // The refusals pin the order of checks: salesman, invoicing company, logistics mode,
        // delivery address, consignee, order type.
        refused("请选择业务员", R.id.tvSalesman, "李业务")
        refused("请选择开票公司", R.id.tvCompanyName, "示例开票公司")
        refused(form.getString(R.string.please_select_logistics_mode), R.id.tvLogisticsMode, "我方配送")
        refused(form.getString(R.string.please_select_delivery_address), R.id.tvDeliveryAddress, "北京市北京市朝阳路1号")
        form.click(R.id.tvConsigneeArray)
        // The consignee picker is opened for a result; the test builds it from that intent and
        // feeds its result back to the form.
        val picking = shadowOf(form).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(SelectConsigneeActivity::class.java, picking).setup().get().apply { tap("孙收货(13900000011)") }
        shadowOf(form).receiveResult(picking, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val consignee = form.findViewById<TextView>(R.id.tvConsigneeArray)
        assertEquals("孙收货(13900000011)", consignee.text.toString())
        form.click(R.id.tvDeliveryAddress)
        form.tap("长安街2号") // another address: the consignee is cleared
        assertEquals("", consignee.text.toString())
        // After the consignee refusal the logistics mode is switched, and the next refusal shows
        // the consignee check then passes.
        refused(form.getString(R.string.please_select_consignee), R.id.tvLogisticsMode, "自提")
        refused("请选择订单类型", R.id.tvOrderType, "补货")
        submit()
        waitFor { form.isFinishing }
        assertTrue(ShadowToast.showedToast("提交成功"))
        val order = backend.stateOf("batch").getJSONArray("orders").getJSONObject(0)
        // The stored order holds the codes of the choices made, and submitting also empties the
        // server cart.
        assertEquals(listOf("S02", "IC01", "01", "2", "W101"), listOf("salesManNum", "fInvconum", "logisticsNum", "fReturntype", "fStocknum").map { order.getString(it) })
        assertTrue(cart().isEmpty())
    }
}
