/*
 * Extends BaseRequest; distributorSubNum defaults to 0 and the three strings default to empty.
 */
package com.sytenia.cloudseq.net.request

class SearchOprationTypeRequest : BaseRequest() {
    var distributorSubNum:Int? = 0
    var productLineNum:String? = ""
    var wareHouseNum:String? = ""
    var searchKey:String? = ""
}
