/*
 * Plain holder for a file's name, gid and size, all nullable with defaults.
 */
package com.sytenia.cloudseq.net.bean

class FileInfo {
    var oFileName: String? = ""

    var gid: String? = ""

    var fileSize: Int? = 0
}
