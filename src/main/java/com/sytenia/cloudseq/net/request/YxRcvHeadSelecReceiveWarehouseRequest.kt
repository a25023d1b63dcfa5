/*
 * Extends BaseRequest with four nullable strings, each starting as an empty string.
 */
package com.sytenia.cloudseq.net.request

class YxRcvHeadSelecReceiveWarehouseRequest : BaseRequest() {
    var fWtBilltype:String? = ""
    var fSendoutstknum:String? = ""
    var fCompanyCode:String? = ""
    var fSaletype:String? = ""
}
