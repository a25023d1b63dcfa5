/*
 * Request payload carrying template header fields and an nstpList of Nstp entries in one body.
 */
package com.sytenia.cloudseq.net.request

class AddSurgeryTemplateHeadAndDetailsRequest : BaseRequest() {
    var fCompanyCode: String? = null
    /**
     * Defaults to 0, unlike the other fields here, which start null.
     */
    var fEnabled: Int? = 0
	var fId: Int? = null
    var fPdtlineName: String? = null
    var fPdtlineNum: String? = null
    var fRemark: String? = null
    var fStDesc: String? = null
    var fStId: Int? = null
    var fStName: String? = null
    var fStNum: String? = null
    var fStStatus: Int? = null
    var fStType: Int? = null
    var nstpList: List<Nstp?>? = null
}
