/*
 * Request removing template details by template number, template id and a list of detail ids.
 */
package com.sytenia.cloudseq.net.request

class RemoveSurgeryTemplateDetailsByNumAndIdsRequest :BaseRequest(){
    var fStNum :String?=null
    var fStId :Int? =null //参数模板号
    var stpIdRemoveList:List<String>?=null
}
