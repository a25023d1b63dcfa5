/*
 * Forwards surgery template operations to the matching ApiService call, one method per endpoint,
 * each wrapped in the inherited executeHttp so the result comes back as an ApiResponse. The
 * repository keeps no state beyond the lazily resolved service, so it imposes no call order of its
 * own.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.api.ApiService
import com.sytenia.cloudseq.net.bean.OperateTemplateInfo
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateDetailsByOtherStRequest
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadAndDetailsRequest
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadRequest
import com.sytenia.cloudseq.net.request.DisableSurgeryTemplateRequest
import com.sytenia.cloudseq.net.request.RemoveSurgeryTemplateDetailsByNumAndIdsRequest
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 配置模版
 * */
class TemplateRepository:BaseRepository() {
    /**
     * Resolved from RetrofitClient on first use rather than at construction, then reused by every
     * method below.
     */
    private val apiService: ApiService by lazy { RetrofitClient.apiService }

    /**
     * One of two methods returning OperateTemplateInfo; the other eight return String.
     */
    suspend fun orderSurgeryTemplateAddSurgeryTemplateHead(request: AddSurgeryTemplateHeadRequest): ApiResponse<OperateTemplateInfo> = executeHttp {
        apiService.orderSurgeryTemplateAddSurgeryTemplateHead(request)
    }

    /**
     * Takes the same head request type as the add call above, so one request object can feed
     * either endpoint.
     */
    suspend fun orderSurgeryTemplateRenewalSurgeryTemplateHead(request: AddSurgeryTemplateHeadRequest): ApiResponse<String> = executeHttp {
        apiService.orderSurgeryTemplateRenewalSurgeryTemplateHead(request)
    }


    /**
     * Takes the head request rather than a details request, even though the call affects details.
     */
    suspend fun orderSurgeryTemplateCutPdtlineAndEmptyDetails(request: AddSurgeryTemplateHeadRequest): ApiResponse<String> = executeHttp {
        apiService.orderSurgeryTemplateCutPdtlineAndEmptyDetails(request)
    }

    suspend fun orderSurgeryTemplateAddSurgeryTemplateDetailsByOtherSt(request: AddSurgeryTemplateDetailsByOtherStRequest): ApiResponse<String> = executeHttp {
        apiService.orderSurgeryTemplateAddSurgeryTemplateDetailsByOtherSt(request)
    }

    /**
     * Takes the same request type as the cumulative call below; only the endpoint differs.
     */
    suspend fun orderSurgeryTemplateAddSurgeryTemplateHeadAndDetails(request: AddSurgeryTemplateHeadAndDetailsRequest): ApiResponse<String> = executeHttp {
        apiService.orderSurgeryTemplateAddSurgeryTemplateHeadAndDetails(request)
    }

    suspend fun orderSurgeryTemplateRemoveSurgeryTemplateDetailsByNumAndIds(request: RemoveSurgeryTemplateDetailsByNumAndIdsRequest): ApiResponse<String> = executeHttp {
        apiService.orderSurgeryTemplateRemoveSurgeryTemplateDetailsByNumAndIds(request)
    }

    suspend fun orderSurgeryTemplateAddSurgeryTemplateDetailsByProductsCumulative(request: AddSurgeryTemplateHeadAndDetailsRequest): ApiResponse<String> = executeHttp {
        apiService.orderSurgeryTemplateAddSurgeryTemplateDetailsByProductsCumulative(request)
    }

    /**
     * Disable, fetch head and remove all take DisableSurgeryTemplateRequest.
     */
    suspend fun orderSurgeryTemplateDisableSurgeryTemplate(request: DisableSurgeryTemplateRequest): ApiResponse<String> = executeHttp {
        apiService.orderSurgeryTemplateDisableSurgeryTemplate(request)
    }

    /**
     * Returns OperateTemplateInfo, the same result type as the add-head call.
     */
    suspend fun orderSurgeryTemplateGetSurgeryTemplateHead(request: DisableSurgeryTemplateRequest): ApiResponse<OperateTemplateInfo> = executeHttp {
        apiService.orderSurgeryTemplateGetSurgeryTemplateHead(request)
    }

    suspend fun orderSurgeryTemplateRemoveSurgeryTemplate(request: DisableSurgeryTemplateRequest): ApiResponse<String> = executeHttp {
        apiService.orderSurgeryTemplateRemoveSurgeryTemplate(request)
    }

}
