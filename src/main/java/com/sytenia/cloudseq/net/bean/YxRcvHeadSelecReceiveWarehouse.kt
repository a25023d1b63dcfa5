/*
 * A Serializable holder with no methods whose fields, including fId, fIndate and fEnabled, are all
 * nullable strings starting empty.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

class YxRcvHeadSelecReceiveWarehouse : Serializable {
   var fId: String? = ""
    var fStatus: String? = ""
    var fIndate: String? = ""
    var fRedate: String? = ""
    var fRemark: String? = ""
    var fRowversion: String? = ""
    /**
     * fCreaternum, fCreatername and fCreatorName are separate fields, and none is filled from
     * another here.
     */
    var fCreaternum: String? = ""
    var fCreatername: String? = ""
    var fWarehouseNum: String? = ""
    var fWarehouseName: String? = ""
    var fWarehouseRemark: String? = ""
    var fType: String? = ""
    var fCreatorName: String? = ""
    var fCreatorTelephone: String? = ""
    var fTelCountryCode: String? = ""
    var fEnabled: String? = ""
    var fCompanyCode: String? = ""
}
