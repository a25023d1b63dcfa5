// Stand-in for the app's backend: sale declarations.
package com.sytenia.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

private fun JSONObject.list(key: String): List<JSONObject> = getJSONArray(key).map { it as JSONObject }

/** A copy to answer or store, so the stored rows and receipts stay as they are. */
private fun JSONObject.copy() = JSONObject(LinkedHashMap(this))

/** One page of rows, as the app's PageResponse reads it. */
private fun pageOf(rows: List<JSONObject>, body: JSONObject): JSONObject {
    val page = body.getJSONObject("page")
    val size = (page?.getInteger("size") ?: 20).let { if (it > 0) it else Int.MAX_VALUE } // -1: all rows
    val from = ((page?.getInteger("current") ?: 1) - 1) * size
    return JSONObject().apply { put("records", JSONArray(rows.drop(from).take(size))) }
}

private fun JSONObject.has(key: String, value: String?) = value.isNullOrEmpty() || getString(key) == value
private fun JSONObject.holds(key: String, value: String?) = value.isNullOrEmpty() || getString(key).orEmpty().contains(value)

fun BackendStandIn.declareEndpoints() {
    val declare = { stateOf("declare") }
    fun bill(call: BackendStandIn.Call): JSONObject {
        signedIn(call)
        val num = call.body.getString("fBillnum") ?: call.body.getString("fBillNum")
        return declare().list("bills").firstOrNull { it.getString("fBillnum") == num } ?: refuse("单据不存在")
    }
    fun details(bill: JSONObject) = bill.getJSONArray("details")
    fun addReceiptLine(bill: JSONObject, line: JSONObject, qty: Int) {
        val rows = details(bill)
        rows.add(line.copy().apply {
            put("fRvRowId", line.getString("fId"))
            put("fId", "D${bill.getString("fBillnum")}-${rows.size + 1}-${line.getString("fId")}")
            put("fBillnum", bill.getString("fBillnum"))
            put("fQty", qty)
            put("fAmtpriceNt", qty * line.getString("fPriceNt").toFloat())
            put("fAmtpriceEndpoint", qty * line.getFloatValue("fPriceEndpoint"))
        })
    }

    route("order/basic/getAllProductLinesSpinner") { call -> signedIn(call); declare().getJSONArray("productLines") }
    route("order/yxRcvHead/selecReceiveWarehouse") { call ->
        signedIn(call)
        JSONArray(declare().list("warehouses").filter { it.has("fCompanyCode", call.body.getString("fCompanyCode")) })
    }
    route("order/yxReport/selectPage") { call ->
        signedIn(call)
        val b = call.body
        val status = b.getString("fBillStatus").orEmpty().split(",").filter { it.isNotEmpty() }
        fun within(v: Long?, from: Long?, to: Long?) = (from == null || (v ?: 0) >= from) && (to == null || (v ?: 0) <= to)
        val rows = declare().list("bills").filter { h ->
            (status.isEmpty() || h.getString("fBillStatus") in status) &&
                (b.getString("keyWord").isNullOrEmpty() || listOf("fBillnum", "fHosnameNt", "fDocnameNt", "fPatient")
                    .any { h.holds(it, b.getString("keyWord")) }) &&
                h.has("fOutstockNum", b.getString("fOutstockNum")) && h.has("fPdtlineNum", b.getString("fPdtlineNum")) &&
                h.holds("fHosnameNt", b.getString("fHosnameNt")) && h.holds("fDocnameNt", b.getString("fDocnameNt")) &&
                h.holds("fPatient", b.getString("fPatient")) && h.has("fCancelStatus", b.getString("fCancelStatus")) &&
                within(h.getLong("fOperationDate"), b.getLong("fOperationDateStart"), b.getLong("fOperationDateEnd")) &&
                within(h.getLong("fIndate"), b.getLong("billStartDate"), b.getLong("billEndDate"))
        }.sortedByDescending { it.getLong("fIndate") }.map { JSONObject(it.filterKeys { k -> k != "details" }) }
        pageOf(rows, b)
    }
    route("order/yxReport/head") { call -> JSONObject(bill(call).filterKeys { it != "details" }) }
    route("order/yxReport/details") { call ->
        JSONArray(details(bill(call)).map { d -> (d as JSONObject).copy().apply { put("surplus", getIntValue("surplusQty")) } })
    }
    fun saveHead(call: BackendStandIn.Call): JSONObject {
        val bill = bill(call)
        if (bill.getString("fBillStatus") !in listOf("0", "-30")) refuse("单据状态不可编辑")
        call.body.forEach { (k, v) ->
            if (k !in setOf("fBillnum", "fOperation", "detailQtyPrice", "baseReqVo") && v != null) bill[k] = if (k == "fIsRobot") v.toString() else v
        }
        return bill
    }
    route("order/yxReport/save") { call -> saveHead(call); "success" }
    route("order/yxReport/submit") { call ->
        val bill = saveHead(call)
        val rows = details(bill).map { it as JSONObject }
        if (rows.isEmpty()) refuse("请添加商品明细")
        call.body.getJSONArray("detailQtyPrice")?.forEach { q ->
            q as JSONObject
            rows.firstOrNull { it.getString("fId") == q.getString("fId") }?.let {
                it["fQty"] = q.getIntValue("fQty")
                it["fPriceEndpoint"] = q.getFloatValue("fPriceEndpoint")
            }
        }
        bill["fBillStatus"] = "30"
        "success"
    }
    route("order/yxReport/saveDetails") { call ->
        val bill = bill(call)
        call.body.getJSONArray("details").forEach { d ->
            d as JSONObject
            val row = details(bill).map { it as JSONObject }.firstOrNull { it.getString("fId") == d.getString("fId") }
                ?: refuse("明细不存在")
            if (d.getIntValue("fQty") > row.getIntValue("surplusQty")) refuse("销售数量不能大于剩余数")
            row["fQty"] = d.getIntValue("fQty")
            row["fPriceEndpoint"] = d.getString("fPriceEndpoint")?.toFloatOrNull() ?: 0f
            row["fAmtpriceNt"] = row.getIntValue("fQty") * row.getString("fPriceNt").toFloat()
        }
        JSONArray(details(bill).map { d -> (d as JSONObject).copy().apply { put("surplus", getIntValue("surplusQty")) } })
    }
    route("order/yxReport/deleteDetails") { call ->
        val ids = call.body.getJSONArray("fIdList").map { it.toString() }
        details(bill(call)).removeIf { (it as JSONObject).getString("fId") in ids }
        "success"
    }
    route("order/yxReport/classification/component/list") { call ->
        val bill = bill(call)
        val rows = details(bill).map { it as JSONObject }
        JSONArray((declare().getJSONObject("components").getJSONArray(bill.getString("fPdtlineNum")) ?: JSONArray()).map { c ->
            (c as JSONObject).copy().apply {
                put("currentPdtQty", rows.filter { it.getString("fComponentNum") == c.getString("fNum") }.sumOf { it.getIntValue("fQty") })
            }
        })
    }
    route("order/yxReport/selectJDEOpsTypeList") { call ->
        signedIn(call)
        pageOf(declare().list("opsTypes").filter {
            it.has("pdtLineNum", call.body.getString("pdtLineNum")) && it.holds("opsTypeName", call.body.getString("opsTypeName"))
        }, call.body)
    }
    route("order/yxReport/getNtRobotServerList") { call ->
        signedIn(call)
        pageOf(declare().list("robotServers").filter { it.holds("fRobotSername", call.body.getString("keyWord")) }, call.body)
    }
    // A scanned code group ("DI_PI", or one code holding both) resolves to the receipt lines of that DI, narrowed to its PI
    // where the code names one: a single line (or the first, first-in-first-out) is added to the bill at once and answers
    // empty; several are answered for the user to pick by hand; an unknown code answers an empty match.
    route("order/yxReport/addByBarCode") { call ->
        val bill = bill(call)
        val code = call.body.getString("codeGroupStr").orEmpty()
        val ofDi = declare().list("receipts").filter { r ->
            r.has("fPdtlineNum", call.body.getString("fPdtlineNum")) && r.getIntValue("surplusQty") > 0 && code.contains(r.getString("fDi"))
        }
        val lines = ofDi.filter { code.contains(it.getString("fPi")) }.ifEmpty { ofDi }
        if (lines.size == 1 || (lines.isNotEmpty() && call.body.getString("matchRule") == "-1")) {
            addReceiptLine(bill, lines[0], call.body.getInteger("scanCount") ?: 1)
            JSONArray()
        } else JSONArray(lines)
    }
    route("order/yxReport/receipt/details/add") { call ->
        val bill = bill(call)
        call.body.getJSONArray("yxRvoDetailVO").forEach { v ->
            v as JSONObject
            val line = declare().list("receipts").firstOrNull { it.getString("fId") == v.getString("fId") } ?: refuse("收货明细不存在")
            addReceiptLine(bill, line, maxOf(1, v.getIntValue("fDeclarationsNum")))
        }
        "success"
    }
    route("order/yxReport/otherRvDetailList") { call ->
        signedIn(call)
        val b = call.body
        val bill = declare().list("bills").firstOrNull { it.getString("fBillnum") == b.getString("fReportBillnum") }
        val used = bill?.let { details(it).map { d -> (d as JSONObject).getString("fRvRowId") } }.orEmpty()
        pageOf(declare().list("receipts").filter { r ->
            r.getString("fId") !in used && r.has("fPdtlineNum", b.getString("fPdtlineNum")) &&
                r.has("fWarehouseNum", b.getString("fCsReceiveWhNum")) &&
                (b.getString("keyWord").isNullOrEmpty() || listOf("fPdtname", "fPdtnum", "fRcvBillnum").any { r.holds(it, b.getString("keyWord")) })
        }.map { it.copy().apply { put("surplus", getIntValue("surplusQty")) } }, b)
    }
}
