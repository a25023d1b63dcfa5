/*
 * Forwards surgery template operations to a lazily created TemplateRepository and returns each
 * ApiResponse unchanged, whether or not it succeeded. Some methods take the request object from
 * the caller. Others build one from loose parameters first. After a successful head add or update,
 * head-and-details add, detail removal, disable or remove, it posts the "UPDATE_OR_ADD_TEMPLATE"
 * event with an empty payload, so screens listening on that key can reload. The product line
 * switch, add-by-other, cumulative add and head fetch post nothing.
 */
package com.sytenia.cloudseq.viewmodel

import com.sytenia.cloudseq.net.bean.OperateTemplateInfo
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateDetailsByOtherStRequest
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadAndDetailsRequest
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadRequest
import com.sytenia.cloudseq.net.request.DisableSurgeryTemplateRequest
import com.sytenia.cloudseq.net.request.RemoveSurgeryTemplateDetailsByNumAndIdsRequest
import com.sytenia.cloudseq.repostory.TemplateRepository
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.utils.EventLiveBusUtils

class TemplateModel : ModalityModel() {
    /**
     * Created on the first call to any method and then shared by every later call on this model.
     */
    private val repository: TemplateRepository by lazy { TemplateRepository() }

    /**
     * 手术模板概要--新增
     */
    suspend fun orderSurgeryTemplateAddSurgeryTemplateHead(data: AddSurgeryTemplateHeadRequest): ApiResponse<OperateTemplateInfo> {
        val result = repository.orderSurgeryTemplateAddSurgeryTemplateHead(data)
        if (result.isSuccess()) {
            // Posted only when isSuccess() is true, and listeners get no data in the payload, only
            // the key. A failed result goes back to the caller with no event.
            EventLiveBusUtils.postEvent("UPDATE_OR_ADD_TEMPLATE", "")
        }
        return result
    }

    /**手术模板概要--更新*/
    suspend fun orderSurgeryTemplateRenewalSurgeryTemplateHead(data: AddSurgeryTemplateHeadRequest): ApiResponse<String> {
        val result = repository.orderSurgeryTemplateRenewalSurgeryTemplateHead(data)
        if (result.isSuccess()) {
            EventLiveBusUtils.postEvent("UPDATE_OR_ADD_TEMPLATE", "")
        }
        return result
    }

    /**
     * 切换台次产品线并清空明细
     * */
    suspend fun orderSurgeryTemplateCutPdtlineAndEmptyDetails(fId: Int?, fStNum: String?, basicProductLine: ProductLine):ApiResponse<String>{
        // Only these four fields are taken from the parameters, and every other request field
        // keeps the constructor's value. No event is posted after this call even when it succeeds,
        // so callers that need a refresh must trigger it themselves.
        var  data = AddSurgeryTemplateHeadRequest()
        data.fStNum = fStNum//台次单号
        data.fId = fId//台次id
        data.fPdtlineNum = basicProductLine.productLineNum//产品线编号
        data.fPdtlineName = basicProductLine.productLineName//产品线名称
        return repository.orderSurgeryTemplateCutPdtlineAndEmptyDetails(data)
    }

    /**
     *模板添加其他模板内容
     * */
    suspend fun orderSurgeryTemplateAddSurgeryTemplateDetailsByOtherSt(data: AddSurgeryTemplateDetailsByOtherStRequest):ApiResponse<String>{
        // Passes straight through to the repository, and no update event follows.
        return repository.orderSurgeryTemplateAddSurgeryTemplateDetailsByOtherSt(data)
    }

    /**
     * 手术模板添加产品
     */
    suspend fun orderSurgeryTemplateAddSurgeryTemplateHeadAndDetails(data: AddSurgeryTemplateHeadAndDetailsRequest):ApiResponse<String>{
        val result = repository.orderSurgeryTemplateAddSurgeryTemplateHeadAndDetails(data)
        if (result.isSuccess()) {
            EventLiveBusUtils.postEvent("UPDATE_OR_ADD_TEMPLATE", "")
        }
        return result
    }

    /**
     * 删除手术模板产品
     */
    suspend fun orderSurgeryTemplateRemoveSurgeryTemplateDetailsByNumAndIds(data: RemoveSurgeryTemplateDetailsByNumAndIdsRequest):ApiResponse<String>{
        val result = repository.orderSurgeryTemplateRemoveSurgeryTemplateDetailsByNumAndIds(data)
        // The same event key is used for removals, so listeners cannot tell a deletion from an
        // addition.
        if (result.isSuccess()) {
            EventLiveBusUtils.postEvent("UPDATE_OR_ADD_TEMPLATE", "")
        }
        return result
    }

    /**
     * 累计添加
     */
    suspend fun orderSurgeryTemplateAddSurgeryTemplateDetailsByProductsCumulative(data: AddSurgeryTemplateHeadAndDetailsRequest):ApiResponse<String>{
        // Shares the request type with the head-and-details add above, but posts no update event
        // on success.
        return repository.orderSurgeryTemplateAddSurgeryTemplateDetailsByProductsCumulative(data)
    }

    /**
     * 停启用手术模板或删除手术模板
     */
    suspend fun orderSurgeryTemplateDisableSurgeryTemplate(fId: Int?,disableOrRemove: Int?): ApiResponse<String> {
        // disableOrRemove goes to the repository unchanged; this code does not tell what its
        // values mean.
        val data = DisableSurgeryTemplateRequest()
        data.fId = fId
        data.disableOrRemove = disableOrRemove
        val result = repository.orderSurgeryTemplateDisableSurgeryTemplate(data)
        if (result.isSuccess()) {
            EventLiveBusUtils.postEvent("UPDATE_OR_ADD_TEMPLATE", "")
        }
        return result
    }

    /**
     * 手术模板概要
     */
    suspend fun orderSurgeryTemplateGetSurgeryTemplateHead(fId: Int?): ApiResponse<OperateTemplateInfo> {
        // Reuses the disable request type with only fId set, so disableOrRemove stays at its
        // default. This is a read, and no event is posted.
        val data = DisableSurgeryTemplateRequest()
        data.fId = fId
        return repository.orderSurgeryTemplateGetSurgeryTemplateHead(data)
    }

    /**
     * 删除手术模板
     */
    suspend fun orderSurgeryTemplateRemoveSurgeryTemplate(fId: Int?): ApiResponse<String> {
        // Only fId is set on the request; disableOrRemove is left at its default.
        val data = DisableSurgeryTemplateRequest()
        data.fId = fId
        val result = repository.orderSurgeryTemplateRemoveSurgeryTemplate(data)
        if (result.isSuccess()) {
            EventLiveBusUtils.postEvent("UPDATE_OR_ADD_TEMPLATE", "")
        }
        return result
    }


}
