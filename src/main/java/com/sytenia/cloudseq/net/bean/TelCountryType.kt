/*
 * Plain mutable holder for one country entry and its telephone code.
 */
package com.sytenia.cloudseq.net.bean

/**
 * 国家类型
 */
class TelCountryType {
    var fId: Int? = 0
    var fRemark: String? = ""
    var fTelCountryCode: String? = ""
    var fNameCn: String? = ""
    var fNameEn: String? = ""
}
