/*
 * Request for one address id, which stays -1 until a caller sets it.
 */
package com.sytenia.cloudseq.net.request

class GetReceiverUserByAddressIdRequest : BaseRequest() {
    var addressId: Int? = -1
}
