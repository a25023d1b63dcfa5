/*
 * Batch add-to-cart request in which pdtNumAndQtyMap pairs String keys with Int values that may be
 * null.
 */
package com.sytenia.cloudseq.net.request

class BatchOrderAddCartItemRequest : BaseRequest() {
    var fGoodsId: String? = null
    var fIsPromotion: String? = null
    var fPdtlinename: String? = null
    var fPdtlinenum: String? = null
    var pdtNumAndQtyMap: Map<String, Int?>? = null
}
