/*
 * Holds mutable nullable fields with no methods, including HosAuth and UscInfo objects that start
 * null; unlike its neighbours it is not Serializable.
 */
package com.sytenia.cloudseq.net.bean

class WarningList {
    var hosAuth: HosAuth? = null
    var uscinfo:UscInfo? = null
    var fIndate: Long? = 0L
    var fEnabled: Int? = 0
    var fId: Int? = 0
    var fLastReqDate: Long? = 0L
    /**
     * Stored as given; nothing here derives it from fIndate or fLastReqDate.
     */
    var fRemainingDays: Int? = 0
    var fShowValues: String? = ""
    var fSourceData: Long? = 0L
    var fTabId: Int? = 0
    var fTodayEnabled: Int? = 0
    var fEnabledLog: String? = ""
    var fUserId: Int? = 0
    var fWcNum: String? = ""
    var fCompanyCode: String? = ""
    var fRemark: String? = ""
    var fMenuUrl: String? = ""
    var fParamCols: String? = ""
}
