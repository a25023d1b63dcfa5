/*
 * Holds one template record as mutable fields and implements Serializable, so an instance can be
 * written out with its field values.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

class OperateTemplate : Serializable{
    /**
     * A non-null Boolean that starts false.
     */
    var select: Boolean = false

    var fCompanyCode: String? = ""
    var fId: Int? = 0
    var fPdtlineName: String? = ""
    var fPdtlineNum: String? = ""
    var fRemark: String? = ""
    var fStDesc: String? = ""
    var fStName: String? = ""
    /**
     * Non-null, unlike the other string fields, so reads need no null check.
     */
    var fStNum: String = ""
    //套包数量
    var fStPdtPcount: Int? = 0
    //产品总数量
    var fStPdtTcount: Int? = 0
    //0 表示自定义手术
    var fStType: Int? = 0
    var fEnabled:Int? = 0

    var fStStatus:Int? = 0
    var fStCount:Int? = 0
    /**
     * Type is inferred from the empty-string default as non-null String.
     */
    var shoppingCartKey = ""
}
