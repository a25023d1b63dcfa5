/*
 * Frequently used warehouses. Rows are keyed by wareHouseKey, and the four arguments of
 * getAllByOptions name columns of the wareHouse table, where wareHouseType is NOT NULL.
 */
package com.sytenia.cloudseq.dao

import androidx.room.Dao
import com.sytenia.cloudseq.net.bean.WareHouse

/**
 * 常用仓库
 */
@Dao
interface WareHouseDao {
    fun deleteAll(wareHouseList: List<WareHouse>)

    fun deleteByOption(updateTime: Long)

    fun insertModalityWareHouseType(wareHouse: WareHouse)

    fun getOneByOptions(wareHouseKey: String): WareHouse?

    fun getAllByOptions(wareHouseType: Int?, productLineNum: String?, curAppCompanyCode: String?, userId: Int?): MutableList<WareHouse>
}
