/*
 * A province entry for the picker, with its cities as sub-options; a null name or number reads as
 * empty.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable
import java.util.ArrayList

import org.jaaksi.pickerview.dataset.OptionDataSet

/**@param nodeName 省/直辖市
 * @param nodeNum 省/直辖市编号
 * @param citys 城市数据
 */
class JDEProvince : OptionDataSet, Serializable {
    var nodeName: String? = ""
    var nodeNum: String? = ""
    var citys: ArrayList<JDECity>? = null
    override fun getCharSequence(): CharSequence {
        return nodeName ?: ""
    }

    override fun getSubs(): MutableList<JDECity>? {
        // Builds a new list from citys on each call, or returns null when citys is null.
        return citys?.toMutableList()
    }

    override fun getValue(): String {
        return nodeNum ?: ""
    }
}
