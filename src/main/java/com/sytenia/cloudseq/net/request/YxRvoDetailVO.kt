/*
 * A serializable entry that pairs an order line ID with a return quantity.
 */
package com.sytenia.cloudseq.net.request

import java.io.Serializable

class YxRvoDetailVO : Serializable {
    var fId : String? = ""// 售后订单分录ID/主键ID/在售后订单详情返回
    var fDeclarationsNum : Int? = 0// 归还数量/标记为0
}
