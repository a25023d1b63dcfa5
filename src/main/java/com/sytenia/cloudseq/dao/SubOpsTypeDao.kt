/*
 * Operation-type operations for the cart. subOpsType rows are keyed by shoppingCartKey, the single
 * argument of getSubOpsTypeByIdAnProductNum.
 */
package com.sytenia.cloudseq.dao

import androidx.room.Dao
import com.sytenia.cloudseq.net.bean.SubOpsType

/**
 * 购物车内的手术类型
 */
@Dao
interface SubOpsTypeDao {
    fun deleteOne(subOpsType: SubOpsType)

    fun deleteAll(subOpsTypeList: List<SubOpsType>)

    fun deleteAll(keyword: String)

    fun insert(subOpsType: SubOpsType)

    fun getAll(keyword: String): MutableList<SubOpsType>

    fun getSubOpsTypeByIdAnProductNum(shoppingCartKey: String): SubOpsType?
}
