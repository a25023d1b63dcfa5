package com.sytenia.cloudseq.net.request

/**
 *
@property productLineNum 产品线编号，非必填，默认空字符串
@property distributorSubNum 分销商编号，非必填，默认为0
@property wareHouseNum 仓库编号，非必填，默认空字符串
 */
class GetOperationTypeListRequest : BaseRequest() {
    var productLineNum: String? = ""
    /**
     * Zero is the default, matching the class doc's 0 for unset.
     */
    var distributorSubNum: Int? = 0
    var wareHouseNum: String? = ""
}
