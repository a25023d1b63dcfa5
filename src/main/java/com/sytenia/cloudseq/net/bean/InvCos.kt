/*
 * Holds a company record: an id, a name and its number.
 */
package com.sytenia.cloudseq.net.bean

class InvCos {
    var id: String? = ""
    var coName: String? = ""
    /**
    公司号码.
     */
    var co: String? = ""
}
