/*
 * Holds a user id and a company code, while fSystemCode cannot be null and defaults to "app".
 */
package com.sytenia.cloudseq.net.request

class ChangeCompanyRequest:BaseRequest(){

    var userId: Int? = 0
    var fCompanyCode : String? = ""
    var fSystemCode: String = "app"
}
