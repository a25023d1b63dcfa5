/*
 * Holds a file name and its data string, both defaulting to empty.
 */
package com.sytenia.cloudseq.net.bean

class Base64ToFile {
    var fileName: String? = ""
    var fileData: String? = ""
}
