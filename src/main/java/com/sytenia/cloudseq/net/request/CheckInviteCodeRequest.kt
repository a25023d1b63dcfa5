/*
 * Holds an inviteCode that is never null. The one-argument constructor runs the empty one first,
 * then stores the code.
 */
package com.sytenia.cloudseq.net.request

class CheckInviteCodeRequest:BaseRequest{
    var inviteCode : String = ""
    constructor():super()
    constructor(inviteCode:String) : this(){
        this.inviteCode = inviteCode

    }
}
