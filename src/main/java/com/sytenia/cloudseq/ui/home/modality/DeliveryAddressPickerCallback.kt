/*
 * Shows the picked text every time, but replaces the stored address and clears the consignee only
 * when the picked id differs.
 */
package com.sytenia.cloudseq.ui.home.modality

class DeliveryAddressPickerCallback(
    private val activity: ModalityAddOrderActivity
) : (Int, String) -> Unit {
    override fun invoke(position: Int, text: String) {
        activity.binding.tvDeliveryAddress.text = text
        // position indexes mDeliveryAddressList, so picker items must keep that list's order.
        if (activity.mDeliveryAddressList[position].fId != activity.mDeliveryAddress?.fId) {
            activity.mDeliveryAddress = activity.mDeliveryAddressList[position]
            activity.mConsignee = null
            activity.binding.tvConsigneeArray.text = ""
        }
    }
}
