/*
 * Serializable role record whose numeric fields default to zero and text fields to empty strings,
 * plus a local selection flag.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

class Role : Serializable {
    var fCompanyCode: String? = ""
    var fCreatedBy: String? = ""
    var fId: Int? = 0
    var fIndate: Long? = 0L
    var fIsBasicRole: Int? = 0
    var fRedate: Long? = 0L
    var fRoleCode: String? = ""
    var fRoleStatus: Int? = 0
    var fRolename: String? = ""
    var fRowversion: Int? = 0
    var fStatus: Int? = 0
    var fUpdatedBy: String? = ""
    var fDesc: String? = ""
    var fEnabled: Int? = 0
    /**
     * This is the only non-nullable field here, and it starts false.
     */
    var select = false
}
