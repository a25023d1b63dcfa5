// Stand-in for the app's backend: config, sign-in and menu endpoints.
package com.sytenia.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import kotlin.random.Random

/** The user as the app's User bean reads it, without the stand-in's own fields. */
fun BackendStandIn.publicUser(user: JSONObject): JSONObject =
    JSONObject(user.filterKeys { it !in setOf("pwdHash", "userCompanyList", "menus") })

fun BackendStandIn.loginBean(user: JSONObject, token: String = issueToken(user)) = JSONObject().apply {
    put("access_token", token)
    put("user", publicUser(user))
    put("userCompanyList", user.getJSONArray("userCompanyList"))
}

/** The seed's menus that [perms] grant, their addresses pointing at this stand-in. */
fun BackendStandIn.menus(perms: JSONArray?) =
    JSONArray(seed.getJSONArray("menus").filter { (it as JSONObject).getString("fPerms") in (perms ?: JSONArray()) }.map { withUrl(it as JSONObject) })

fun BackendStandIn.authEndpoints() {
    route("user/auth/config") {
        JSONObject(seed.getJSONObject("config").mapValues { (_, v) -> if (v is String) v.replace("{url}", url).replace("{host}", url.removeSuffix("/")) else v })
            .apply { put("configJson", JSONObject(seed.getJSONObject("config").getJSONObject("configJson")
                .mapValues { (_, v) -> (v as String).replace("{url}", url) })) }
    }
    route("user/auth/sendSmsCode") { call ->
        val tel = call.body.getString("telephone")
        if (tel.isNullOrEmpty()) refuse("手机号不能为空")
        val code = "%06d".format(Random.nextInt(1_000_000))
        smsCodes[tel] = code
        JSONObject().apply { put("smsCode", code) }
    }
    route("user/auth/app/smslogin") { call ->
        val tel = call.body.getString("telephone")
        if (smsCodes[tel] == null || smsCodes[tel] != call.body.getString("smsCode")) refuse("验证码错误")
        smsCodes.remove(tel)
        loginBean(user(tel) ?: refuse("该手机号未注册"))
    }
    route("user/auth/app/login") { call ->
        val user = user(call.body.getString("telephone"))
        if (user == null || user.getString("pwdHash") != call.body.getString("pwd")) refuse("账号或密码错误")
        loginBean(user)
    }
    route("user/auth/appLoginAuto") { call ->
        val token = call.body.getString("accessToken")
        val user = tokens[token]?.let { user(it) } ?: throw BackendStandIn.Refused(1030102, "登录已失效")
        loginBean(user, token!!)
    }
    route("user/auth/pwdReigster") { call ->
        val tel = call.body.getString("telephone")
        if (smsCodes[tel] == null || smsCodes[tel] != call.body.getString("smsCode")) refuse("验证码错误")
        val existing = user(tel)
        if (call.body.getBoolean("resetPwd") == true) {
            (existing ?: refuse("该手机号未注册"))["pwdHash"] = call.body.getString("pwd")
        } else {
            if (existing != null) refuse("该手机号已注册")
            users.add(JSONObject().apply {
                put("fId", users.maxOf { (it as JSONObject).getIntValue("fId") } + 1)
                put("fTelephone", tel)
                put("fTelCountryCode", call.body.getString("fTelCountryCode"))
                put("pwdHash", call.body.getString("pwd"))
                put("userCompanyList", JSONArray())
                put("menus", JSONObject())
            })
        }
        smsCodes.remove(tel)
        "success"
    }
    route("user/auth/checkUpdate") { call ->
        JSONObject().apply { put("latestVersion", seed.getJSONObject("versions").getJSONObject(call.body.getString("os"))) }
    }
    route("user/logout") { call ->
        signedIn(call)
        tokens.remove(tokenOf(call))
        "success"
    }
    route("user/user/getUserCompanyAuthMenuList") { call ->
        val user = signedIn(call)
        menus(user.getJSONObject("menus").getJSONArray(call.body.getString("fCompanyCode")))
    }
}
