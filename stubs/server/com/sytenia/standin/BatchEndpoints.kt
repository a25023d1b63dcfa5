// Stand-in for the app's backend: batch orders and the goods catalogue (order/product/*).
package com.sytenia.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

fun BackendStandIn.batchEndpoints() {
    val batch = { stateOf("batch") }
    /** The cart of the signed-in user for the request's product line. */
    fun cart(call: BackendStandIn.Call): JSONArray {
        val key = signedIn(call).getString("fTelephone") + "/" + call.body.getString("fPdtlinenum")
        return batch().getJSONObject("carts").getJSONArray(key)
            ?: JSONArray().also { batch().getJSONObject("carts")[key] = it }
    }
    fun item(litm: String): JSONObject? = batch().getJSONObject("items").values
        .flatMap { it as JSONArray }.map { it as JSONObject }.firstOrNull { it.getString("litm") == litm }
    route("order/batch/order/getBatchProductLines") { call ->
        signedIn(call)
        batch().getJSONArray("productLines")
    }
    route("order/product/getPdtCategoryTree") { call ->
        signedIn(call)
        batch().getJSONArray("categories").filter { (it as JSONObject).getString("sign") == call.body.getString("productLineNum") }
    }
    route("order/product/getGoodsPageListByParentId") { call ->
        signedIn(call)
        val parent = call.body.getString("parentId")
        paged(call, batch().getJSONArray("goods").map { it as JSONObject }
            .filter { it.getString("busiType") == call.body.getString("busiType") }
            .filter { parent == "all" || parent in it.getJSONArray("path").map { p -> p as String } })
    }
    route("order/product/searchGoodsByNumAndName") { call ->
        signedIn(call)
        val word = call.body.getString("serchname") ?: ""
        val top = call.body.getString("topId")
        val tops = batch().getJSONArray("categories").map { it as JSONObject }.filter { top == null || it.getString("sign") == top }
            .map { it.getString("id") }
        paged(call, batch().getJSONArray("goods").map { it as JSONObject }.filter { g -> g.getString("busiType") == call.body.getString("busiType") &&
            g.getJSONArray("path").any { it in tops } && (g.getString("imdsc1").contains(word) ||
                (batch().getJSONObject("items").getJSONArray(g.getString("id")) ?: JSONArray()).any { (it as JSONObject).getString("litm").contains(word, true) })
        })
    }
    route("order/product/getGoodsItemListByGoodsId") { call ->
        signedIn(call)
        batch().getJSONObject("items").getJSONArray(call.body.getString("goodsId")) ?: JSONArray()
    }
    route("order/batch/order/addCartItem") { call ->
        val cart = cart(call)
        val qtys = call.body.getJSONObject("pdtNumAndQtyMap") ?: refuse("请选择产品")
        for ((litm, qty) in qtys) {
            val item = item(litm) ?: refuse("产品不存在: $litm")
            val line = cart.map { it as JSONObject }.firstOrNull { it.getString("fProductId") == litm }
            if (line != null) {
                line["fQuantity"] = line.getIntValue("fQuantity") + (qty as Int)
            } else cart.add(JSONObject().apply {
                put("fId", batch().getIntValue("nextId") + 1)
                batch()["nextId"] = getIntValue("fId")
                put("fGoodsId", call.body.getString("fGoodsId"))
                put("fProductId", litm)
                put("fPdtname", item.getString("imdsc1"))
                put("fPdtlinenum", call.body.getString("fPdtlinenum"))
                put("fPdtlinename", call.body.getString("fPdtlinename"))
                put("fIspromotion", call.body.getString("fIsPromotion"))
                put("fPrice", item.getDouble("price"))
                put("fGoodType", item.getString("imsrp6"))
                put("fQuantity", qty)
            })
        }
        ""
    }
    route("order/batch/order/getCartSum") { call ->
        JSONObject().apply { put("totalQty", cart(call).sumOf { (it as JSONObject).getIntValue("fQuantity") }) }
    }
    route("order/batch/order/getCartItems") { call -> cart(call) }
    route("order/batch/order/getBatchWarehouseList") { call ->
        signedIn(call)
        val houses = batch().getJSONObject("warehouses").getJSONObject(call.body.getString("productLineNum"))
            ?: refuse("未配置出库仓")
        val list = houses.getJSONArray("list").map { it as JSONObject }
        JSONObject().apply {
            put("warehouseList", list)
            put("defaultWarehouse", list.first { it.getString("wareHouseNum") == houses.getString("default") })
            put("promotionWarehouse", list.firstOrNull { it.getString("wareHouseNum") == houses.getString("promotion") })
        }
    }
    route("order/batch/order/getQtyAvlListBySto") { call ->
        signedIn(call)
        val stock = batch().getJSONObject("stock").getJSONObject(call.body.getString("warehouseNum")) ?: JSONObject()
        call.body.getJSONArray("pdtNums").map { it as String }.filter { it in stock }.associateWith { stock.getFloat(it) }
    }
    route("order/batch/order/updateQuantity") { call ->
        val phone = signedIn(call).getString("fTelephone")
        val line = batch().getJSONObject("carts").filterKeys { it.startsWith("$phone/") }.values
            .flatMap { it as JSONArray }.map { it as JSONObject }
            .firstOrNull { it.getInteger("fId") == call.body.getInteger("fId") } ?: refuse("购物车条目不存在")
        line["fQuantity"] = call.body.getInteger("quantity")
        ""
    }
    route("order/batch/order/deleteCartItems") { call ->
        val nums = call.body.getJSONArray("pdtNumList").map { it as String }
        cart(call).removeIf { (it as JSONObject).getString("fProductId") in nums }
        call.done("删除成功")
    }
    route("order/batch/order/getCartItemsChkStoAndsetPrice") { call ->
        val cart = cart(call).map { it as JSONObject }
        if (cart.isEmpty()) refuse("购物车暂无数据")
        val stock = batch().getJSONObject("stock").getJSONObject(call.body.getString("wareHouseNum")) ?: refuse("请选择出库仓")
        for (line in cart) line["fTaxPrice"] = item(line.getString("fProductId"))!!.getDouble("price")
        JSONObject().apply {
            put("cartItemList", cart)
            put("totalQty", cart.sumOf { it.getIntValue("fQuantity") })
            put("totalTaxPrice", cart.sumOf { it.getIntValue("fQuantity") * it.getDouble("fTaxPrice") })
            put("outOfStockStr", cart.filter { it.getIntValue("fQuantity") > stock.getIntValue(it.getString("fProductId")) }
                .joinToString("\n") { "${it.getString("fProductId")} ${it.getString("fPdtname")} 库存不足" })
        }
    }
    route("order/batch/order/getOptions") { call ->
        signedIn(call)
        batch().getJSONObject("options").getJSONObject(call.body.getString("productLineNum")) ?: JSONObject()
    }
    route("order/config/selectMidConfigByKey") { call ->
        signedIn(call)
        val key = call.body.getString("fDictKey")
        JSONObject().apply { put("fDictKey", key); put("fDictValue", batch().getJSONObject("midConfig").getString(key)) }
    }
    route("order/batch/order/getIsShowPriceAll") { call -> signedIn(call); batch().getJSONObject("showPrice") }
    route("order/batch/order/submit") { call ->
        val cart = cart(call.apply { body["fPdtlinenum"] = body.getString("productLineNum") })
        if (cart.isEmpty()) refuse("购物车暂无数据")
        batch().getJSONArray("orders").add(JSONObject(call.body.filterKeys { it != "baseReqVo" }).apply {
            put("fTelephone", signedIn(call).getString("fTelephone"))
            put("items", JSONArray(cart.toList()))
        })
        cart.clear()
        call.done("提交成功")
    }
}
