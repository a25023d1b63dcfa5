/*
 * Holds an upload's file name, two URLs, gid and size, all nullable.
 */
package com.sytenia.cloudseq.net.bean

class FileUploadResult {
    var oFileName: String? = ""
    var tUrl: String? = ""
    var oUrl: String? = ""
    var gid: String? = ""

    var fileSize: Int? = 0
}
