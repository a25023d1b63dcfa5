/*
 * Holds a company code, a telephone and a Page that each instance builds fresh.
 */
package com.sytenia.cloudseq.net.request

class CompanyAddressRequest:BaseRequest() {
    var fCompanyCode : String? = null
    var telephone : String? = null
    var page: Page = Page()
}
