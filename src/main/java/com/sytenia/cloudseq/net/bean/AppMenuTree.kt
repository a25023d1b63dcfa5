/*
 * Holds a menu node in the same shape as AppMenuList, plus nested children, so a whole menu forms
 * a tree.
 */
package com.sytenia.cloudseq.net.bean

class AppMenuTree {
    /**
     * children uses this same type, so nodes nest to any depth. An empty list marks a leaf.
     */
    var children: List<AppMenuTree> = listOf()
    var fCreatedBy: String = ""
    var fId: Int? = 0
    var fIndate: Long? = 0
    var fMenuLevel: Int? = 0
    var fMenuName: String = ""
    var fMenuOrder: Int? = 0
    var fMenuType: Int? = 0
    var fMenuUrl: String = ""
    var fOpenWay: Int? = 0
    var fParentid: Int? = 0
    var fRedate: Long? = 0
    var fResourceUrl: String = ""
    var fRowversion: Int? = 0
    var fStatus: Int? = 0
    var fSystemCode: String = ""
    var fUpdatedBy: String = ""
    var fVisiable: Int? = 0
}
