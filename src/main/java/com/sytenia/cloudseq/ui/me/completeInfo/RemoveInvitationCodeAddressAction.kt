/*
 * Removes the invitation-code address at the position given at construction from its adapter,
 * doing nothing if the adapter is null.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

class RemoveInvitationCodeAddressAction(private val activity: AddNewCompanyActivity,private val position: Int) : () -> Unit {
    override fun invoke() {
        activity.mDeliveryHaveInvitationCodeAddressAdapter?.removeAt(position)
    }
}
