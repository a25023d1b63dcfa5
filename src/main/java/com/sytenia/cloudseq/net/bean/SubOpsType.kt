/*
 * Mutable serializable holder for one type list entry; most properties are nullable with empty or
 * zero defaults, but opsTypeId, shoppingCartKey and select cannot be null.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

/**
 * 组检型别列表项目(试番)
 */
class SubOpsType : Serializable {
    var select: Boolean = false
    var opsTypeId = ""

    //组检型别名称
    var opsTypeName: String? = ""

    //别名
    var opsTypeAliasName: String? = ""

    //型别描述
    var opsTypeDesc: String? = ""

    //成品线Id…0
    var pdtLineId: String? = ""

    //成品线名称
    var pdtLineName: String? = ""

    //所属型别Id…-型别范例Id
    var supPdtLineId: String? = ""

    //所属型别名称
    var supPdtLineName: String? = ""

    //机型图片…-1
    var opsTypeImages: String? = ""

    //Id
    var fTempnums: String? = ""
    var fOpstypenum: String? = ""

    //该型号购物车数量
    var itemCount: Int? = 0
    var shoppingCartKey = ""
}
