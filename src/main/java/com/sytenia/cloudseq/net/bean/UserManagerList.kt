/*
 * A Serializable holder of mutable, nullable fields with no methods: strings default to empty,
 * numbers to zero, and roleList to null.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable
import java.util.ArrayList

class UserManagerList :Serializable {
    /**
     * Serializing a non-null roleList also requires every Role in it to be serializable, or Java
     * serialization throws.
     */
    var roleList: ArrayList<Role>? = null
    var fApproveStatus: String? = ""
    /**
     * fAuditDate and fRedate are Longs defaulting to 0L; nothing here gives their unit.
     */
    var fAuditDate: Long? = 0L
    var fCompanyName: String? = ""
    var fCurAppCompanyCode: String? = ""
    var fCurAppCompanyName: String? = ""
    var fCurWebCompanyCode: String? = ""
    var fId: Int? = 0
    var fRedate: Long? = 0L
    var fUpdatedBy: String? = ""
    var fUserId: Int? = 0
    var fRemark: String? = ""
    var fCurWebCompanyName: String? = ""
    var fName: String? = ""
    var fApplyCompanyName: String? = ""
    var fAuditRemark: String? = ""
    var fRowversion: Int? = 0
    var fStatus: Int? = 0
    var fCompanyCode: String? = ""
    var fEnabled: Int? = 0
    var fTelCountryCode: String? = ""
    var fTelephone: String? = ""
    var fType: String? = ""
    var fAgtUserNum: String? = ""

}
