/*
 * Copies the response's sum into the unread count of the batch entry whose permission is
 * "batch_receive", then refreshes the batch adapter. Nothing changes if no such entry exists.
 */
package com.sytenia.cloudseq.ui.home

import com.sytenia.cloudseq.net.bean.BatchSaleAckGetCountByStatus
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 批次收货 统计
 */
internal class BatchCountCallback(private val fragment: HomeFragment) :
    Function1<ApiResponse<BatchSaleAckGetCountByStatus>, Unit> {

    override fun invoke(data: ApiResponse<BatchSaleAckGetCountByStatus>) {
        fragment.mBatchList.find { it.fPerms == "batch_receive" }?.let {
            it.serviceUnReadCount = data.data?.sum
            fragment.mBatchAdapter?.notifyDataSetChanged()
        }
    }
}
