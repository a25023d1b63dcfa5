/*
 * Holds one notice record as mutable nullable fields; every String starts empty and every Long
 * starts at zero.
 */
package com.sytenia.cloudseq.net.bean

class NoticeList {
    var content: String? = ""
    var createDate: Long? = 0
    var dtime: Long? = 0
    var id: String? = ""
    var isdisable: String? = ""
    var ishistory: String? = ""
    var ismain: String? = ""
    var ismark: String? = ""
    var modifyDate: Long? = 0
    var status: String? = ""
    var title: String? = ""
    var utime: Long? = 0
}
