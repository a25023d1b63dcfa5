/*
 * Replaces the salesman list with the response and builds a parallel list of names at matching
 * indexes for the picker.
 */
package com.sytenia.cloudseq.ui.home.modality

import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.cloudseq.net.bean.Salesman

class SalesmanListResponseHandler(
    private val activity: ModalityAddOrderActivity
) : (ApiResponse<ArrayList<Salesman>>) -> Unit {
    override fun invoke(response: ApiResponse<ArrayList<Salesman>>) {
        activity.mSalesmanList.clear()
        activity.mSalesmanArray.clear()
        response.data?.let(activity.mSalesmanList::addAll)
        activity.mSalesmanList.forEach {
            activity.mSalesmanArray.add(it.salemanName.orEmpty())
        }
        // A single salesman is selected and shown automatically. With zero or several salesmen,
        // mSalesman keeps its earlier value.
        if (activity.mSalesmanList.size == 1) {
            activity.mSalesman = activity.mSalesmanList[0]
            activity.binding.tvSalesman.text = activity.mSalesman?.salemanName
        }
    }
}
