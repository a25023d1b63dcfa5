/*
 * Holds process-wide mutable user-management state: the current user's detail and the company's
 * delivery addresses, shared by any caller.
 */
package com.sytenia.cloudseq.ui.home.user

import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.UserManagerDetail

object UserManagerDataHelper{
    //用户管理的"用户信息"
    var userManagerDetail: UserManagerDetail? = null
    /**
     * Renamed for the JVM so it doesn't clash with the property's own generated setter.
     */
    @JvmName("putUserManagerDetail")
    fun setUserManagerDetail(detail: UserManagerDetail?) { userManagerDetail = detail }

    //公司的所有发货地址
    var companyAllDeliveryAddressList = ArrayList<DeliveryAddress>()
}
