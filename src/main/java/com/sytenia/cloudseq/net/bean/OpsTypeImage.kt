/*
 * Serializable holder with fileSize, a non-null Int starting at zero, and two strings.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

class OpsTypeImage : Serializable {
    var fileSize:Int = 0
    var gid: String? = ""
    var oFileName: String? = ""
}
