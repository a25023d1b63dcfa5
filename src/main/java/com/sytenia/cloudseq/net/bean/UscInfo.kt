/*
 * Mutable holder for one company record; every property is a nullable String defaulting to empty,
 * so even status and enabled values arrive as text for callers to interpret.
 */
package com.sytenia.cloudseq.net.bean

class UscInfo {

    var fCompanyCode: String? = ""
    var fAdmintel: String? = ""
    var fUsccode: String? = ""
    var fUscid: String? = ""
    var fBillstatus: String? = ""
    var fEnabled: String? = ""
    var fUscentname: String? = ""
    var fUsctype: String? = ""
    var fUsclegalperson: String? = ""
    var fUsclegalcorpid: String? = ""
    var fUsclegalcorpidimgpath: String? = ""
    var fUsccodeimgpath: String? = ""
    var fUsccerteff: String? = ""
    var fUsccertexp: String? = ""
    var fUscaddress: String? = ""
}
