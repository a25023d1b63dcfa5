/*
 * Base for request payloads, where each instance gets its own fresh BaseReqVo.
 */
package com.sytenia.cloudseq.net.request

open class BaseRequest {

    var baseReqVo: BaseReqVo? = BaseReqVo()
}
