/*
 * Fills the owner activity's salesman, company and logistics lists from the options response, each
 * paired with an array of display names in the same order. Every list and array is cleared first,
 * so a repeated response replaces the old data rather than appending.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import com.sytenia.cloudseq.net.bean.BatchOrderGetOptions
import com.sytenia.cloudseq.net.bean.InvCos
import com.sytenia.cloudseq.net.bean.Logistics
import com.sytenia.cloudseq.net.bean.Salesman
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 成功回调：填充业务员、代发车企、物流公司数据，只有一项时自动选中。
 */
internal class GetOptionsResponseHandler(
    private val owner: AddBatchOrderActivity
) : (ApiResponse<BatchOrderGetOptions>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<BatchOrderGetOptions>) {
        // 加载业务员
        owner.mSalesmanList.clear()
        owner.mSalesmanArray.clear()
        // Null data or a null list gives an empty group; null names become empty strings, so array
        // indexes stay aligned with the list.
        owner.mSalesmanList.addAll(apiResponse.data?.salemans ?: mutableListOf<Salesman>())
        owner.mSalesmanList.forEach { item ->
            owner.mSalesmanArray.add(item.salemanName ?: "")
        }
        // Only a single-entry list is auto-selected and shown; with zero or several, the existing
        // selection and text stay as they were.
        if (owner.mSalesmanList.size == 1) {
            owner.mSalesman = owner.mSalesmanList[0]
            owner.binding.tvSalesman.text = owner.mSalesman?.salemanName
        }

        // 加载代发车企
        owner.mInvCosList.clear()
        owner.mInvCosArray.clear()
        owner.mInvCosList.addAll(apiResponse.data?.invCos ?: mutableListOf<InvCos>())
        owner.mInvCosList.forEach { item ->
            owner.mInvCosArray.add(item.coName ?: "")
        }
        if (owner.mInvCosList.size == 1) {
            owner.mInvCos = owner.mInvCosList[0]
            owner.binding.tvCompanyName.text = owner.mInvCos?.coName
        }

        // 加载物流公司
        owner.mLogisticsList.clear()
        owner.mLogisticsArray.clear()
        // Logistics gets no auto-selection, even with one entry.
        owner.mLogisticsList.addAll(apiResponse.data?.logistics ?: mutableListOf<Logistics>())
        owner.mLogisticsList.forEach { item ->
            owner.mLogisticsArray.add(item.deliveryName ?: "")
        }

    }
}
