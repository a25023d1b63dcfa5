/*
 * Cart total request, scoped only by fPdtlinename and fPdtlinenum, both nullable.
 */
package com.sytenia.cloudseq.net.request

class BatchOrderGetCartSumRequest : BaseRequest() {
    var fPdtlinename: String? = null
    var fPdtlinenum: String? = null
}
