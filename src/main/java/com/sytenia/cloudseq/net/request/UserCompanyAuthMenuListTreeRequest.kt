/*
 * Does not extend BaseRequest; userId starts at 0 and both codes start as empty strings.
 */
package com.sytenia.cloudseq.net.request

class UserCompanyAuthMenuListTreeRequest {
    var userId:Int? = 0
    var fCompanyCode:String? = ""
    var fSystemCode:String? = ""
}
