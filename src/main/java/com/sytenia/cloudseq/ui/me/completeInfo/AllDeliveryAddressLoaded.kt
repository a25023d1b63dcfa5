/*
 * Handles a successful load of all delivery addresses by putting the page's records into two
 * lists: the activity's own address list and the company-wide list in UserManagerDataHelper.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.ui.home.user.UserManagerDataHelper
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 加载全部交付地址成功回调
 *
 */
internal class AllDeliveryAddressLoaded(private val activity: CompleteInfoEditActivity) :
    ((ApiResponse<PageResponse<DeliveryAddress>>) -> Unit) {
    override fun invoke(it: ApiResponse<PageResponse<DeliveryAddress>>) {
        // Both lists are cleared first, so a response with null data or null records leaves them
        // empty rather than holding old entries.
        activity.allDeliveryAddressList.clear()
        UserManagerDataHelper.companyAllDeliveryAddressList.clear()
        it.data?.records?.run {
            activity.allDeliveryAddressList.addAll(this)
            UserManagerDataHelper.companyAllDeliveryAddressList.addAll(this)
        }
    }
}
