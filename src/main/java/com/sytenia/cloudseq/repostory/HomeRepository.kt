/*
 * Wraps backend calls for notices, warnings, carousel items and order counts. Each suspend method
 * hands a single apiService call to the inherited executeHttp and returns the ApiResponse it
 * yields. The methods share only apiService, so they need no call order.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.bean.BannerItem
import com.sytenia.cloudseq.net.bean.BatchSaleAckGetCountByStatus
import com.sytenia.cloudseq.net.bean.GetOrderBacklog
import com.sytenia.cloudseq.net.bean.NoticeList
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.SaleAckBillAppTbcCountV2
import com.sytenia.cloudseq.net.bean.WarningList
import com.sytenia.cloudseq.net.request.BaseRequest
import com.sytenia.cloudseq.net.request.BatchSaleAckGetCountByStatusRequest
import com.sytenia.cloudseq.net.request.GetNoticeListRequest
import com.sytenia.cloudseq.net.request.TodayNoRemindWarningRequest
import com.sytenia.cloudseq.net.request.WarningGetWarningRequest
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.entity.ApiResponse

import java.util.ArrayList

class HomeRepository : BaseRepository() {
    /**
     * Resolved from RetrofitClient on first use, not at construction; the lazy delegate then
     * reuses that same instance for every later call from this repository.
     */
    private val apiService by lazy { RetrofitClient.apiService }


    /**
     * The result comes wrapped in a PageResponse, so which page is returned depends on the fields
     * set in request.
     */
    suspend fun userNewsGetNoticeList(request: GetNoticeListRequest): ApiResponse<PageResponse<NoticeList>> =
        executeHttp { apiService.userNewsGetNoticeList(request) }

    /**
     * Takes no arguments and sends a newly built BaseRequest, so the call carries only what
     * BaseRequest holds by default.
     */
    suspend fun userUserAgreeConfirmReceipt(): ApiResponse<String> =
        executeHttp { apiService.userUserAgreeConfirmReceipt(BaseRequest()) }

    suspend fun userWarningGetWarningList(request: WarningGetWarningRequest): ApiResponse<ArrayList<WarningList>> =
        executeHttp { apiService.userWarningGetWarningList(request) }

    suspend fun userCarouselGetListFromAPP(request: BaseRequest): ApiResponse<ArrayList<BannerItem>> =
        executeHttp { apiService.userCarouselGetListFromAPP(request) }

    suspend fun userWarningTodayNoRemindWarning(request: TodayNoRemindWarningRequest): ApiResponse<String> =
        executeHttp { apiService.userWarningTodayNoRemindWarning(request) }

    /**
     * Like the other parameterless calls, this builds a fresh BaseRequest for each invocation
     * rather than reusing one.
     */
    suspend fun orderSaleAckBillAppTbcCountV2(): ApiResponse<SaleAckBillAppTbcCountV2> =
        executeHttp { apiService.orderSaleAckBillAppTbcCountV2(BaseRequest()) }

    suspend fun orderBatchSaleAckGetCountByStatus(request: BatchSaleAckGetCountByStatusRequest): ApiResponse<BatchSaleAckGetCountByStatus> =
        executeHttp { apiService.orderBatchSaleAckGetCountByStatus(request) }

    suspend fun orderCollectGetOrderBacklog(): ApiResponse<ArrayList<GetOrderBacklog>> =
        executeHttp { apiService.orderCollectGetOrderBacklog(BaseRequest()) }


}
