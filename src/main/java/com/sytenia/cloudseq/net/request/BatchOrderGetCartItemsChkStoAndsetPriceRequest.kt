/*
 * Cart request scoped by fPdtlinename and fPdtlinenum plus storehouse and wareHouseNum, all
 * defaulting to null.
 */
package com.sytenia.cloudseq.net.request

class BatchOrderGetCartItemsChkStoAndsetPriceRequest : BaseRequest() {
    var fPdtlinename: String? = null
    var fPdtlinenum: String? = null
    var storehouse: String? = null
    var wareHouseNum: String? = null
}
