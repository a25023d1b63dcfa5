/*
 * Holds cart items, an optional default warehouse, and nullable quantity and tax-price totals.
 */
package com.sytenia.cloudseq.net.bean

class CartItemsChkStoAndsetPrice {
    var defaultWarehouse: WareHouse? = null
    var cartItemList: List<BatchCartItems> = listOf()

    /**
     * 无货或无法采购的商品数量
     */
    var outOfStockStr = ""
    var totalQty: Int? = 0
    var totalTaxPrice: Double? = 0.0
}
