/*
 * Replaces the activity's delivery addresses with the paged response records. It also rebuilds a
 * parallel list of display labels at matching indexes for the picker.
 */
package com.sytenia.cloudseq.ui.home.modality

import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.comm.network.entity.ApiResponse

class DeliveryAddressListResponseHandler(
    private val activity: ModalityAddOrderActivity
) : (ApiResponse<PageResponse<DeliveryAddress>>) -> Unit {
    override fun invoke(response: ApiResponse<PageResponse<DeliveryAddress>>) {
        activity.mDeliveryAddressList.clear()
        activity.mDeliveryAddressArray.clear()
        response.data?.records?.let(activity.mDeliveryAddressList::addAll)
        activity.mDeliveryAddressList.forEach {
            // Labels join province, city and address with no separator, and null parts become
            // empty, so null + "A" + "B" gives "AB".
            activity.mDeliveryAddressArray.add(it.fProvince.orEmpty() + it.fCity.orEmpty() + it.fAddress.orEmpty())
        }
    }
}
