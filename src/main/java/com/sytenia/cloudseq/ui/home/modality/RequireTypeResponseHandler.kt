/*
 * Rebuilds the require type radio group so there is one inflated button per type. The first button
 * is checked and its type stored as checkedRequireType, and later checks look up the type whose
 * code equals the button's tag.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.view.View
import android.widget.RadioButton
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.ModalityRequireType
import com.sytenia.comm.network.entity.ApiResponse

class RequireTypeResponseHandler(private val activity: ModalityAddOrderActivity) :
    (ApiResponse<ArrayList<ModalityRequireType>>) -> Unit {
    override fun invoke(response: ApiResponse<ArrayList<ModalityRequireType>>) {
        // Clearing views and list first keeps repeated responses from stacking buttons, and null
        // data leaves the group empty.
        activity.binding.rgRequireType.removeAllViews()
        activity.requireTypeList.clear()
        response.data?.let(activity.requireTypeList::addAll)
        activity.requireTypeList.forEachIndexed { index, item ->
            val radioButton = View.inflate(activity, R.layout.radio_button_requir_type, null)
                .findViewById<RadioButton>(R.id.radioButton)!!
                .also {
                    it.text = item.name
                    // The list index becomes the view id, so ids run 0, 1, 2 in list order.
                    it.id = index
                    it.tag = item.code
                }
            // This runs before the listener is attached, so the initial selection is assigned
            // directly.
            if (0 == index) {
                radioButton.isChecked = true
                activity.checkedRequireType = item
            }
            // The button's tag holds the require type code
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // If codes repeat, findLast picks the last matching type, and no match sets
                    // null.
                    activity.checkedRequireType =
                        activity.requireTypeList.findLast { it.code == buttonView.tag }
                }
            }
            activity.binding.rgRequireType.addView(radioButton)
        }
    }
}
