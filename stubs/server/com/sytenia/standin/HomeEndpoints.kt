// Stand-in for the app's backend: home, messages, companies, warnings and badges.
package com.sytenia.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.net.URLEncoder

private fun BackendStandIn.home() = stateOf("home")

private fun JSONObject.rows(key: String) = getJSONArray(key).map { it as JSONObject }

fun BackendStandIn.withUrl(o: JSONObject) =
    JSONObject(o.mapValues { (_, v) -> if (v is String) v.replace("{url}", url) else v })

/** One page of [rows] as the app's PageResponse, by the request's page (current, size). */
fun paged(call: BackendStandIn.Call, rows: List<Any>): JSONObject {
    val page = call.body.getJSONObject("page") ?: JSONObject()
    val size = page.getInteger("size") ?: 20
    val current = page.getInteger("current") ?: 1
    return JSONObject().apply {
        put("records", JSONArray(rows.drop((current - 1) * size).take(size)))
        put("total", rows.size)
        put("current", current)
        put("size", size)
    }
}

private fun companyCode(user: JSONObject) = user.getString("fCurAppCompanyCode")

fun BackendStandIn.homeEndpoints() {
    route("user/user/getAuthCompanyList") { call ->
        val user = signedIn(call)
        val code = call.body.getString("fCompanyCode")
        paged(call, user.getJSONArray("userCompanyList").sortedBy { (it as JSONObject).getString("fCompanyCode") != code })
    }
    route("user/user/changeCompanyByUserId") { call ->
        val user = signedIn(call)
        val code = call.body.getString("fCompanyCode")
        val company = user.getJSONArray("userCompanyList").map { it as JSONObject }
            .firstOrNull { it.getString("fCompanyCode") == code } ?: refuse("未关联该企业")
        if (company.getString("fApproveStatus") != "20") refuse("该企业尚未审核通过")
        user["fCurAppCompanyCode"] = code
        user["mCurrUserCompanyName"] = company.getString("fCompanyName")
        menus(user.getJSONObject("menus").getJSONArray(code))
    }
    route("user/user/cancelAuth") { call ->
        val user = signedIn(call)
        val list = user.getJSONArray("userCompanyList")
        val id = call.body.getString("userCompanyId")
        if (!list.removeIf { (it as JSONObject).getString("fId") == id }) refuse("申请不存在")
        "success"
    }
    route("user/user/agreeConfirmReceipt") { call ->
        val user = signedIn(call)
        user.getJSONArray("userCompanyList").map { it as JSONObject }
            .firstOrNull { it.getString("fCompanyCode") == companyCode(user) }
            ?.put("fConfirmReceiptConsent", "1") ?: refuse("当前企业不存在")
        "success"
    }
    route("user/carousel/getListFromAPP") { call ->
        signedIn(call)
        JSONArray(home().rows("banners").map { b ->
            withUrl(b).apply { put("fContent", URLEncoder.encode(getString("fContent"), "UTF-8")) }
        })
    }
    route("user/news/getNoticeList") { call ->
        signedIn(call)
        val disable = call.body.getString("isdisable")
        paged(call, home().rows("notices").filter { disable == null || it.getString("isdisable") == disable }
            .sortedByDescending { it.getLongValue("modifyDate") }
            .map { (it.clone() as JSONObject).apply { put("content", URLEncoder.encode(getString("content"), "UTF-8")) } })
    }
    route("user/warning/getWarningList") { call ->
        val user = signedIn(call)
        val leDays = call.body.getInteger("leDays")
        val today = call.body.getInteger("fTodayEnabled")
        // fSourceData, the expiry date, is today plus the days left.
        // fTodayEnabled given (0): every warning counts, muted for today or not; absent: only those still reminded today.
        JSONArray(home().rows("warnings").filter {
            it.getString("fCompanyCode") == companyCode(user) &&
                (leDays == null || it.getIntValue("fRemainingDays") <= leDays) &&
                (today != null || it.getIntValue("fTodayEnabled") == 1)
        }.map { withUrl(it).apply { put("fSourceData", System.currentTimeMillis() / 86_400_000 * 86_400_000 + getIntValue("fRemainingDays") * 86_400_000L) } })
    }
    route("user/warning/todayNoRemindWarning") { call ->
        val user = signedIn(call)
        val ids = call.body.getJSONArray("fIds")?.map { it.toString() } ?: emptyList()
        home().rows("warnings").filter { it.getString("fId") in ids && it.getString("fCompanyCode") == companyCode(user) }
            .forEach { it["fTodayEnabled"] = call.body.getInteger("fTodayEnabled") }
        "success"
    }
    fun bills(call: BackendStandIn.Call) = signedIn(call).let { user ->
        home().rows("bills").filter { it.getString("fCompanyCode") == companyCode(user) }
    }
    route("order/saleAckBill/appTbcCountV2") { call ->
        JSONObject().apply {
            put("tbcCount", bills(call).count { it.getString("billFlag") == "declare_confirm" && it.getString("fBillstatus") == "0" })
        }
    }
    route("order/batch/saleAck/getCountByStatus") { call ->
        val rows = bills(call).filter { it.getString("billFlag") == "batch_receive" }
        val status = call.body.getString("fBillstatus")
        JSONObject().apply {
            put("status0", rows.count { it.getString("fBillstatus") == "0" })
            put("status10", rows.count { it.getString("fBillstatus") == "10" })
            put("sum", rows.count { status.isNullOrEmpty() || it.getString("fBillstatus") == status })
        }
    }
    route("order/collect/getOrderBacklog") { call ->
        JSONArray(bills(call).filter { it.getString("fBillstatus") == "0" }.groupBy { it.getString("billFlag") }
            .map { (flag, rows) -> JSONObject().apply { put("billFlag", flag); put("backlogCount", rows.size.toString()) } })
    }
}
