/*
 * Refills the activity's hospital list from the hospitals field of a successful options response.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.cloudseq.net.bean.OrderOptions
import com.sytenia.comm.network.entity.ApiResponse

class HospitalListSuccess(private val activity: SaleDeclareCreateActivity) : (ApiResponse<OrderOptions>) -> Unit {
    override fun invoke(it: ApiResponse<OrderOptions>) {
        // The list is cleared up front, so a null data or null hospitals field leaves it empty.
        activity.mHospitalList.clear()
        it.data?.let {
            it.hospitals?.let { it1 ->
                activity.mHospitalList.addAll(it1)
            }
        }
    }
}
