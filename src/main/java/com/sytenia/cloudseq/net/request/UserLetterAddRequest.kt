/*
 * Extends BaseRequest with two nullable strings, fAuthLetterImgId and fAuthLetterImgJson, both
 * starting empty.
 */
package com.sytenia.cloudseq.net.request

class UserLetterAddRequest  : BaseRequest(){
    var fAuthLetterImgId:String? = ""
    var fAuthLetterImgJson:String? = ""
}
