/*
 * The constructors set telephone, and optionally smsCode and fTelCountryCode; property
 * initializers run before the constructor bodies, so any field a constructor does not set keeps
 * its default, such as +86.
 */
package com.sytenia.cloudseq.net.request

class SendSmsCode : BaseRequest {
    constructor()
    constructor(telephone: String) {
        this.telephone = telephone
    }

    constructor(telephone: String, fTelCountryCode: String) {
        this.telephone = telephone
        this.fTelCountryCode = fTelCountryCode
    }

    /**
     * Here the second String is smsCode, but in the two-argument form it is the country code.
     */
    constructor(telephone: String, smsCode: String, fTelCountryCode: String) {
        this.telephone = telephone
        this.smsCode = smsCode
        this.fTelCountryCode = fTelCountryCode
    }

    var telephone = ""
    var smsCode = ""
    var fTelCountryCode = "+86"
    var pwd: String? = null
    var resetPwd: Boolean? = null
}
