/*
 * Serializable holder of mutable fields with defaults and no methods.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

/**
 * 描述：仓库
 *
 */
class WareHouse : Serializable {
    var insertTime: Long = 0L
    var updateTime: Long = 0L
    var wareHouseType: Int = 0
    /**
     * Non-nullable, like wareHouseKey; both start empty.
     */
    var wareHouseNum: String = ""
    var wareHouseName: String? = ""
    var storehouse: String? = ""
    var wareHouseCompanyName: String? = ""
    var productLineNum: String? = ""
    var curAppCompanyCode: String? = ""
    /**
     * Defaults to -1, unlike the other numeric fields, which start at 0.
     */
    var userId: Int? = -1
    var objectStr: String? = ""
    var objectInt: Int? = 0
    var wareHouseKey: String = ""
}
