/*
 * Request checking a phone number, with the country code defaulting to +86.
 */
package com.sytenia.cloudseq.net.request

class InvitetelephoneIsExistRequest : BaseRequest() {
    var fTelephone: String? = ""
    var fTelCountryCode: String? = "+86"
}
