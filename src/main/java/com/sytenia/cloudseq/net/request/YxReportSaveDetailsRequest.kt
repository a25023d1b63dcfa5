/*
 * fSystemCode defaults to "app" and details to an empty but nullable list.
 */
package com.sytenia.cloudseq.net.request

import java.util.ArrayList

class YxReportSaveDetailsRequest : BaseRequest() {
    var fBillnum:String? = ""
    var fSystemCode:String? = "app"
    var details: ArrayList<Details>? = ArrayList()
}
