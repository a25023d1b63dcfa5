/*
 * Every nullable field starts as null, and each request gets its own Page instance.
 */
package com.sytenia.cloudseq.net.request

class UserMangerListRequest : BaseRequest() {
    /**
     *国家区号
     */
    var fTelCountryCode: String? = null

    /**
     * 手机号
     */
    var telephone: String? = null

    /**
     * 名称
     */
    var fName: String? = null

    /**
     * 角色
     */
    var fCompanyRoleId: String? = null
    /**
     * Unlike fEnabled, which is an Int, this status is held as a String.
     */
    var fApproveStatus: String? = null

    /**
     * 是否启用
     */
    var fEnabled: Int? = null
    /**
     * page is non-null and is built with Page's no-argument constructor.
     */
    var page: Page = Page()
}
