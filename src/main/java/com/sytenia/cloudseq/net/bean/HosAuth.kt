/*
 * Links a sub-account to a medical institution; every field is a nullable string that starts
 * empty.
 */
package com.sytenia.cloudseq.net.bean

/**
 * 子账号医疗机构序列关联
 */

class HosAuth {
    /*子账号编号*/
    var childNum: String? = ""
    /*医疗机构编号*/
    var hosNum: String? = ""
    /*医疗机构名称*/
    var hosName: String? = ""
    /*认证状态*/
    var authEffect: String? = ""
    /*授权截止日期*/
    var authExp: String? = ""
    var pdtSerie: String? = ""
    var pdtlineNum: String? = ""
    var pdtlineName: String? = ""
}
