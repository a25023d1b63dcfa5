/*
 * Company list request for a user; the system code defaults to app and paging is absent unless
 * set.
 */
package com.sytenia.cloudseq.net.request

class MyCompanyListRequest : BaseRequest() {
    var userId: Int? = 0 //用户ID
    var fCompanyCode: String? = "" //企业码，非必填
    var fSystemCode: String ="app" //所属APP系统CODE，非必填，默认为APP客户端
    var page: Page? = null
}
