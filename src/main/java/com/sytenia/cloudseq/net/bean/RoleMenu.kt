/*
 * Mutable menu entry record whose fields default to zero, empty strings or an empty list.
 */
package com.sytenia.cloudseq.net.bean

class RoleMenu {
    var fCreatedBy: String? = ""
    var fId: Int? = 0
    var fIndate: Long? = 0L
    var fMenuLevel: Int? = 0
    var fMenuName: String? = ""
    var fMenuOrder: Int? = 0
    var fMenuTree: List<Int>? = listOf()
    var fMenuType: Int? = 0
    var fMenuUrl: String? = ""
    var fOpenWay: Int? = 0
    var fRedate: Long? = 0L
    var fResourceUrl: String? = ""
    var fRowversion: Int? = 0
    var fStatus: Int? = 0
    var fSystemCode: String? = ""
    var fUpdatedBy: String? = ""
    var fVisiable: Int? = 0
    /**
     * This is the only field here that defaults to null instead of zero.
     */
    var fParentid: Int? = null
    var isOpen: Int? = 0
}
