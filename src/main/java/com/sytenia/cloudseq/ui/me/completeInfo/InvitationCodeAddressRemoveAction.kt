/*
 * Removes the row at the captured position from the activity's invitation-code address adapter, if
 * that adapter is set.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

class InvitationCodeAddressRemoveAction(
    private val activity: CompleteInfoAddActivity,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        activity.mDeliveryHaveInvitationCodeAddressAdapter?.removeAt(position)
    }

}
