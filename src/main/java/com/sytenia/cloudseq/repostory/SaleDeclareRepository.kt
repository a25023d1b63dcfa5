/*
 * Wraps the export-declaration network calls for coroutine callers. Each suspend method passes a
 * lambda that calls the same-named ApiService method to the inherited executeHttp and returns the
 * ApiResponse that executeHttp yields. The only state is the lazily fetched ApiService, which
 * every method shares. The class itself enforces no order between calls.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.api.ApiService
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.RobotServer
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.cloudseq.net.bean.SaleDeclareHead
import com.sytenia.cloudseq.net.bean.YxRcvHeadSelecReceiveWarehouse
import com.sytenia.cloudseq.net.bean.YxReportClassificationComponentList
import com.sytenia.cloudseq.net.bean.YxReportSelectJDEOpsType
import com.sytenia.cloudseq.net.request.DeleteDetailsRequest
import com.sytenia.cloudseq.net.request.YxRcvHeadSelecReceiveWarehouseRequest
import com.sytenia.cloudseq.net.request.YxReportAddByBarCodeRequest
import com.sytenia.cloudseq.net.request.YxReportClassificationComponentListRequest
import com.sytenia.cloudseq.net.request.YxReportDetailsRequest
import com.sytenia.cloudseq.net.request.YxReportGetNtRobotServerListRequest
import com.sytenia.cloudseq.net.request.YxReportHeadRequest
import com.sytenia.cloudseq.net.request.YxReportOtherRvDetailListRequest
import com.sytenia.cloudseq.net.request.YxReportReceiptDetailsAddRequest
import com.sytenia.cloudseq.net.request.YxReportSaveDetailsRequest
import com.sytenia.cloudseq.net.request.YxReportSelectJDEOpsTypeRequest
import com.sytenia.cloudseq.net.request.YxReportSelectPageRequest
import com.sytenia.cloudseq.net.request.YxReportSubmitRequest
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.entity.ApiResponse

class SaleDeclareRepository : BaseRepository() {

    /**
     * Read from RetrofitClient on the first call of any method and then kept for the life of this
     * repository; Kotlin's default lazy is synchronized, so concurrent first calls resolve it only
     * once.
     */
    private val apiService: ApiService by lazy {
        RetrofitClient.apiService
    }

    /**
     * 订单报关
     */
    suspend fun orderYxReportSelectPage(request: YxReportSelectPageRequest): ApiResponse<PageResponse<SaleDeclareHead>> {
        // The request is captured by the lambda and reaches the network only when executeHttp
        // invokes it; headers come back one page at a time inside PageResponse.
        return executeHttp {
            apiService.orderYxReportSelectPage(request)
        }
    }

    /**
     * 出口报关单的详细信息
     */
    suspend fun orderYxReportHead(request: YxReportHeadRequest): ApiResponse<SaleDeclareHead> {
        // Unlike the paged search above, this returns a single SaleDeclareHead for the given
        // request.
        return executeHttp {
            apiService.orderYxReportHead(request)
        }
    }

    /**
     * 获取接收仓库
     */
    suspend fun orderYxRcvHeadSelecReceiveWarehouse(request: YxRcvHeadSelecReceiveWarehouseRequest): ApiResponse<ArrayList<YxRcvHeadSelecReceiveWarehouse>> {
        // Warehouses arrive as a plain ArrayList, not a PageResponse.
        return executeHttp {
            apiService.orderYxRcvHeadSelecReceiveWarehouse(request)
        }
    }

    /**
     * 获取JDE操作类型
     */
    suspend fun orderYxReportSelectJDEOpsTypeList(request: YxReportSelectJDEOpsTypeRequest): ApiResponse<PageResponse<YxReportSelectJDEOpsType>> {
        // Operation types come back paged through PageResponse.
        return executeHttp {
            apiService.orderYxReportSelectJDEOpsTypeList(request)
        }
    }

    /**
     * 订单报关详细信息
     */
    suspend fun orderYxReportDetails(request: YxReportDetailsRequest): ApiResponse<List<SaleDeclareDetail>> {
        // Returns a List of details, while the save and barcode calls below return an ArrayList of
        // the same SaleDeclareDetail type.
        return executeHttp {
            apiService.orderYxReportDetails(request)
        }
    }

    /**
     * 保存订单报关明细信息
     */
    suspend fun orderYxReportSaveDetails(request: YxReportSaveDetailsRequest): ApiResponse<ArrayList<SaleDeclareDetail>> {
        // The response carries the saved detail rows as SaleDeclareDetail objects.
        return executeHttp {
            apiService.orderYxReportSaveDetails(request)
        }
    }

    /**
     * 删除出口报关对象明细
     */
    suspend fun orderYxReportDeleteDetails(request: DeleteDetailsRequest): ApiResponse<String> {
        // Only a String payload is returned, not the remaining detail rows.
        return executeHttp {
            apiService.orderYxReportDeleteDetails(request)
        }
    }

    /**
     * 通过条形码添加出口报关对象明细
     */
    suspend fun orderYxReportAddByBarCode(request: YxReportAddByBarCodeRequest): ApiResponse<ArrayList<SaleDeclareDetail>> {
        // Scanning yields the detail rows that were added, in the same shape as the save response.
        return executeHttp {
            apiService.orderYxReportAddByBarCode(request)
        }
    }

    /**
     * 提交
     */
    suspend fun orderYxReportSubmit(request: YxReportSubmitRequest): ApiResponse<String> {
        // Uses the same YxReportSubmitRequest type as orderYxReportSave; the two differ only in
        // the ApiService endpoint they call.
        return executeHttp {
            apiService.orderYxReportSubmit(request)
        }
    }

    /**
     * 保存
     */
    suspend fun orderYxReportSave(request: YxReportSubmitRequest): ApiResponse<String> {
        // Same request type as the submit call, but it goes to the separate save endpoint.
        return executeHttp {
            apiService.orderYxReportSave(request)
        }
    }

    /**
     * 新增收据明细
     */
    suspend fun orderYxReportReceiptDetailsAdd(request: YxReportReceiptDetailsAddRequest): ApiResponse<String> {
        // Returns a String payload rather than the added rows.
        return executeHttp {
            apiService.orderYxReportReceiptDetailsAdd(request)
        }
    }

    /**
     * 获取其他明细列表
     */
    suspend fun orderYxReportOtherRvDetailList(request: YxReportOtherRvDetailListRequest): ApiResponse<PageResponse<SaleDeclareDetail>> {
        // These other detail rows are paged through PageResponse.
        return executeHttp {
            apiService.orderYxReportOtherRvDetailList(request)
        }
    }

    /**
     * 获取分类组件列表
     */
    suspend fun orderYxReportClassificationComponentList(request: YxReportClassificationComponentListRequest): ApiResponse<ArrayList<YxReportClassificationComponentList>> {
        // Components arrive as an unpaged ArrayList.
        return executeHttp {
            apiService.orderYxReportClassificationComponentList(request)
        }
    }

    /**
     * 获取机器人服务器列表
     */
    suspend fun orderYxReportGetNtRobotServerList(request: YxReportGetNtRobotServerListRequest): ApiResponse<PageResponse<RobotServer>> {
        // Robot servers come back paged through PageResponse, like the header search.
        return executeHttp {
            apiService.orderYxReportGetNtRobotServerList(request)
        }
    }

}
