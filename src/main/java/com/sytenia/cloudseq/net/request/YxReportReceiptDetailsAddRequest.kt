/*
 * yxRvoDetailVO is a val, so callers add to the list rather than replace it.
 */
package com.sytenia.cloudseq.net.request

import java.util.ArrayList

class YxReportReceiptDetailsAddRequest : BaseRequest() {
    var fBillNum:String? = ""
    val yxRvoDetailVO:ArrayList<YxRvoDetailVO> = ArrayList()
}
