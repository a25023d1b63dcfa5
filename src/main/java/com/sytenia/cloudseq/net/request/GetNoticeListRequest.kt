/*
 * Notice list request with a disable flag and optional paging.
 */
package com.sytenia.cloudseq.net.request

class GetNoticeListRequest : BaseRequest() {
    var isdisable: Int? = null
    var page: Page? = null
}
