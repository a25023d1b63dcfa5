/*
 * Keeps the batch-order choices as process-wide mutable state that several screens share: the
 * product line, a single goods item, a warehouse and a cart stock-and-price result. The
 * product-selection screen fills selectProductLine before it opens the goods screen. Nothing here
 * resets these fields, so each value stays until something overwrites it.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import com.sytenia.cloudseq.net.bean.BatchProductLine
import com.sytenia.cloudseq.net.bean.CartItemsChkStoAndsetPrice
import com.sytenia.cloudseq.net.bean.OrderTypeBean
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.net.bean.WareHouse

object BatchOrderTempData {

    var selectProductLine: BatchProductLine? = null

    var singleGoods: SingleGoods? = null

    var selectWareHouse: WareHouse? = null

    /**
     * The JvmName gives Java callers a separate method name, because the property's own generated
     * getter already uses getSelectProductLine.
     */
    @JvmName("selectProductLineOf") fun getSelectProductLine() = selectProductLine

    @JvmName("selectWareHouseOf") fun getSelectWareHouse() = selectWareHouse

    var cartItemsChkStoAndsetPrice: CartItemsChkStoAndsetPrice? = null

    /**
     * The getter builds a new list on each read with the same two fixed entries, codes "2" and
     * "3". Callers therefore never share one instance.
     */
    val batchOrderTypeList: List<OrderTypeBean> get() {
        val orderTypeList = ArrayList<OrderTypeBean>()
        val orderTypeOne = OrderTypeBean()
        orderTypeOne.orderTypeNum = "2"
        orderTypeOne.orderTypeName = "补货"
        orderTypeList.add(orderTypeOne)

        val orderTypeTwo = OrderTypeBean()
        orderTypeTwo.orderTypeNum = "3"
        orderTypeTwo.orderTypeName = "备货"
        orderTypeList.add(orderTypeTwo)

        return orderTypeList
    }
}
