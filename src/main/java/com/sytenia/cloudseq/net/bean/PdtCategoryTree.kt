/*
 * Serializable tree node: each instance carries its own category fields plus childList of nested
 * PdtCategoryTree nodes, so a whole tree can be walked recursively.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

class PdtCategoryTree : Serializable{

    var createDate: Long? = 0
    var disabled: Boolean? = false
    var goodsTypeId: String? = ""
    var grade: Int? = 0
    var id: String? = ""
    var loginAgentId: String? = ""
    var loginMcu: String? = ""
    var metaDescription: String? = ""
    var metaKeywords: String? = ""
    var modifyDate: Long? = 0
    var name: String? = ""
    var orderList: Int? = 0
    var parentId: String? = ""
    var path: String? = ""
    var sign: String? = ""
    var drky: String? = ""
    var disSubNum: String? = ""
    var parentName: String? = ""
    var pdtlineName: String? = ""
    var isDisable: String? = ""

    /**
     * Starts empty, not null; the read-only List type means children are replaced, not added.
     */
    var childList: List<PdtCategoryTree>? = ArrayList()
    /**
     * Typed Any? and null by default, so reading it needs a cast.
     */
    var children : Any? = null

}
