/*
 * Request for one operation type's details, keyed by its id string.
 */
package com.sytenia.cloudseq.net.request

class OprationTypeDetailsRequest : BaseRequest() {
    var opsTypeId: String? = ""//作业Id(从列表中选择)
}
