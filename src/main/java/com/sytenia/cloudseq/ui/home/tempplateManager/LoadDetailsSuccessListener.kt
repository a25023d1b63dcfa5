/*
 * Puts a loaded page of template product details into the activity. It replaces the shared list
 * with the response records, shows or hides tlCommLayout and llCount depending on whether any
 * records are present, and then asks the activity to render them.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.view.View

import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.comm.network.entity.ApiResponse

class LoadDetailsSuccessListener(
    private val activity: AddTemplateActivity
) : (ApiResponse<PageResponse<TemplateProductDetail>>) -> Unit {
    override fun invoke(it: ApiResponse<PageResponse<TemplateProductDetail>>) {
        // The list is cleared first, so null data or null records leave it empty and hide the
        // views instead of keeping stale rows.
        activity.mProductAndInstrumentList.clear()
        it.data?.records?.let { list ->
            activity.mProductAndInstrumentList.addAll(list)
        }
        if (activity.mProductAndInstrumentList.isNotEmpty()) {
            activity.binding.tlCommLayout.visibility = View.VISIBLE
            activity.binding.llCount.visibility = View.VISIBLE
        } else {
            activity.binding.tlCommLayout.visibility = View.GONE
            activity.binding.llCount.visibility = View.GONE
        }
        // This runs in both branches after the list is filled, so an empty result also refreshes
        // the display.
        activity.setProductDetailData()
    }
}
