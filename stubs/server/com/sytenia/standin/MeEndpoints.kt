// Stand-in for the app's backend: me tab, settings, version, addresses and authorisation letters.
package com.sytenia.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

private fun BackendStandIn.me() = stateOf("me")

private fun BackendStandIn.addresses() = me().getJSONArray("addresses")

fun BackendStandIn.meEndpoints() {
    route("user/user/getAddressListByCompanyCodeAndOther") { call ->
        signedIn(call)
        val rows = addresses().filter { (it as JSONObject).getString("fCompanyCode") == call.body.getString("fCompanyCode") }
        val page = call.body.getJSONObject("page") ?: JSONObject()
        val size = page.getInteger("size") ?: 20
        val current = page.getInteger("current") ?: 1
        JSONObject().apply {
            put("records", JSONArray(rows.drop((current - 1) * size).take(size)))
            put("total", rows.size)
        }
    }
    route("user/user/editOpAddressById") { call ->
        signedIn(call)
        val b = call.body
        val id = b.getInteger("fId")
        val row = if (id == null) JSONObject().also {
            it["fId"] = (addresses().maxOfOrNull { a -> (a as JSONObject).getIntValue("fId") } ?: 0) + 1
            it["fCompanyCode"] = b.getString("fCompanyCode")
            addresses().add(it)
        } else addresses().map { it as JSONObject }.firstOrNull {
            it.getIntValue("fId") == id && it.getString("fCompanyCode") == b.getString("fCompanyCode")
        } ?: refuse("地址不存在")
        if (row.getInteger("fAuditStatus") == 0) refuse("审核中的地址不能修改")
        for (k in listOf("fProvince", "fProvinceNum", "fCity", "fCityNum", "fAddress", "fEnabled")) row[k] = b[k]
        row["fAuditStatus"] = 0
        call.done("保存成功")
    }
    route("user/user/deleteAddressByCompanyCode") { call ->
        signedIn(call)
        val b = call.body
        if (!addresses().removeIf {
                (it as JSONObject).getIntValue("fId") == b.getIntValue("fId") && it.getString("fCompanyCode") == b.getString("fCompanyCode")
            }) refuse("地址不存在")
        call.done("删除成功")
    }
    route("user/user/getCompanyAuthLetter") { call ->
        val code = signedIn(call).getString("fCurAppCompanyCode")
        JSONArray(me().getJSONArray("letters").filter { (it as JSONObject).getString("fCompanyCode") == code }
            .sortedByDescending { (it as JSONObject).getLongValue("fIndate") })
    }
    route("user/user/letter/add") { call ->
        val user = signedIn(call)
        if (call.body.getString("fAuthLetterImgId").isNullOrEmpty()) refuse("请上传授权书")
        val letters = me().getJSONArray("letters")
        letters.add(JSONObject().apply {
            put("fId", letters.size + 1)
            put("fCompanyCode", user.getString("fCurAppCompanyCode"))
            put("fCompanyName", user.getString("mCurrUserCompanyName"))
            put("fType", "1")
            put("fStatus", 2)
            put("fIndate", System.currentTimeMillis())
            put("fAuthLetterImgUploader", user.getString("fName"))
            put("fAuthLetterImgId", call.body.getString("fAuthLetterImgId"))
            put("fAuthLetterImgJson", call.body.getString("fAuthLetterImgJson"))
        })
        call.done("上传成功")
    }
    route("user/poi/downloadOpProxyPdf") { call ->
        val user = signedIn(call)
        call.reply["Content-Disposition"] = "attachment;filename=" + java.net.URLEncoder.encode("授权委托书.pdf", "utf-8")
        pdf("Authorisation letter: ${user.getString("fTelephone")} for company ${user.getString("fCurAppCompanyCode")}")
    }
}

/** A one-page PDF showing the given ASCII line. */
fun pdf(line: String): ByteArray {
    val text = "BT /F1 12 Tf 40 800 Td (${line.replace("(", "").replace(")", "")}) Tj ET"
    val objs = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
    )
    val sb = StringBuilder("%PDF-1.4\n")
    val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = sb.length
    sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { sb.append("%010d 00000 n \n".format(it)) }
    sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return sb.toString().toByteArray(Charsets.ISO_8859_1)
}
