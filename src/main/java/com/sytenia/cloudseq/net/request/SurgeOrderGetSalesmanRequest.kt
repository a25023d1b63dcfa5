/*
 * Extends BaseRequest with distributorSubNum defaulting to 0 and hospitalNum defaulting to empty.
 */
package com.sytenia.cloudseq.net.request

class SurgeOrderGetSalesmanRequest  : BaseRequest() {
    var distributorSubNum:Int? = 0
    var hospitalNum:String? = ""
}
