/*
 * Holds one cart line, with product, pricing, quantity and stock fields alongside two local flags.
 */
package com.sytenia.cloudseq.net.bean

class BatchCartItems {
    /**
     * select and lackTag start false.
     */
    var select = false
    var lackTag: Boolean = false
    var fCompanyCode: String = ""
    var fCreatedBy: String = ""
    var fGoodType: String = ""
    var fGoodsId: String = ""
    var fId: Int? = 0
    var fIndate: Long? = 0
    var fIspromotion: String = ""
    var fPdtlinename: String = ""
    var fPdtlinenum: String = ""
    var fPdtmodel: String = ""
    var fPdtname: String = ""
    var fPdtspec: String = ""
    var fPrice: Double? = 0.0
    var fProductId: String = ""
    /**
     * fProductRemarks, fRemark, fTax and fUpdatedBy are typed Any and start as a fresh Any().
     * Readers must check or cast the actual value before use.
     */
    var fProductRemarks: Any = Any()
    var fQuantity: Int? = 0
    var fRedate: Long? = 0
    var fRemark: Any = Any()
    var fRowversion: Int? = 0
    var fStatus: Int? = 0
    var fStostatus: String = ""
    var fTax: Any = Any()
    var fTaxPrice: Double? = 0.0
    var fTelCountryCode: String = ""
    var fTelephone: String = ""
    var fUpdatedBy: Any = Any()
    var fUserCompanyId: Int? = 0
}
