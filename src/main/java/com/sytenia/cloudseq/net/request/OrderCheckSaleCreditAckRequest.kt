package com.sytenia.cloudseq.net.request

/**
 * productLineNum 商品线代码（非必填）只根据客户而不根据商品线
 disWareHouseNum   配送仓库组织   必填,料架配送默认Id如HCO为001
 */
class OrderCheckSaleCreditAckRequest : BaseRequest() {
    var productLineNum: String? = ""
    /**
     * Required per class doc, yet it defaults to an empty string.
     */
    var disWareHouseNum: String? = ""
}
