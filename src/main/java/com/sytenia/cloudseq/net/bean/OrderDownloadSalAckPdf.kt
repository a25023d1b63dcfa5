/*
 * Holds five nullable string fields, each starting as an empty string.
 */
package com.sytenia.cloudseq.net.bean

class OrderDownloadSalAckPdf {
    var billnum: String? = ""
    var isFromOffline: String? = ""
    var pcpNum: String? = ""
    var fileName: String? = ""
    var fileId: String? = ""
}
