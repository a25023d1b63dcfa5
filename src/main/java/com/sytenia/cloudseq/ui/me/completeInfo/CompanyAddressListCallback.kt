/*
 * Refills the activity's address list from a page response and refreshes the adapter that shows
 * it.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.comm.network.entity.ApiResponse

// 获取公司地址列表回调
class CompanyAddressListCallback(private val activity: CompleteInfoAddActivity) : (ApiResponse<PageResponse<DeliveryAddress>>) -> Unit {
    override fun invoke(response: ApiResponse<PageResponse<DeliveryAddress>>){
        // Cleared first, so a response with null data or records leaves an empty list rather than
        // stale entries.
        activity.mAllAddressList?.clear()
        response.data?.records?.let {
            activity.mAllAddressList?.addAll(it)
        }
        activity.mDeliveryHaveInvitationCodeAddressAdapter?.notifyDataSetChanged()
    }
}
