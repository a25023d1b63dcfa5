/*
 * Holds an fId and a disableOrRemove value, both nullable Ints that default to 0.
 */
package com.sytenia.cloudseq.net.request

class DisableSurgeryTemplateRequest : BaseRequest() {
    var fId : Int? = 0
    var disableOrRemove : Int? = 0
}
