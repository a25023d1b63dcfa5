/*
 * Shows the picked address text, and switches the stored address only when its fId differs.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

class DeliveryAddressSelected(private val activity: AddBatchOrderActivity) : (Int, String) -> Unit {

    override fun invoke(position: Int, text: String) {
        activity.binding.tvDeliveryAddress.text = text
        // Only a different address resets the consignee label and mConsignee; re-picking the same
        // one keeps them.
        if (activity.mDeliveryAddress?.fId != activity.mDeliveryAddressList[position].fId) {
            activity.mDeliveryAddress = activity.mDeliveryAddressList[position]
            activity.binding.tvConsigneeArray.text = ""
            activity.mConsignee = null
        }
    }

}
