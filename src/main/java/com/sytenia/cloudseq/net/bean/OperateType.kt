/*
 * Serializable group holding a line id, a line name and a list of SubPdtLine.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

class OperateType : Serializable{
    var pdtLineId: String? = ""
    var pdtLineName: String? = ""
    var subPdtLineList: ArrayList<SubPdtLine>? = ArrayList()
}
