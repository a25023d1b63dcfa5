/*
 * Groups SubOpsType entries under one line; the list and its elements are all Serializable, so the
 * whole object serializes.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 组检型别列表项目(成品线)
 */
class SubPdtLine : Serializable {
    var pdtLineId: String? = ""
    var pdtLineName: String? = ""
    var subOpsTypeList: ArrayList<SubOpsType>? = ArrayList()
}
