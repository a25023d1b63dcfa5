/*
 * Batch cart deletion request whose pdtNumList elements may themselves be null.
 */
package com.sytenia.cloudseq.net.request

class BatchOrderDeleteCartItemsRequest : BaseRequest() {
    var fPdtlinename: String? = null
    var fPdtlinenum: String? = null
    var pdtNumList: List<String?>? = null
}
