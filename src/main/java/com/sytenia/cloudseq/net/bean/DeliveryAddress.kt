/*
 * Holds one delivery address record with its audit, status and bookkeeping fields, and builds a
 * display label from province and city; it is Serializable, so it can be passed as a whole.
 */
package com.sytenia.cloudseq.net.bean

import android.text.TextUtils
import java.io.Serializable

class DeliveryAddress:Serializable{

    var select = false

    var fAuditStatus: Int? = 0

    var fProvince: String? = ""

    var fRejectCause: String? = ""

    var fCreatedBy: String? = ""

    var fCity: String? = ""// 城市名字

    var fProvinceNum: String? = ""//省编号

    var fAddress: String? = ""

    var fCompanyCode: String? = ""

    var fCityNum: String? = ""//城市编号

    var fId: Int? = 0

    var fIndate: Long? = 0

    var fUpdatedBy: String? = ""

    var fRedate: Long? = 0

    var fRowversion: Int? = 0

    var fType: String? = ""

    var fEnabled: Int? = 0

    var fStatus: Int? = 0

    var fSortNum: Int? = 0

    /**
     * Joins province and city with a hyphen, so "A" and "B" give "A-B". If either is null or
     * empty, only the other is returned. If both are empty, it returns "".
     */
    val provinceAndCity: String get() {
        val builder = StringBuilder()
        return when {
            TextUtils.isEmpty(fProvince) -> fCity?:""
            TextUtils.isEmpty(fCity) -> fProvince?:""
            else -> builder.append(fProvince?:"").append('-').append(fCity).toString()
        }
    }
}
