/*
 * Wraps each sales-declaration server call as a suspend function that hands the work to one lazily
 * created SaleDeclareRepository and returns its ApiResponse unchanged. Some methods take a request
 * object the caller has already filled. Others take a few plain values, copy them into a fresh
 * request object and send that. Apart from the repository, the class itself keeps no state, so the
 * calls can be made in any order. They must be called from a coroutine. Paged lookups take a Page
 * object that the caller supplies.
 */
package com.sytenia.cloudseq.viewmodel

import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.RobotServer
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.cloudseq.net.bean.SaleDeclareHead
import com.sytenia.cloudseq.net.bean.YxRcvHeadSelecReceiveWarehouse
import com.sytenia.cloudseq.net.bean.YxReportClassificationComponentList
import com.sytenia.cloudseq.net.bean.YxReportSelectJDEOpsType
import com.sytenia.cloudseq.net.request.DeleteDetailsRequest
import com.sytenia.cloudseq.net.request.Page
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
import com.sytenia.cloudseq.repostory.SaleDeclareRepository
import com.sytenia.comm.network.entity.ApiResponse

/**
 * Declared open so other view models can extend it; it inherits from CommDataModel.
 */
open class SaleDeclareModel : CommDataModel() {

    /**
     * The repository is created on the first call and then shared by every call on this instance.
     * Kotlin's default lazy initialises it under a lock, so coroutines running at the same time
     * get the same repository.
     */
    private val repository by lazy { SaleDeclareRepository() }

    /**
     * The caller builds the whole request, including its paging, and gets one page of heads
     * wrapped in PageResponse.
     */
    suspend fun orderYxReportSelectPage(request: YxReportSelectPageRequest): ApiResponse<PageResponse<SaleDeclareHead>> = repository.orderYxReportSelectPage(request)

    /**
     * 详情-头接口
     */
    suspend fun orderYxReportHead(fBillnum: String): ApiResponse<SaleDeclareHead> {
        // A new request is built on every call, and the bill number is the only field this method
        // sets.
        val request = YxReportHeadRequest()
        request.fBillnum = fBillnum
        return repository.orderYxReportHead(request)
    }

    /**
     * 选择收货仓库
     */
    suspend fun orderYxRcvHeadSelecReceiveWarehouse(fSaletype:String, fWtBilltype:String): ApiResponse<ArrayList<YxRcvHeadSelecReceiveWarehouse>> {
        // Both the sale type and the bill type go into the request. The warehouses come back as a
        // plain ArrayList with no paging.
        val request = YxRcvHeadSelecReceiveWarehouseRequest()
        request.fSaletype = fSaletype
        request.fWtBilltype = fWtBilltype
        return repository.orderYxRcvHeadSelecReceiveWarehouse(request)
    }

    /**
     * searchKey is sent as opsTypeName, next to the product line number and the caller's Page.
     * Leaving searchKey out sends its default value.
     */
    suspend fun orderYxReportSelectJDEOpsTypeList(pdtLineNum: String, page: Page, searchKey: String = ""): ApiResponse<PageResponse<YxReportSelectJDEOpsType>> {
        val request = YxReportSelectJDEOpsTypeRequest()
        request.pdtLineNum = pdtLineNum
        request.opsTypeName = searchKey
        request.page = page
        return repository.orderYxReportSelectJDEOpsTypeList(request)
    }

    /**
     * Takes the same bill number as the head lookup and returns that bill's detail rows as a list
     * without paging.
     */
    suspend fun orderYxReportDetails(fBillnum: String): ApiResponse<List<SaleDeclareDetail>> {
        val request = YxReportDetailsRequest()
        request.fBillnum = fBillnum
        return repository.orderYxReportDetails(request)
    }

    /**
     * Saving and adding by barcode both return a list of SaleDeclareDetail rows. Deleting returns
     * only a String payload.
     */
    suspend fun orderYxReportSaveDetails(request: YxReportSaveDetailsRequest) : ApiResponse<ArrayList<SaleDeclareDetail>> = repository.orderYxReportSaveDetails(request)

    suspend fun orderYxReportDeleteDetails(request: DeleteDetailsRequest) : ApiResponse<String> = repository.orderYxReportDeleteDetails(request)

    suspend fun orderYxReportAddByBarCode(request: YxReportAddByBarCodeRequest) : ApiResponse<ArrayList<SaleDeclareDetail>> = repository.orderYxReportAddByBarCode(request)

    /**
     * 提交按钮接口
     */
    suspend fun orderYxReportSubmit(request: YxReportSubmitRequest) : ApiResponse<String> = repository.orderYxReportSubmit(request)

    /**
     * Uses the same YxReportSubmitRequest type as submit; the two differ only in which repository
     * call they reach.
     */
    suspend fun orderYxReportSave(request: YxReportSubmitRequest) : ApiResponse<String> = repository.orderYxReportSave(request)

    suspend fun orderYxReportReceiptDetailsAdd(request: YxReportReceiptDetailsAddRequest) : ApiResponse<String> = repository.orderYxReportReceiptDetailsAdd(request)

    /**
     * Unlike orderYxReportDetails, this detail lookup returns its rows paged through PageResponse.
     */
    suspend fun orderYxReportOtherRvDetailList(request: YxReportOtherRvDetailListRequest): ApiResponse<PageResponse<SaleDeclareDetail>> = repository.orderYxReportOtherRvDetailList(request)

    /**
     * The request property here is spelled fBillNum, with a capital N, unlike the fBillnum used by
     * the other requests.
     */
    suspend fun orderYxReportClassificationComponentList(fBillNum : String): ApiResponse<ArrayList<YxReportClassificationComponentList>> {
        val request = YxReportClassificationComponentListRequest()
        request.fBillNum = fBillNum
        return repository.orderYxReportClassificationComponentList(request)
    }

    /**
     * Builds a request carrying the caller's Page and returns one page of RobotServer entries.
     */
    suspend fun orderYxReportGetNtRobotServerList(page : Page, keyWord: String): ApiResponse<PageResponse<RobotServer>> {
        val request = YxReportGetNtRobotServerListRequest()
        request.page = page
        return repository.orderYxReportGetNtRobotServerList(request)
    }
}
