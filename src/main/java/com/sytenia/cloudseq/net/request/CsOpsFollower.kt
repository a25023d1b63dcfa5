/*
 * Serializable holder of a follower's code, phone, name, user id and company, where each field is
 * a nullable String that defaults to empty.
 */
package com.sytenia.cloudseq.net.request

import java.io.Serializable

class CsOpsFollower : Serializable{
    var fAgtUserNum: String? = ""   //代表编码
    var fTelCountryCode: String? = ""  //国家代码
    var fTelephone: String? = ""  //手机号码
    var fName: String? = ""   //名称
    var fUserId: String? = ""   //用户编码
    var fCompanyCode: String? = ""  //公司编码
    var fCompanyName: String? = ""  //公司名称
}
