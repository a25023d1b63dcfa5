/*
 * Stores the warehouse at the picked position of mYxRcvWarehouseList as the activity's warehouse
 * and shows its name in the outstock view.
 */
package com.sytenia.cloudseq.ui.home.declare

class SelectWarehouseListener(private val activity: SaleDeclareCreateActivity) : (Int, String) -> Unit {
    override fun invoke(position: Int, text: String) {
        activity.mYxRcvWarehouse = activity.mYxRcvWarehouseList[position]
        activity.binding.tvOutstockName.text = activity.mYxRcvWarehouse?.fWarehouseName
    }
}
