/*
 * Pairs a goods type name with a selected flag, both set at construction.
 */
package com.sytenia.cloudseq.net.bean

class ShoppingCartGoodsType(name: String, select: Boolean) {
    var name: String? = ""
    var select: Boolean? = false

    init {
        this.name = name
        this.select = select
    }
}
