/*
 * Template operations for the cart. The operateTemplate table is keyed by shoppingCartKey alone,
 * so each key holds at most one template row.
 */
package com.sytenia.cloudseq.dao

import androidx.room.Dao
import com.sytenia.cloudseq.net.bean.OperateTemplate

/**
 * 购物车内的手术模板
 */
@Dao
interface OperateTemplateDao {
    fun insert(operateTemplate: OperateTemplate)

    fun deleteOne(operateTemplate: OperateTemplate)

    fun deleteAll(keyword: String)

    fun getAll(shoppingCartKey: String): MutableList<OperateTemplate>

    fun getOperateTemplateByStNumAnProductNum(key: String): OperateTemplate?
}
