/*
 * Replaces the invitation-code delivery addresses with the ones just chosen and refreshes their
 * adapter.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.DeliveryAddress

class DeliveryAddressSelected (private val activity: AddNewCompanyActivity) :
    (List<DeliveryAddress>) -> Unit {
    override fun invoke(deliveryAddressSelected: List<DeliveryAddress>) {
        // Clearing before adding makes the new selection replace the old one; an empty selection
        // empties the list.
        activity.mDeliveryHaveInvitationCodeAddressList.clear()
        activity.mDeliveryHaveInvitationCodeAddressList.addAll(deliveryAddressSelected)
        activity.mDeliveryHaveInvitationCodeAddressAdapter?.notifyDataSetChanged()
    }
}
