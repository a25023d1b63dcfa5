/*
 * Carries a single nullable fBillnum that starts as an empty string.
 */
package com.sytenia.cloudseq.net.request

class YxReportDetailsRequest : BaseRequest() {
    var fBillnum:String? = ""
}
