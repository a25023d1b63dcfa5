/*
 * Replaces the activity's invitation-code address list with the chosen addresses and then
 * refreshes the adapter that shows them.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.DeliveryAddress

class InvitationCodeAddressSelectedAction(
    private val activity: CompleteInfoAddActivity
) : (List<DeliveryAddress>) -> Unit {

    override fun invoke(deliveryAddressSelected: List<DeliveryAddress>) {
        // The list is cleared before the new addresses are added, so nothing earlier is kept. A
        // full refresh follows because any row may have changed.
        activity.mDeliveryHaveInvitationCodeAddressList.clear()
        activity.mDeliveryHaveInvitationCodeAddressList.addAll(deliveryAddressSelected)
        activity.mDeliveryHaveInvitationCodeAddressAdapter?.notifyDataSetChanged()
    }
}
