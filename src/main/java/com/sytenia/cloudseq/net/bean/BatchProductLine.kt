package com.sytenia.cloudseq.net.bean

/**
 * Property names are the keys of the sample response above; keep them unchanged. Fields whose
 * sample value is null but are typed Any start as a bare object.
 */
class BatchProductLine {
    /**
     * childList : []
    aban8 : null
    disabled : false
    drky : 860001
    goodsTypeId : null
    grade : 1
    id : A
    isDisable : n
    loginAgentId : null
    loginMcu : 0
    metaDescription :
    metaKeywords :
    modifyDate : 1558603285129
    name :
    orderList : 0
    parentId : null
    parentName : null
    path : /
    pdtlineName : 原生药原料药
    sign : null
    stopSupply : null
    stopSupplyReason : null
     */

    var childList: Any = Any()
    var aban8: Int? = 0
    var disabled: Boolean? = false
    /**
     * Holds a numeric sample value such as 860001 as text.
     */
    var drky = ""
    var goodsTypeId: Any = Any()
    var grade: Int? = 0
    var id = ""
    var isDisable = ""
    var loginAgentId: Any = Any()
    var loginMcu = ""
    var metaDescription = ""
    var metaKeywords = ""
    var modifyDate: Long? = 0L
    var name = ""
    var orderList: Int? = 0
    var parentId: Any = Any()
    var parentName: Any = Any()
    var path = ""
    var pdtlineName = ""
    var sign = ""
    var stopSupply = ""
    var stopSupplyReason = ""
}
