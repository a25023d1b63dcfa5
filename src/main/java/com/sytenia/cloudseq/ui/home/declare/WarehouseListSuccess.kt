/*
 * Rebuilds the activity's warehouse objects and their parallel list of names from a successful
 * response. Both are cleared first, so null data leaves both empty.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.cloudseq.net.bean.YxRcvHeadSelecReceiveWarehouse
import com.sytenia.comm.network.entity.ApiResponse

class WarehouseListSuccess(private val activity: SaleDeclareCreateActivity) : (ApiResponse<ArrayList<YxRcvHeadSelecReceiveWarehouse>>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<ArrayList<YxRcvHeadSelecReceiveWarehouse>>) {
        activity.mYxRcvWarehouseArray.clear()
        activity.mYxRcvWarehouseList.clear()
        apiResponse.data?.let {
            activity.mYxRcvWarehouseList.addAll(it)
        }
        // Names follow list order, so position i in mYxRcvWarehouseArray matches
        // mYxRcvWarehouseList[i], which SelectWarehouseListener indexes. A null name is stored as
        // an empty string to keep that alignment.
        activity.mYxRcvWarehouseList.forEach {
            activity.mYxRcvWarehouseArray.add(it.fWarehouseName ?: "")
        }
    }
}
