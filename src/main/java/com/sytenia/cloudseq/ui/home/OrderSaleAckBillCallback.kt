/*
 * Puts the pending count from a sales-acknowledgement response onto the home menu entry with
 * permission declare_confirm, then redraws the menu adapter.
 */
package com.sytenia.cloudseq.ui.home

import com.sytenia.cloudseq.net.bean.SaleAckBillAppTbcCountV2
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 销售确认单 待确认数量 统计
 */
internal class OrderSaleAckBillCallback(private val fragment: HomeFragment) :
    Function1<ApiResponse<SaleAckBillAppTbcCountV2>, Unit> {

    override fun invoke(data: ApiResponse<SaleAckBillAppTbcCountV2>) {
        // Only the declare_confirm entry takes this count; OrderBacklogCallback skips it.
        fragment.mModalityList.find { it.fPerms == "declare_confirm" }?.let {
            // find takes only the first matching entry; a null data payload sets the count to
            // null.
            it.serviceUnReadCount = data.data?.tbcCount
            fragment.mModalityAdapter?.notifyDataSetChanged()
        }
    }
}
