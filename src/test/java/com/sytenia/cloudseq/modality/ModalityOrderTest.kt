package com.sytenia.cloudseq.modality

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.dao.AppDatabase
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.bean.WareHouse
import com.sytenia.cloudseq.ui.home.modality.ModalityAddOrderActivity
import com.sytenia.cloudseq.ui.home.modality.ModalitySelectWarehouseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalitySelectProductLineActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ModalityOrderTest : AppTest() {

    /** Taps row [pos] of the list, once the list shows at least [count] rows. */
    private fun tapRow(list: RecyclerView, pos: Int, count: Int = pos + 1) {
        waitFor { list.adapter!!.itemCount >= count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    @Test
    fun productLineRefusesStopSupplyAndNoWarehouseThenOpensTheOrder() {
        signIn()
        val screen = launch(ModalitySelectProductLineActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvProductLine)
        tapRow(list, 2, 3)
        assertEquals("关节产品线已停止供货", toast())
        ShadowToast.reset()
        tapRow(list, 1)
        assertEquals("未配置出库仓", toast())
        tapRow(list, 0)
        assertEquals(ModalityAddOrderActivity::class.java.name, nextScreen().component?.className)
        assertEquals("PL01", ModalityTempData.selectProductLine?.productLineNum)
    }

    private fun Activity.popupButton(id: Int) = window.decorView.findViewById<View>(id)

    private fun line(num: String) = backend.stateOf("modality").getJSONArray("productLines")
        .map { com.alibaba.fastjson.JSON.toJavaObject(it as com.alibaba.fastjson.JSONObject, ProductLine::class.java) }
        .first { it.productLineNum == num }

    @Test
    fun warehouseFromServerListIsSavedAndKeptAsFrequentThenCleared() {
        signIn()
        val intent = Intent(app, ModalitySelectWarehouseActivity::class.java).putExtra("PRODUCT", line("PL02"))
        var screen = launch(ModalitySelectWarehouseActivity::class.java, intent)
        val list = screen.findViewById<RecyclerView>(R.id.rvWarehouse)
        waitFor { list.adapter!!.itemCount == 2 }
        screen.findViewById<EditText>(R.id.etSearch).setText("广州")
        assertEquals(1, list.adapter!!.itemCount)
        tapRow(list, 0)
        assertEquals("保存成功", toast())
        waitFor { screen.isFinishing }
        assertEquals("W003", (shadowOf(screen).resultIntent.getSerializableExtra("WAREHOUSE") as WareHouse).wareHouseNum)
        assertEquals("W003", backend.stateOf("modality").getJSONArray("productLines").getJSONObject(1)
            .getJSONObject("selectWareHouse").getString("wareHouseNum"))
        screen = launch(ModalitySelectWarehouseActivity::class.java, intent)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llWarehouse).visibility)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rvCommWarehouse).adapter!!.itemCount)
        screen.findViewById<View>(R.id.ivDelete).performClick()
        screen.popupButton(R.id.btnConfirm).performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llWarehouse).visibility)
        assertTrue(AppDatabase.getInstance().wareHouseDao().getAllByOptions(wareHouseType = 1, productLineNum = "PL02", curAppCompanyCode = "C001", userId = 1).isNullOrEmpty())
    }
}
