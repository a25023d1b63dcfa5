/*
 * Holds two empty strings and a nullable page that starts as a new Page.
 */
package com.sytenia.cloudseq.net.request

class YxReportSelectJDEOpsTypeRequest  : BaseRequest() {
    var pdtLineNum:String? = ""
    var opsTypeName:String? = ""
    var page: Page? = Page()
}
