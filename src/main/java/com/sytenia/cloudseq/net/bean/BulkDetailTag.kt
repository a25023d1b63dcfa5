/*
 * A named tag with a checked flag, which starts unchecked.
 */
package com.sytenia.cloudseq.net.bean

class BulkDetailTag {
    var tagName: String? = ""
    var checked: Boolean = false
}
