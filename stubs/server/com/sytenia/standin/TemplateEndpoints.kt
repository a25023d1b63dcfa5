// Stand-in for the app's backend: template manager: surgery templates (order/surgeryTemplate/*), their
// heads and details, and the products of a line (order/basic/getProducePage). State: template.json.
package com.sytenia.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

private fun BackendStandIn.tpl() = stateOf("template")
private fun BackendStandIn.products() = tpl().getJSONArray("products").map { it as JSONObject }
private fun BackendStandIn.product(num: String?) = products().firstOrNull { it.getString("productNum") == num }
private fun BackendStandIn.nextId(): Int = (tpl().getIntValue("nextId") + 1).also { tpl()["nextId"] = it }

/** The templates the signed-in user sees: the system ones and the custom ones of the current company. */
private fun BackendStandIn.visible(call: BackendStandIn.Call): List<JSONObject> {
    val company = signedIn(call).getString("fCurAppCompanyCode")
    return tpl().getJSONArray("templates").map { it as JSONObject }
        .filter { it.getIntValue("fStType") == 10 || it.getString("fCompanyCode") == company }
}

/** A visible template by its number, or by its id where no number is given. */
private fun BackendStandIn.template(call: BackendStandIn.Call, num: String?, id: String?) =
    visible(call).firstOrNull { if (!num.isNullOrEmpty()) it.getString("fStNum") == num else it.getString("fId") == id }

/** The template a write names: only a custom one of the user's company may change. */
private fun BackendStandIn.own(call: BackendStandIn.Call): JSONObject {
    val t = template(call, call.body.getString("fStNum"), call.body.getString("fId") ?: call.body.getString("fStId"))
        ?: refuse("模板不存在")
    if (t.getIntValue("fStType") == 10) refuse("系统模板不可修改")
    return t
}

/** The details as the app's TemplateProductDetail reads them, product fields filled from the catalogue. */
private fun BackendStandIn.details(t: JSONObject) = t.getJSONArray("details").map { d ->
    val p = product((d as JSONObject).getString("fPdtNum")) ?: JSONObject()
    JSONObject(LinkedHashMap(d)).apply {
        put("fStId", t["fId"]); put("fStNum", t["fStNum"])
        put("fPdtname", p["productName"]); put("fPdttype", p["pdttype"]); put("fPdtsort", p["pdtsort"])
        put("fSpec", p["spec"]); put("fUnitname", p["unitname"]); put("fRemark", p["remark"])
    }
}

private fun BackendStandIn.head(t: JSONObject) = JSONObject(t.filterKeys { it != "details" }).apply {
    val ds = details(t)
    put("fStPdtPcount", ds.filter { it["fPdttype"] == "P" }.sumOf { it.getIntValue("fPdtQuantity") })
    put("fStPdtTcount", ds.filter { it["fPdttype"] != "P" }.sumOf { it.getIntValue("fPdtQuantity") })
}

private fun setHead(t: JSONObject, b: JSONObject) {
    for (k in listOf("fStName", "fRemark", "fPdtlineNum", "fPdtlineName", "fEnabled")) b[k]?.let { t[k] = it }
    if (b["fRemark"] == null) b.getString("fStDesc")?.let { t["fRemark"] = it }
}

/** A request's product lines, in either of the forms Nstp carries (fPdtNum/fPdtQuantity or productNum/qty). */
private fun nstps(b: JSONObject) = (b.getJSONArray("nstpList") ?: JSONArray()).map { it as JSONObject }
private fun JSONObject.num(): String? = getString("fPdtNum") ?: getString("productNum")
private fun JSONObject.qty(): Int = getInteger("fPdtQuantity") ?: getIntValue("qty")

/** Adds [qty] of a product to the template: onto its line if there is one, else as a new line. */
private fun BackendStandIn.addQty(t: JSONObject, num: String?, qty: Int) {
    val ds = t.getJSONArray("details")
    val d = ds.map { it as JSONObject }.firstOrNull { it.getString("fPdtNum") == num }
    if (d != null) d["fPdtQuantity"] = d.getIntValue("fPdtQuantity") + qty
    else ds.add(JSONObject().apply { put("fId", nextId()); put("fPdtNum", num); put("fPdtQuantity", qty) })
}

/** A new custom template of the user's company from the request's head fields and products. */
private fun BackendStandIn.create(call: BackendStandIn.Call, status: Int): JSONObject {
    val b = call.body
    if (b.getString("fStName").isNullOrEmpty()) refuse("请输入模板名称")
    val id = nextId()
    return JSONObject().apply {
        put("fId", id); put("fStNum", "ST%04d".format(id)); put("fStType", 20)
        put("fCompanyCode", signedIn(call).getString("fCurAppCompanyCode"))
        put("fStStatus", status); put("fStCount", 0); put("details", JSONArray())
        setHead(this, b)
        put("fEnabled", 1)
        nstps(b).forEach { addQty(this, it.num(), it.qty()) }
        tpl().getJSONArray("templates").add(this)
    }
}

