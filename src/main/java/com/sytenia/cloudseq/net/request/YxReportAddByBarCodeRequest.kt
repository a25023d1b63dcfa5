/*
 * Holds six empty-string fields and scanCount, which defaults to 1 rather than 0.
 */
package com.sytenia.cloudseq.net.request

class YxReportAddByBarCodeRequest : BaseRequest() {
    var fHosnumNt:String? = ""
    var fPdtlineNum:String? = ""
    var fOutstockNum:String? = ""
    var fBillnum:String? = ""
    var scanCount:Int? = 1
    var codeGroupStr:String? = ""
    var matchRule:String? = ""
}
