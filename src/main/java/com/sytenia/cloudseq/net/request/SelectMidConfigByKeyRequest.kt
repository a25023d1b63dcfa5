/*
 * Holds one key, fDictKey, which stays null until a caller sets it.
 */
package com.sytenia.cloudseq.net.request

class SelectMidConfigByKeyRequest : BaseRequest() {
    var fDictKey: String? = null
}
