/*
 * Flat mutable holder for one template list item; each property is nullable but defaults to an
 * empty string or zero, so unset fields read as empty rather than null.
 */
package com.sytenia.cloudseq.net.bean

/**
 * 组检范例列表项目
 */
class TemplateProductDetail {
    var fDeliverytype: String? = ""
    var fEnabled: Int? = 0
    var fId: Int? = 0
    var fPdtNum: String? = ""
    var fPdtQuantity: Int? = 0
    var fPdtcername: String? = ""
    var fPdtmodel: String? = ""
    var fPdtname: String? = ""
    var fPdtsort: String? = ""
    var fPdttype: String? = ""
    var fRemark: String? = ""
    var fRowversion: Int? = 0
    var fSortNum: Int? = 0
    var fSpec: String? = ""
    var fStId: Int? = 0
    var fStNum: String? = ""
    var fStatus: Int? = 0
    var fUnitname: String? = ""
    var fUpdatedBy: String? = ""
}
