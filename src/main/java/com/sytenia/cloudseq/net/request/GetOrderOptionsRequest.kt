package com.sytenia.cloudseq.net.request

/**
 *
@property productLineNum 产品线编号，非必填，默认空字符串
@property distributorSubNum 分销商编号，非必填，默认为用户关联的分销商编号
 */
class GetOrderOptionsRequest : BaseRequest() {
    var productLineNum: String? = ""
    /**
     * Initialised to 0; the class doc's user-linked default is not applied here.
     */
    var distributorSubNum: Int? = 0
}
