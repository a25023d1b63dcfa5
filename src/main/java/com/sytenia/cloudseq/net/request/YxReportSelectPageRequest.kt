/*
 * Holds optional filters for a paged report query, with date bounds null and text filters empty by
 * default, plus a Page object for the page settings.
 */
package com.sytenia.cloudseq.net.request

class YxReportSelectPageRequest : BaseRequest() {
    var billEndDate : Long? = null
    var billStartDate : Long? = null
    var fOperationDateEnd : Long? = null
    var fOperationDateStart : Long? = null
    var fBillStatus: String? = ""
    var keyWord
            : String? = ""
    var page = Page()
    var fOutstockNum : String? = ""
    var fOutstockName : String? = ""
    var fHosnameNt : String? = ""
    var fDocnameNt : String? = ""
    var fPdtlineNum : String? = ""
    var fPdtlineName : String? = ""
    var fPatient : String? = ""
    var fCancelStatus : String? = ""

}
