/*
 * Removes the delivery address at the position given at construction from mDeliverAddressAdapter,
 * doing nothing if that adapter is null.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

class RemoveDeliveryAddressAction(private val activity: AddNewCompanyActivity,private val position: Int) : () -> Unit {
    override fun invoke() {
        activity.mDeliverAddressAdapter?.removeAt(position)
    }
}
