/*
 * Copies backlog counts from the response onto three fragment menu lists. Each entry is matched to
 * a backlog whose billFlag equals the entry's permission, and each list's adapter is refreshed
 * after that list is updated. An entry with no match, or a response with null data, gets a count
 * of 0.
 */
package com.sytenia.cloudseq.ui.home

import com.sytenia.cloudseq.net.bean.GetOrderBacklog
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 待办数量 统计回调
 */
internal class OrderBacklogCallback(private val fragment: HomeFragment) :
    Function1<ApiResponse<ArrayList<GetOrderBacklog>>, Unit> {

    override fun invoke(data: ApiResponse<ArrayList<GetOrderBacklog>>) {
        fragment.mModalityList.forEach {
            // Entries with permission "declare_confirm" are skipped, so their count stays
            // unchanged.
            if ("declare_confirm" != it.fPerms) {
                val count = data.data?.find { backlog -> it.fPerms == backlog.billFlag }?.backlogCount ?: "0"
                // backlogCount is a string parsed with toInt: "5" becomes 5, and a non-numeric
                // value throws NumberFormatException.
                it.serviceUnReadCount = count.toInt()
            }
        }
        fragment.mModalityAdapter?.notifyDataSetChanged()
        fragment.mBatchList.forEach {
            // "batch_receive" is skipped because BatchCountCallback sets that count from a
            // separate response.
            if ("batch_receive" != it.fPerms) {
                val count = data.data?.find { backlog -> it.fPerms == backlog.billFlag }?.backlogCount ?: "0"
                it.serviceUnReadCount = count.toInt()
            }
        }
        fragment.mBatchAdapter?.notifyDataSetChanged()
        fragment.mOtherList.forEach {
            val count = data.data?.find { backlog -> it.fPerms == backlog.billFlag }?.backlogCount ?: "0"
            it.serviceUnReadCount = count.toInt()
        }
        fragment.mOtherAdapter?.notifyDataSetChanged()
    }
}
