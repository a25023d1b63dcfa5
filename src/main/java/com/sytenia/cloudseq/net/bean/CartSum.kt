/*
 * Holds only a nullable cart item total that starts at 0.
 */
package com.sytenia.cloudseq.net.bean

class CartSum {
    /**
     * 购物车商品总数
     */
    var totalQty: Int? = 0
}
