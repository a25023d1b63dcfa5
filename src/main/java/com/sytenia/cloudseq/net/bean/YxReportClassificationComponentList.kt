package com.sytenia.cloudseq.net.bean

/**
 * 耗材包component表
 */
class YxReportClassificationComponentList{
    //component实力ID
    var fId: String? = ""
    //组件状态
    var fStatus: String? = ""
    //组件类型  0普通，1主件，2配件
    var fType: String? = ""
    //组件编号
    var fNum: String? = ""
    //组合码
    var fOpstypegroup: Int? = 0
    //来源编号
    var fPathName: String? = ""
    //归属结构数id
    var fPath: String? = ""
    //基础消耗品个数
    var fBasiccpnt: Int? = 0
    //分销商好可能开多个医院：
    var bidIn: String? = ""
    // 读取时间
    var fIndate: Long? = 0
    //修改时间
    var fRedate: Long? = 0
    //库存
    var currentPdtQty: Int? = null
    //最大库存
    var fMaxsale: Int? = 0
    //顺序编号
    var fOrderNum: Int? = 0
    //产品id
    var productNum: String? = ""
    /**
     * Like the fields above, these start as empty strings rather than null but remain nullable, so
     * null can still be assigned.
     */
    var fCateName: String? = ""
    var fSubCateNum: String? = ""
    var fSubCateName: String? = ""
	var fParentId: String? = ""
}
