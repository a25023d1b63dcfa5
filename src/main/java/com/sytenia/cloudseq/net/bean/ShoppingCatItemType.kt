/*
 * Gives each of three cart item kinds a fixed integer code.
 */
package com.sytenia.cloudseq.net.bean

enum class ShoppingCatItemType(val itemType: Int) {
    OpsTypeProduct(1),
    GoodsProduct(2),
    TemplateProduct(3)
}
