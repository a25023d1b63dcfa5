/*
 * Success callback that replaces the activity's address list with the page's records and rebuilds
 * matching label strings.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.comm.network.entity.ApiResponse

class DeliveryAddressesLoaded(private val activity: AddBatchOrderActivity) : (ApiResponse<PageResponse<DeliveryAddress>>) -> Unit {

    override fun invoke(apiResponse: ApiResponse<PageResponse<DeliveryAddress>>) {
        // Both are cleared so their indexes line up; null records leave both empty.
        activity.mDeliveryAddressList.clear()
        activity.mDeliveryAddressArray.clear()
        apiResponse.data?.records?.let {
            activity.mDeliveryAddressList.addAll(it)
        }
        activity.mDeliveryAddressList.forEach {
            // Each label joins province, city and address, with nulls as empty.
            activity.mDeliveryAddressArray.add("${it.fProvince ?: ""}${it.fCity ?: ""}${it.fAddress ?: ""}")
        }
    }

}
