/*
 * Price lookup request for a list of pdtNums under one productLineNum.
 */
package com.sytenia.cloudseq.net.request

class BatchOrderGetPdtPriceRequest : BaseRequest() {
    var pdtNums: List<String?>? = null
    var productLineNum: String? = null
}
