/*
 * Mutable product row whose text fields default to empty strings.
 */
package com.sytenia.cloudseq.net.bean

class ProduceList {
    /**
     * Non-nullable, unlike qty, so it always holds a number.
     */
    var localQty: Int = 0
    var productNum: String? = ""
    var productName: String? = ""
    var deliverytype: String? = ""
    var pdttype: String? = ""
    var qty: Int? = 0
    var remark: String? = ""
    var unitname: String? = ""
    var spec: String? = ""
    var pdtsort: String? = ""
}
