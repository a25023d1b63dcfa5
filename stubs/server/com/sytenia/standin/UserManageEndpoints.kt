// Stand-in for the app's backend: user and role management; user/user/getUserDetail also serves others.
package com.sytenia.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

private fun BackendStandIn.um() = stateOf("usermanage")

private fun BackendStandIn.list(name: String) = um().getJSONArray(name).map { it as JSONObject }

private fun JSONObject.without(vararg keys: String) = JSONObject(filterKeys { it !in keys })

/** A seed user (without its secrets) or one of this area's people, by id. */
private fun BackendStandIn.person(id: Int?): JSONObject? =
    users.map { it as JSONObject }.firstOrNull { it.getInteger("fId") == id }?.let { publicUser(it) }
        ?: list("people").firstOrNull { it.getInteger("fId") == id }

private fun BackendStandIn.roleJson(role: JSONObject) = role.without("menuIds")

private fun BackendStandIn.rolesOf(member: JSONObject): JSONArray {
    val ids = member.getJSONArray("roleIds") ?: JSONArray()
    return JSONArray(list("roles").filter { it.getInteger("fId") in ids }.map { roleJson(it) })
}

private fun BackendStandIn.member(id: Int?): JSONObject =
    list("members").firstOrNull { it.getInteger("fId") == id } ?: refuse("用户不存在")

/** A seed user's own entry for the member's company, kept in step with the member's status. */
private fun BackendStandIn.ownEntry(m: JSONObject): JSONObject? =
    users.map { it as JSONObject }.firstOrNull { it.getInteger("fId") == m.getInteger("fUserId") }
        ?.getJSONArray("userCompanyList")?.map { it as JSONObject }?.firstOrNull { it.getString("fCompanyCode") == m.getString("fCompanyCode") }

private fun BackendStandIn.memberJson(m: JSONObject) = m.without("roleIds", "addressIds").apply {
    ownEntry(m)?.let { put("fApproveStatus", it["fApproveStatus"]); put("fEnabled", it["fEnabled"]) }
    val company = users.flatMap { (it as JSONObject).getJSONArray("userCompanyList").map { c -> c as JSONObject } }
        .firstOrNull { it.getString("fCompanyCode") == m.getString("fCompanyCode") }
    put("fCompanyName", company?.getString("fCompanyName"))
    put("fApplyCompanyName", company?.getString("fCompanyName"))
}

private fun addressIdsOf(call: BackendStandIn.Call) =
    JSONArray((call.body.getJSONArray("addresses") ?: JSONArray()).map { (it as JSONObject).getInteger("fAddressId") })

