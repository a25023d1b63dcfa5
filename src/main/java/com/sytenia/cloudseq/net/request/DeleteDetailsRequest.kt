/*
 * Names a bill by fBillnum. fIdList is a val, so callers fill this one list rather than replace
 * it.
 */
package com.sytenia.cloudseq.net.request

import java.util.ArrayList

class DeleteDetailsRequest : BaseRequest() {
    var fBillnum:String?=""
    val fIdList :ArrayList<String>
            = ArrayList()
}
