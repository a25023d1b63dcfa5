/*
 * Holds one sale declaration header as a plain mutable bean with no behavior of its own. Every
 * property is a var with a default, so a no-argument instance is usable at once and callers fill
 * in fields one by one. It implements java.io.Serializable, so Java object serialization writes
 * the two list properties along with the header, and that only succeeds if their elements are
 * serializable too. Several properties are nullable yet start non-null, so readers must still
 * handle null in case a writer assigns it.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

class SaleDeclareHead : Serializable {
    var keyWord: String = ""
    var fBillnum: String = ""
    /**
     * Declared nullable but defaulting to 0L, so an unset value reads as zero while an explicitly
     * cleared one reads as null; fOperationDate and fRedate follow the same pattern.
     */
    var fIndate: Long? = 0L
    var fAgtnameNt: String = ""
    var fOutentnum: String = ""
    var fStatus: String = ""
    var fType: String = ""
    var operateNum: String? = ""
    var operateName: String = ""
    /**
     * Starts as an empty mutable list rather than null, so callers can add to it directly; the
     * details list below does the same.
     */
    var pdtClassGroups: MutableList<PdtClassGroup> = mutableListOf()

    var details: MutableList<SaleDeclareDetail> = mutableListOf()
    var page: String = ""
    /**
     * These range bounds are plain strings, unlike the Long? date fields, so no format is enforced
     * here.
     */
    var startOperationDate: String = ""
    var endOperationDate: String = ""
    var fPdtlineName: String = ""
    var fDocnumNt: String = ""
    var fItemNameNt: String = ""
    var fAgtchildnum: Int? = 0
    var fBillStatus: String = ""
    var fBusinessType: String = ""
    var fFromEnv: String = ""
    var fOutstockName: String = ""
    var fRltBillnum: String = ""
    var fSalesmanNameAgt: String? = ""
    var fSystemCode: String = ""
    var fCreatername: String = ""
    var fDocnameNt: String = ""
    var fItemNumNt: String = ""
    var fInvoiceCompString: String = ""
    var fOperationNum: String = ""
    var fToEnv: String = ""

    var fPdtlineNum: String = ""
    var fCancelType: String = ""
    var fInvoiceNum: String = ""
    var fOperationDate: Long? = 0L
    var fSalesmanNumAgt: String? = ""
    var fTasknum: String = ""
    var fUkid: String = ""
    var fVerifyComponents: String = ""

    var fCreaternum: String = ""
    var fInvoiceCompany: String = ""
    var fNtprice: String = ""
    var fSalesman: String = ""
    var fOuBillNums: String = ""
    var fOpsFollowerNumAgt: String? = ""

    var fAgtbillnum: String = ""
    var fAmtprice: Int? = 0
    var fOpsFollowerName: String = ""
    var fSecAgtnameNt: String = ""
    var fRcvBillnums: String = ""
    var fAmtpriceNt: String = ""
    var fOpsFollowerTelAgt: String? = ""
    var fSecAgtnumNt: Int? = 0

    var fAgtnumNt: Int? = 0
    var fAgttype: String = ""
    var fStockErrordesc: String = ""
    var fOutstockNum: String = ""
    var fNextBillnum: String = ""
    var fRedate: Long? = 0L
    var fRemark: String = ""
    var fSalesmanIdAgt: String = ""

    var fOutentCfmmernum: String = ""
    var fAgtPrice: String = ""
    var fSignature: String = ""
    var fSrcBillnum: String = ""
    var fHosnameNt: String = ""
    var fAmtpriceEndpoint: String = ""
    var fSalesmanName: String = ""
    var fOpstypenameNt: String = ""
    var fOrderbillnums: String = ""
    var fIsStanding: String = ""

    var fCancelStatus: Int? = 0

    var fHosnumNt: String = ""
    var fOpsFollowerNum: String = ""
    var fOpsFollowerNameAgt: String? = ""
    var fNtCfmmername: String = ""
    var fRowversion: Int? = 0
    var fNtCfmdate: String = ""
    var fOpstypeNt: String = ""
    var fSalesmanTelAgt: String? = ""
    var fTurnErrordesc: String = ""
    var fNtRjctreason: String = ""
    var fOpsFollowerIdAgt: String? = ""

    var fId: String = ""

    var fOutentname: String = ""

    var fAdmissionNum: String = ""
    var fOutentRjctreason: String = ""

    var fOutentCfmmername: String = ""
    var fNtCfmmernum: String = ""
    var fPatient: String = ""
    var fOutentCfmdate: String = ""
    var fIsRobot: String? = ""
    var fRobotSernum: String? = ""
    var fRobotSername: String? = ""

}
