/*
 * Holds a distributorSubNum, which is -1 until set, and a productLineNum. Either constructor may
 * be used, and the two-argument one sets both.
 */
package com.sytenia.cloudseq.net.request

class GetDisAndHosAndPCPAuthWareHouseListV2Request : BaseRequest {
    var distributorSubNum: Int? = -1
    var productLineNum : String? = ""

    constructor(distributorSubNum: Int, productLineNum: String) : super() {
        this.distributorSubNum = distributorSubNum
        this.productLineNum = productLineNum
    }

    constructor() : super()
}
