/*
 * Paged product search request in which the keyword, the filters and the Page all default to null.
 */
package com.sytenia.cloudseq.net.request

class BasicGetProducePageRequest : BaseRequest() {
    var keyWord: String? = null
    var page: Page? = null
    var pdtlineNum: String? = null
    var pdttype: String? = null
    var productName: String? = null
    var productNum: String? = null
    var spec: String? = null
}
