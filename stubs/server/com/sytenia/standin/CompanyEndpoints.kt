// Stand-in for the app's backend: company information and OCR.
package com.sytenia.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

private fun BackendStandIn.company() = stateOf("company")

private fun BackendStandIn.companyOf(code: String?): JSONObject? =
    company().getJSONArray("companies").map { it as JSONObject }.firstOrNull { it.getString("fCompanyCode") == code }

private fun BackendStandIn.pageOf(list: List<Any>, page: JSONObject?): JSONObject {
    val size = page?.getInteger("size") ?: 20
    val from = ((page?.getInteger("current") ?: 1) - 1) * size
    return JSONObject().apply {
        put("records", JSONArray(list.drop(from).take(size)))
        put("total", list.size)
    }
}

/** Stores the personal data sent in a profile request on the user. */
private fun personalData(user: JSONObject, body: JSONObject) {
    for (key in listOf("fName", "fIdExp", "fIdFrontImgpath", "fIdBackImgpath", "fIdSignatureImgpath")) {
        if (body[key] == null || body.getString(key).isEmpty()) throw BackendStandIn.Refused(0, "$key 不能为空")
        user[key] = body[key]
    }
}

/** An application to a company (with an invitation code) or a new one (without); pending review ("10"). */
private fun BackendStandIn.applyToCompany(call: BackendStandIn.Call, first: Boolean): String {
    val user = signedIn(call)
    val body = call.body
    val list = user.getJSONArray("userCompanyList")
    val addresses = company().getJSONArray("addresses")
    val code: String
    val name: String
    if (body.getString("haveInvitationCode") == "1") {
        val company = companyOf(body.getString("fCompanyCode")) ?: refuse("邀请码无效")
        code = company.getString("fCompanyCode")
        name = company.getString("fCompanyName")
        if (list.any { (it as JSONObject).getString("fCompanyCode") == code }) refuse("已申请过该公司")
    } else {
        name = body.getString("fApplyCompanyName") ?: ""
        if (name.isEmpty() || body.getString("fProviceDistrictNum").isNullOrEmpty()) refuse("公司信息不完整")
        if (body.getString("fEntUploadBailmentImgpath").isNullOrEmpty()) refuse("请上传授权书")
        code = ""
    }
    if (body.getJSONArray("addresses").isNullOrEmpty() && code.isEmpty()) refuse("请添加收货地址")
    if (first) personalData(user, body)
    val fId = (list.maxOfOrNull { (it as JSONObject).getIntValue("fId") } ?: 100) + 1
    body.getJSONArray("addresses")?.forEach { a ->
        a as JSONObject
        if (a["fId"] == null) addresses.add(JSONObject(a).apply {
            put("fId", addresses.maxOf { (it as JSONObject).getIntValue("fId") } + 1)
            put("fCompanyCode", code)
            put("fCreatedBy", user.getString("fTelephone"))
        })
    }
    list.add(JSONObject().apply {
        put("fId", fId)
        put("fCompanyCode", code)
        put("fCompanyName", name)
        put("fApplyCompanyName", body.getString("fApplyCompanyName") ?: name)
        put("fProviceDistrictNum", body.getString("fProviceDistrictNum"))
        put("fEntUploadBailmentImgpath", body.getString("fEntUploadBailmentImgpath"))
        put("fApproveStatus", "10")
        put("fEnabled", 1)
        put("fIndate", System.currentTimeMillis())
        put("roleList", JSONArray())
    })
    if (user.getString("fCurAppCompanyCode").isNullOrEmpty()) user["fCurAppCompanyCode"] = code
    return call.done("提交成功")
}

fun BackendStandIn.companyEndpoints() {
    ocrEndpoints()
    route("user/conf/noInvitetelephoneIsExist") { call ->
        signedIn(call)
        call.body.getString("fTelephone") in company().getJSONArray("noInviteTelephones").map { it.toString() }
    }
    route("user/data/getJDECompanyProvince") { call -> signedIn(call); company().getJSONArray("provinces") }
    route("user/data/getJDEProvinceAndCityList") { call -> signedIn(call); company().getJSONArray("provinceCities") }
    route("user/userManage/checkInviteCode") { call ->
        signedIn(call)
        val company = company().getJSONArray("companies").map { it as JSONObject }
            .firstOrNull { it.getString("inviteCode") == call.body.getString("inviteCode") } ?: refuse("邀请码无效")
        JSONObject(company.filterKeys { it != "inviteCode" })
    }
    route("user/user/getCompanyAddress") { call ->
        signedIn(call)
        val code = call.body.getString("fCompanyCode")
        pageOf(company().getJSONArray("addresses").filter { (it as JSONObject).getString("fCompanyCode") == code },
            call.body.getJSONObject("page"))
    }
    route("user/userCompany/submit") { call -> applyToCompany(call, true) }
    route("user/userCompany/addAssociation") { call -> applyToCompany(call, false) }
    route("user/userCompany/selfUpdateInfo") { call ->
        val user = signedIn(call)
        personalData(user, call.body)
        user["fAgtUserNum"] = call.body.getString("fAgtUserNum")
        user.getJSONArray("userCompanyList").map { it as JSONObject }
            .filter { it.getString("fCompanyCode") == call.body.getString("fCompanyCode") }
            .forEach { uc ->
                uc["fApproveStatus"] = "10"
                uc["addressIds"] = JSONArray(call.body.getJSONArray("addresses").map { (it as JSONObject).getInteger("fAddressId") })
            }
        "success"
    }
    route("user/poi/downloadOpProxyPdfForNoInviteCode") { call ->
        signedIn(call)
        val b = call.body
        call.reply["Content-Disposition"] = "attachment;filename=" + java.net.URLEncoder.encode("授权委托书.pdf", "utf-8")
        ("%PDF-1.4\n% 经营业务授权委托书\n% ${b.getString("fApplyCompanyName")} ${b.getString("fProviceDistrictName")}\n" +
            "% ${b.getString("fName")} ${b.getString("fTelephone")}\n%%EOF\n").toByteArray()
    }
}

/** Stand-in for the outside recognition service: knows the seed images by content, answers its fields bare. */
fun BackendStandIn.ocrEndpoints() {
    for (kind in listOf("idcard", "business_license")) route("ocr/$kind") { call ->
        val side = call.body.getJSONObject("ocrConfig")?.getString("side")
        val known = company().getJSONObject("ocr").getJSONArray(kind).map { it as JSONObject }
            .firstOrNull { it.getString("image") == call.body.getString("image") && it.getString("side") == side }
        JSONObject(known?.getJSONObject("answer") ?: JSONObject().apply { put("success", false) })
            .apply { put("request_id", java.util.UUID.randomUUID().toString()) }.toJSONString().toByteArray()
    }
}
