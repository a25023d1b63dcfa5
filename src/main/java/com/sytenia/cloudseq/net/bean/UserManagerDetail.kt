/*
 * Holds Role and DeliveryAddress lists plus one UserCompany and one User; all start null.
 */
package com.sytenia.cloudseq.net.bean

import java.util.ArrayList

class UserManagerDetail {
    //岗位列表
    var userCompanyRoleList: ArrayList<Role>? = null
    //地址详情
    var userCompanyAddressList: ArrayList<DeliveryAddress>? = null
    var userCompanyRespVo: UserCompany? = null
    var userRespVo: User? = null
}
