/*
 * A city entry for the picker: its name is the displayed text and its number is the value.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

import org.jaaksi.pickerview.dataset.OptionDataSet

/**@param nodeName 地市
 * @param nodeNum 地市编号
 */
class JDECity : Serializable, OptionDataSet {
    var nodeName: String? = ""
    var nodeNum: String? = ""

    override fun getCharSequence(): CharSequence {
        return nodeName ?: ""
    }

    override fun getSubs(): MutableList<out OptionDataSet>? {
        // A city has no nested options, so this returns null.
        return null
    }

    override fun getValue(): String {
        return nodeNum ?: ""
    }
}
