/*
 * Extends BaseRequest with four nullable strings that all start empty rather than null.
 */
package com.sytenia.cloudseq.net.request

class SaveSelectWarehouseRequest : BaseRequest() {
    var productLineNum:String? = ""
    var wareHouseNum:String? = ""
    var wareHouseName:String? = ""
    var storehouse:String? = ""
}
