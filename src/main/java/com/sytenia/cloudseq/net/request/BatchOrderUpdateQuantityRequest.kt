package com.sytenia.cloudseq.net.request

/**
 * Does not extend BaseRequest, so it carries none of that class's fields.
 */
class BatchOrderUpdateQuantityRequest {
    var fId: Int? = null// Id
    var quantity: Int? = null//  非    出库数量
    var remark: String? = null//*非                  退货原因
}
