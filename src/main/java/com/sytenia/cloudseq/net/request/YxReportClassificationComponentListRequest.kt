/*
 * Carries a single nullable fBillNum with a capital N, unlike fBillnum in YxReportDetailsRequest,
 * and it defaults to empty.
 */
package com.sytenia.cloudseq.net.request

class YxReportClassificationComponentListRequest : BaseRequest() {
    var fBillNum:String? = ""
}
