/*
 * Adds one nullable string to BaseRequest, initialised to empty rather than null.
 */
package com.sytenia.cloudseq.net.request

class YxReportHeadRequest : BaseRequest() {
    //单号
    var fBillnum: String? = ""
}