fun BackendStandIn.userManageEndpoints() {
    route("user/userManage/getUserListWithAdmin") { call ->
        val company = signedIn(call).getString("fCurAppCompanyCode")
        val b = call.body
        val key = b.getString("fName").orEmpty()
        val rows = list("members").filter { it.getString("fCompanyCode") == company }.map { m ->
            memberJson(m).apply {
                val p = person(m.getInteger("fUserId"))!!
                for (k in listOf("fName", "fTelephone", "fTelCountryCode")) put(k, p[k])
                put("roleList", rolesOf(m))
                put("roleIds", m["roleIds"])
            }
        }.filter { r ->
            (key.isEmpty() || r.getString("fName").orEmpty().contains(key) || r.getString("fTelephone").orEmpty().contains(key)) &&
                (b.getString("telephone").isNullOrEmpty() || r.getString("fTelephone") == b.getString("telephone")) &&
                (b.getString("fApproveStatus") == null || r.getString("fApproveStatus") == b.getString("fApproveStatus")) &&
                (b.getInteger("fEnabled") == null || r.getInteger("fEnabled") == b.getInteger("fEnabled")) &&
                (b.getString("fCompanyRoleId").isNullOrEmpty() || b.getString("fCompanyRoleId").toInt() in r.getJSONArray("roleIds"))
        }.map { it.without("roleIds") }
        val page = b.getJSONObject("page") ?: JSONObject()
        val size = page.getInteger("size") ?: 20
        val current = page.getInteger("current") ?: 1
        JSONObject().apply {
            put("records", JSONArray(rows.drop((current - 1) * size).take(size)))
            put("total", rows.size)
            put("current", current)
            put("size", size)
        }
    }
    route("user/userManage/getAllRolesByCompnay") { call ->
        val company = signedIn(call).getString("fCurAppCompanyCode")
        JSONArray(list("roles").filter { it.getString("fCompanyCode") == company }.map { roleJson(it) })
    }
    route("user/userManage/getRoleDetail") { call ->
        signedIn(call)
        val role = list("roles").firstOrNull { it.getInteger("fId") == call.body.getInteger("fCompanyRoleId") }
            ?: refuse("角色不存在")
        val ids = role.getJSONArray("menuIds")
        JSONObject().apply {
            put("role", roleJson(role))
            put("menuList", JSONArray(list("menus").filter { it.getInteger("fId") in ids }))
        }
    }
    // Also serves the company-information screens: a seed user's own company entry and writes show through.
    route("user/user/getUserDetail") { call ->
        signedIn(call)
        val userId = call.body.getInteger("fUserId")
        val company = call.body.getString("fCompanyCode")
        val m = list("members").firstOrNull { it.getInteger("fUserId") == userId && it.getString("fCompanyCode") == company }
        val own = users.map { it as JSONObject }.firstOrNull { it.getInteger("fId") == userId }
            ?.getJSONArray("userCompanyList")?.map { it as JSONObject }?.firstOrNull { it.getString("fCompanyCode") == company }
        val p = person(userId)
        if (p == null || (m == null && own == null)) refuse("用户不存在")
        val addresses = stateOf("company").getJSONArray("addresses").map { it as JSONObject }
            .filter { a -> a.getString("fCompanyCode") == company && (own?.getJSONArray("addressIds") ?: m?.getJSONArray("addressIds"))
                .let { ids -> ids == null || a.getInteger("fId") in ids } }
        JSONObject().apply {
            put("userRespVo", JSONObject(p).apply { if (m?.containsKey("fAgtUserNum") == true) put("fAgtUserNum", m["fAgtUserNum"]) })
            put("userCompanyRespVo", (if (m != null) memberJson(m) else JSONObject()).apply { own?.let { putAll(it) }; put("fUserId", userId) })
            put("userCompanyRoleList", if (m != null) rolesOf(m) else own!!.getJSONArray("roleList"))
            put("userCompanyAddressList", JSONArray(addresses))
        }
    }
    route("user/userManage/audit") { call ->
        val auditor = signedIn(call)
        val b = call.body
        val m = member(b.getString("fUserCompanyId")?.toIntOrNull())
        if (memberJson(m).getString("fApproveStatus") != "10") refuse("该用户已审核")
        when (b.getString("fApproveStatus")) {
            "20" -> {
                val roleIds = b.getJSONArray("fCompanyRoleIds") ?: JSONArray()
                if (roleIds.isEmpty()) refuse("请选择角色")
                m["roleIds"] = roleIds
                m["addressIds"] = addressIdsOf(call)
                m["fAgtUserNum"] = b.getString("fAgtUserNum").orEmpty()
            }
            "-10" -> if (b.getString("fAuditRemark").isNullOrEmpty()) refuse("请输入拒绝原因")
            else -> refuse("审核状态错误")
        }
        m["fApproveStatus"] = b.getString("fApproveStatus")
        ownEntry(m)?.put("fApproveStatus", m["fApproveStatus"])
        m["fAuditRemark"] = b.getString("fAuditRemark").orEmpty()
        m["fAuditor"] = auditor.getString("fName")
        m["fAuditDate"] = System.currentTimeMillis()
        "success"
    }
    route("user/userManage/edit") { call ->
        signedIn(call)
        val b = call.body
        val m = member(b.getInteger("fUserCompanyId"))
        val roleIds = b.getJSONArray("fCompanyRoleIds") ?: JSONArray()
        if (roleIds.isEmpty()) refuse("请选择角色")
        m["roleIds"] = roleIds
        m["addressIds"] = addressIdsOf(call)
        b.getInteger("fEnabled")?.let { m["fEnabled"] = it; ownEntry(m)?.put("fEnabled", it) }
        m["fAgtUserNum"] = b.getString("fAgtUserNum").orEmpty()
        "success"
    }
}
