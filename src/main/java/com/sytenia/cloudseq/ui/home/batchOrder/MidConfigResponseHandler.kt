/*
 * Shows the order-type row only when the configured value contains the selected product line's
 * key, and then refills the order-type list and its name array from the shared temporary data.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import android.view.View
import com.sytenia.cloudseq.net.bean.SelectMidConfigByKey
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 订单类型配置响应：仅当配置值包含所选产线时展示订单类型并加载数据。
 */
internal class MidConfigResponseHandler(
    private val owner: AddBatchOrderActivity
) : (ApiResponse<SelectMidConfigByKey>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<SelectMidConfigByKey>) {
        val fDictValue = apiResponse.data?.fDictValue
        val productLine = BatchOrderTempData.selectProductLine?.drky ?: ""
        // A null config value counts as no match, which hides the row.
        val isContains = fDictValue?.contains(productLine) == true

        if (isContains) {
            owner.mOrderTypeList.clear()
            owner.mOrderTypeArray.clear()
            owner.mOrderTypeList.addAll(BatchOrderTempData.batchOrderTypeList)
            owner.mOrderTypeList.forEach { item ->
                owner.mOrderTypeArray.add(item.orderTypeName ?: "")
            }
            owner.binding.llOrderType.visibility = View.VISIBLE
        } else {
            owner.binding.llOrderType.visibility = View.GONE
        }
    }
}
