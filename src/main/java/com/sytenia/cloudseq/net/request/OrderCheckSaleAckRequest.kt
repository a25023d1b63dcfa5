/*
 * Request that checks the sales confirmation switch for a product line.
 */
package com.sytenia.cloudseq.net.request

class OrderCheckSaleAckRequest : BaseRequest() {
    var productLineNum: String? = ""//商品线代码（非必填）判断商品线，会检视不同商品线的销售确认开关（非必填，默认为all）
}
