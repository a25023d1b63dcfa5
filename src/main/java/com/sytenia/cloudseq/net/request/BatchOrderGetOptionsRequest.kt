/*
 * Options request in which distributorSubNum is an Int while productLineNum is a String.
 */
package com.sytenia.cloudseq.net.request

class BatchOrderGetOptionsRequest : BaseRequest() {
    var distributorSubNum: Int? = null
    var productLineNum: String? = null
}
