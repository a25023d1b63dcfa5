/*
 * Request naming a download by billnum, isFromOffline, pcpNum and fileName; each starts empty.
 */
package com.sytenia.cloudseq.net.request

/**
 * fileName：查询网络图片用的，非必填
 */
class OrderDownloadSalAckPdfRequest : BaseRequest() {

    var billnum: String? = ""
    var isFromOffline: String? = ""
    var pcpNum: String? = ""
    var  fileName : String? = ""
}
