/*
 * Carries only a non-null Page, created fresh for each instance.
 */
package com.sytenia.cloudseq.net.request

class YxReportGetNtRobotServerListRequest : BaseRequest() {
    var page: Page = Page()
}
