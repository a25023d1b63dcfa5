/*
 * Replaces the activity's delivery address list with the chosen addresses and refreshes the
 * adapter if one exists. It then sets updatePersonalInfo to "1", tints the confirm button with
 * color_1180ff and routes its clicks to checkParams.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import androidx.core.content.ContextCompat
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.DeliveryAddress

/**
 * 收货地址选择回调
 * @property activity 关联的Activity
 */
class DeliveryAddressSelectedCallback(
    private val activity: CompleteInfoEditActivity
) : (List<DeliveryAddress>) -> Unit {
    override fun invoke(deliveryAddressSelected: List<DeliveryAddress>) {
        // Clearing before addAll makes the list match the selection exactly, rather than adding to
        // earlier entries.
        activity.mDeliveryAddressList.clear()
        activity.mDeliveryAddressList.addAll(deliveryAddressSelected)
        activity.mDeliveryAddressAdapter?.notifyDataSetChanged()

        activity.updatePersonalInfo = "1"
        activity.binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
            activity,
            R.color.color_1180ff
        )
        activity.binding.btnConfirm.setOnClickListener {
            activity.checkParams()
        }
    }
}
