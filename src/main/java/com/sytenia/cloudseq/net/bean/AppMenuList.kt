/*
 * Holds one flat menu entry as mutable properties, with no links to child objects. Strings start
 * empty, and the nullable numbers start at 0 but may hold null once set.
 */
package com.sytenia.cloudseq.net.bean

class AppMenuList {
    var fCreatedBy: String = ""
    var fId: Int? = 0
    var fIndate: Long? = 0
    var fMenuLevel: Int? = 0
    var fMenuName: String = ""
    var fMenuOrder: Int? = 0
    /**
     * fMenuTree is a plain list of Ints and starts empty.
     */
    var fMenuTree: List<Int> = listOf()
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
    var isOpen: Int? = 0
    var fPerms: String = ""
    var fIcon: String = ""
    var serviceIcon: Int? = 0
    var serviceUnReadCount: Int? = 0
}
