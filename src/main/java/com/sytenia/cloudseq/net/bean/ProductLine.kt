/*
 * Serializable product line record carrying distributor details, supply-stop status and two
 * warehouse references.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

class ProductLine : Serializable {
    var distributorSubNum: Int? = -1
    var distributorName: String? = ""
    var productLineName: String? = ""
    var productLineNum: String? = ""
    /**
     * Unlike the name fields, these default to null rather than empty strings.
     */
    var stopSupply: String? = null
    var stopSupplyReason: String? = null
    var defaultWareHose: WareHouse? = null
    var selectWareHouse: WareHouse? = null
}
