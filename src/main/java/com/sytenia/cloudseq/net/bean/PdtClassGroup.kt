/*
 * Holds one category group record as mutable fields; every Int starts at zero and every String
 * starts empty.
 */
package com.sytenia.cloudseq.net.bean

class PdtClassGroup {
    var fId: String? = ""
    var fIndate: String? = ""
    var fMaxsale: Int? = 0
    var fOrderNum: Int? = 0
    var fOpstypegroup: Int? = 0
    var fNum: String? = ""
    var fBasiccpnt: Int? = 0
    var bidIn: String? = ""
    //fCateName 对应的分类名称(搜索的关键字)
    var fCateName: String? = ""
    var fStatus: String? = ""
    var fParentId: String? = ""
    var fRedate: String? = ""
    var fPathName: String? = ""
    var fSubCateNum: String? = ""
    var fSubCateName: String? = ""
    var fType: String? = ""
    var fPath: String? = ""
    var productNum: String? = ""
    //对应的分类下的产品数量
    var currentPdtQty: String? = ""
}
