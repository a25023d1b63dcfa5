/*
 * Holds a userCompanyId. The one-argument constructor runs the no-argument one first, then sets
 * the id.
 */
package com.sytenia.cloudseq.net.request

class CancelAuthRequest:BaseRequest{

    var userCompanyId : String? = ""
    constructor():super()
    constructor(userCompanyId: String) : this(){
        this.userCompanyId = userCompanyId
    }

}
