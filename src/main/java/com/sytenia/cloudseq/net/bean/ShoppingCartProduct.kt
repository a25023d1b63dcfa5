/*
 * Holds one shopping cart line: product descriptors, quantity, a selection flag and a cart key.
 */
package com.sytenia.cloudseq.net.bean

class ShoppingCartProduct {
    var select = false
    var fDeliverytype: String? = ""
    var fId: String? = ""
    var fPdtcername: String? = ""
    var fPdtmodel: String? = ""
    var fPdtname: String? = ""
    var fPdtnum = ""
    var fPdtsort: String? = ""
    var fPdttype: String? = ""
    var fQty: Int? = 0
    var fRemark: String? = ""
    var fSpec: String? = ""
    var fUnitname: String? = ""
    var shoppingCartKey = ""
    /**
     * Starts at -1, which matches none of the ShoppingCatItemType codes 1 to 3.
     */
    var itemType: Int  = -1// 用于区分商品类型
}
