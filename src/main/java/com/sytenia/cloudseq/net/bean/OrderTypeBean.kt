/*
 * Holds a name and a number, and both stay null until set.
 */
package com.sytenia.cloudseq.net.bean

class OrderTypeBean {
    var orderTypeName: String? = null
    var orderTypeNum: String? = null
}
