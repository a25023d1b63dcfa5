/*
 * A paged query with a keyword; page starts as a fresh Page and keyword as empty.
 */
package com.sytenia.cloudseq.net.request

class GetConsigneeUserListRequest : BaseRequest() {
    var page: Page = Page()
    var keyWord: String? = ""
}
