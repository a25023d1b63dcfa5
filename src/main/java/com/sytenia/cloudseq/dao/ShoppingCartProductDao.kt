/*
 * Product operations for the cart. The shoppingCartProduct key is the pair (shoppingCartKey,
 * fPdtnum), which getOneShoppingCartProduct takes as its two arguments. itemType is NOT NULL,
 * matching the Int argument of getAllShoppingCartProductListByItemType.
 * getAllShoppingCartProductQty returns Int?, and the fQty column is nullable too.
 */
package com.sytenia.cloudseq.dao

import androidx.room.Dao
import com.sytenia.cloudseq.net.bean.ShoppingCartProduct

/**
 * 购物车内的商品
 */
@Dao
interface ShoppingCartProductDao {
    fun deleteOne(productDetail: ShoppingCartProduct)

    fun deleteList(productDetailList: List<ShoppingCartProduct>)

    fun updateQty(productDetail: ShoppingCartProduct)

    fun deleteAll(keyWord: String)

    fun insertProductDetailList(productDetailList: List<ShoppingCartProduct>)

    fun getAll(shoppingCartKey: String): MutableList<ShoppingCartProduct>

    fun getOneShoppingCartProduct(shoppingCartKey: String, fPdtnum: String): ShoppingCartProduct?

    fun getAllShoppingCartProductQty(preShoppingCartKey: String): Int?

    fun getAllShoppingCartProductList(preShoppingCartKey: String): MutableList<ShoppingCartProduct>

    fun getAllShoppingCartProductListByItemType(preShoppingCartKey: String, itemType: Int): MutableList<ShoppingCartProduct>
}
