package com.sytenia.cloudseq.net.request

/**
 * Available-quantity request for pdtNums at one storehouse and warehouseNum, where list elements
 * may be null.
 */
class BatchOrderGetQtyAvlListByStoRequest : BaseRequest() {
    var pdtNums: List<String?>? = null
    var storehouse: String? = null
    var warehouseNum: String? = null
}
