/*
 * Serializable detail id with a quantity and a price, and both numbers default to zero.
 */
package com.sytenia.cloudseq.net.request

import java.io.Serializable

class DetailQtyPrice : Serializable{
    var fId: String? = ""  //明细id
    var fQty: Int? = 0  //数量
    var fPriceEndpoint: Float? = 0f  //价格
}
