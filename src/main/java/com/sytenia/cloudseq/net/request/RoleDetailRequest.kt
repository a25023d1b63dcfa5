/*
 * Request for one role; the one-argument constructor replaces the -1 default id.
 */
package com.sytenia.cloudseq.net.request

class RoleDetailRequest : BaseRequest {
    var fCompanyRoleId: Int? = -1//角色ID

    constructor() : super()

    constructor(fCompanyRoleId: Int?) : this() {
        this.fCompanyRoleId = fCompanyRoleId
    }
}
