/*
 * The login response: the token, the user, and the user's companies. user and userCompanyList may
 * be null.
 */
package com.sytenia.cloudseq.net.bean

/**
 * 登录信息
 */
class LoginBean {
    var access_token: String? = ""
    var user: User? = null
    var userCompanyList: ArrayList<UserCompany>? = null
}