fun BackendStandIn.templateEndpoints() {
    route("order/surgeryTemplate/getSurgeryTemplateList") { call ->
        val b = call.body
        val code = b.getString("fCompanyCode")
        fun eq(key: String, field: String, t: JSONObject) = b[key] == null || b.getString(key) == "" || b.getString(key) == t.getString(field)
        paged(call, visible(call).filter { t ->
            eq("fStType", "fStType", t) && eq("fPdtlineNum", "fPdtlineNum", t) && eq("fEnable", "fEnabled", t) &&
                eq("fStStatus", "fStStatus", t) && t.getString("fStName").contains(b.getString("fStName") ?: "") &&
                (code.isNullOrEmpty() || t.getIntValue("fStType") == 10 || t.getString("fCompanyCode") == code) &&
                t.getJSONArray("details").size >= b.getIntValue("fStPdtCount")
        }.map { head(it) })
    }
    route("order/surgeryTemplate/getSurgeryTemplateDetailsByStNum") { call ->
        paged(call, template(call, call.body.getString("fStNum"), call.body.getString("fStId"))?.let { details(it) } ?: emptyList())
    }
    route("order/surgeryTemplate/getSurgeryTemplateHead") { call ->
        JSONObject().apply { put("nst", head(template(call, null, call.body.getString("fId")) ?: refuse("模板不存在"))) }
    }
    route("order/surgeryTemplate/addSurgeryTemplateHead") { call -> JSONObject().apply { put("nst", head(create(call, 10))) } }
    route("order/surgeryTemplate/renewalSurgeryTemplateHead") { call -> setHead(own(call), call.body); "" }
    route("order/surgeryTemplate/cutPdtlineAndEmptyDetails") { call ->
        own(call).apply { setHead(this, call.body); getJSONArray("details").clear() }
        ""
    }
    route("order/surgeryTemplate/ordersAddSurgeryTemplateHeadAndDetails") { call -> head(create(call, 20)) }
    /** Without a template: a new one. With one: its head, and each product line's quantity set (by line id, else product). */
    route("order/surgeryTemplate/addSurgeryTemplateHeadAndDetails") { call ->
        val b = call.body
        val t = if (b["fId"] == null && b.getString("fStNum").isNullOrEmpty()) create(call, 10) else own(call)
        setHead(t, b)
        if (b.getIntValue("fStStatus") > t.getIntValue("fStStatus")) t["fStStatus"] = b.getInteger("fStStatus")
        for (n in nstps(b)) {
            val ds = t.getJSONArray("details").map { it as JSONObject }
            val d = ds.firstOrNull { n["fId"] != null && it.getString("fId") == n.getString("fId") }
                ?: ds.firstOrNull { it.getString("fPdtNum") == n.num() }
            if (d != null) d["fPdtQuantity"] = n.qty() else addQty(t, n.num(), n.qty())
        }
        ""
    }
    route("order/surgeryTemplate/addSurgeryTemplateDetailsByProductsCumulative") { call ->
        val t = own(call)
        val picked = nstps(call.body).filter { it.qty() > 0 }
        if (picked.isEmpty()) refuse("请先选择产品")
        for (n in picked) product(n.num()) ?: refuse("产品不存在: ${n.num()}")
        picked.forEach { addQty(t, it.num(), it.qty()) }
        ""
    }
    route("order/surgeryTemplate/addSurgeryTemplateDetailsByOtherSt") { call ->
        val t = own(call)
        val sources = (call.body.getJSONArray("otherSts") ?: JSONArray()).map { it as JSONObject }
            .map { template(call, it.getString("fStNum"), it.getString("fId")) ?: refuse("模板不存在") }
        if (sources.isEmpty()) refuse("请选择模板")
        sources.forEach { s -> s.getJSONArray("details").toList().forEach { d -> addQty(t, (d as JSONObject).num(), d.qty()) } }
        ""
    }
    route("order/surgeryTemplate/removeSurgeryTemplateDetailsByNumAndIds") { call ->
        val ids = call.body.getJSONArray("stpIdRemoveList")?.map { it.toString() } ?: emptyList()
        own(call).getJSONArray("details").removeIf { (it as JSONObject).getString("fId") in ids }
        ""
    }
    route("order/surgeryTemplate/disableSurgeryTemplate") { call -> own(call)["fEnabled"] = call.body.getIntValue("disableOrRemove"); "" }
    route("order/surgeryTemplate/removeSurgeryTemplate") { call ->
        val t = own(call)
        if (t.getIntValue("fStCount") > 0) refuse("模板已被使用，不能删除")
        tpl().getJSONArray("templates").remove(t)
        ""
    }
    route("order/basic/getProducePage") { call ->
        signedIn(call)
        val b = call.body
        val word = b.getString("keyWord") ?: ""
        paged(call, products().filter { p ->
            listOf("pdtlineNum", "pdttype", "productNum", "productName", "spec").all { b.getString(it).isNullOrEmpty() || p.getString(it) == b.getString(it) } &&
                (p.getString("productNum").contains(word, true) || p.getString("productName").contains(word))
        })
    }
}
