/*
 * Holds five nullable strings that default to empty, and a non-null Page created for each
 * instance.
 */
package com.sytenia.cloudseq.net.request

class YxReportOtherRvDetailListRequest : BaseRequest() {
    /**
     * 报表单号
     */
    var fReportBillnum:String? = ""
    /**
     * 	产线编号
     */
    var fPdtlineNum:String? = ""
    var fHosnum:String? = ""
    var fCsReceiveWhNum:String? = ""
    var page: Page = Page()
    var keyWord:String? = ""
}
