/*
 * Rebuilds two parallel collections on the activity from a salesman response: the salesman objects
 * and their display names.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.cloudseq.net.bean.Salesman
import com.sytenia.comm.network.entity.ApiResponse

class SalesmanListSuccess(private val activity: SaleDeclareCreateActivity) : (ApiResponse<ArrayList<Salesman>>) -> Unit {
    override fun invoke(it: ApiResponse<ArrayList<Salesman>>) {
        activity.mSalesmanList.clear()
        activity.mSalesmanArray.clear()
        it.data?.let { it1 ->
            activity.mSalesmanList.addAll(it1)
        }
        // Names are added in list order, so index i of mSalesmanArray names mSalesmanList[i]. A
        // null name becomes an empty string so the indexes stay aligned.
        activity.mSalesmanList.forEach {
            activity.mSalesmanArray.add(it.salemanName ?: "")
        }
    }
}
