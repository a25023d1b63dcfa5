/*
 * Extends BaseRequest with five nullable strings that default to empty, plus two lists,
 * fCompanyRoleIds and addresses, each created empty per instance.
 */
package com.sytenia.cloudseq.net.request

import java.util.ArrayList

class UserManageAuditRequest : BaseRequest() {
    var fUserCompanyId: String? = ""
    var fApproveStatus: String? = ""
    var fAuditRemark: String? = ""
    var fCompanyRoleIds: ArrayList<Int>? = ArrayList()
    var fEntUploadBailmentImgpath: String? = ""
    var fAgtUserNum: String? = ""
    /**
     * addresses is declared non-null, whereas fCompanyRoleIds may be assigned null.
     */
    var addresses: ArrayList<DeliveryAddressRequest> = ArrayList<DeliveryAddressRequest>()
}
