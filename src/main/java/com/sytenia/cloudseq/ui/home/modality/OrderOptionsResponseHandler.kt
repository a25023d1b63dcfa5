/*
 * Refills the hospital and logistics lists from one options response. Logistics also get a
 * parallel list of delivery names at matching indexes for the picker.
 */
package com.sytenia.cloudseq.ui.home.modality

import com.sytenia.cloudseq.net.bean.OrderOptions
import com.sytenia.comm.network.entity.ApiResponse

class OrderOptionsResponseHandler(
    private val activity: ModalityAddOrderActivity
) : (ApiResponse<OrderOptions>) -> Unit {
    override fun invoke(response: ApiResponse<OrderOptions>) {
        activity.mHospitalList.clear()
        response.data?.hospitals?.let(activity.mHospitalList::addAll)
        // With exactly one hospital it is selected, shown and used to start the salesman request.
        // With zero or several hospitals, mHospital keeps its earlier value.
        if (activity.mHospitalList.size == 1) {
            activity.mHospital = activity.mHospitalList[0]
            activity.binding.tvHospital.text = activity.mHospital?.hospitalName
            activity.orderSurgeOrderGetSalesman(activity.mHospital)
        }
        activity.mLogisticsList.clear()
        activity.mLogisticsArray.clear()
        response.data?.logistics?.let(activity.mLogisticsList::addAll)
        activity.mLogisticsList.forEach {
            activity.mLogisticsArray.add(it.deliveryName.orEmpty())
        }
    }
}
