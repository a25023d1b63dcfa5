/*
 * Refills the activity's full address list from a loaded page and refreshes the invitation-code
 * address adapter.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.comm.network.entity.ApiResponse

class CompanyAddressListSuccess (private val activity: AddNewCompanyActivity) :
    (ApiResponse<PageResponse<DeliveryAddress>>) -> Unit {
    override fun invoke(it: ApiResponse<PageResponse<DeliveryAddress>>) {
        // Cleared even when the response has no records, so null data leaves the list empty; if
        // the list itself is null nothing is stored.
        activity.mAllAddressList?.clear()
        it.data?.records?.let { it1 ->
            activity.mAllAddressList?.addAll(
                it1
            )
        }
        activity.mDeliveryHaveInvitationCodeAddressAdapter?.notifyDataSetChanged()
    }
}
