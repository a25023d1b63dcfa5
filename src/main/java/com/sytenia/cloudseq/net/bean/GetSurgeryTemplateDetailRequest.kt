/*
 * Extends BaseRequest with a template id, a template number and a Page; all three start as null,
 * not as empty defaults.
 */
package com.sytenia.cloudseq.net.bean

import com.sytenia.cloudseq.net.request.BaseRequest
import com.sytenia.cloudseq.net.request.Page

class GetSurgeryTemplateDetailRequest : BaseRequest() {
    var fStId: Int? = null
    var fStNum: String? = null
    var page: Page? = null
}
