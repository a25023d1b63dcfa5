/*
 * Holds one product detail row as mutable nullable fields; every String starts empty and fQty
 * starts at zero.
 */
package com.sytenia.cloudseq.net.bean

class OpsTypeProductDetail {
    var fDeliverytype: String? = ""
    var fId: String? = ""
    var fIndate: String? = ""
    var fPdtcername: String? = ""
    var fPdtmodel: String? = ""
    var fPdtname: String? = ""
    var fPdtnum: String? = ""
    var fPdtsort: String? = ""
    var fPdttype: String? = ""
    /**
     * This is the only numeric field here, and although it starts at zero it can still be set to
     * null.
     */
    var fQty: Int? = 0
    var fRedate: String? = ""
    var fRemark: String? = ""
    var fSpec: String? = ""
    var fStatus: String? = ""
    var fTempid: String? = ""
    var fTempnum: String? = ""
    var fUnitname: String? = ""
}
