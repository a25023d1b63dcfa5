/*
 * Exposes one suspend method per remote endpoint used when building and submitting a surgical
 * order. Each method hands its request to the shared Retrofit service from RetrofitClient, runs
 * that call through BaseRepository.executeHttp and returns what executeHttp produces. The service
 * is resolved lazily on first use, and the class holds no other state. Most methods take a request
 * the caller has already built. The two parameterless methods send a new BaseRequest, and one
 * method builds its own request from a page and a keyword. No method calls another, so callers
 * must order the steps of an order themselves.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.bean.Doctor
import com.sytenia.cloudseq.net.bean.GetSurgeryTemplateDetailRequest
import com.sytenia.cloudseq.net.bean.GoodsDetailProduct
import com.sytenia.cloudseq.net.bean.ModalityRequireType
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.OperateType
import com.sytenia.cloudseq.net.bean.OpsTypeProductDetail
import com.sytenia.cloudseq.net.bean.OrderOptions
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.PdtCategoryTree
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.bean.Salesman
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.bean.WareHouse
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadAndDetailsRequest
import com.sytenia.cloudseq.net.request.BaseRequest
import com.sytenia.cloudseq.net.request.GetConsigneeUserListRequest
import com.sytenia.cloudseq.net.request.GetDisAndHosAndPCPAuthWareHouseListV2Request
import com.sytenia.cloudseq.net.request.GetGoodsItemListByGoodsIdRequest
import com.sytenia.cloudseq.net.request.GetGoodsPageListByParentIdRequest
import com.sytenia.cloudseq.net.request.GetOperationTypeListRequest
import com.sytenia.cloudseq.net.request.GetOrderOptionsRequest
import com.sytenia.cloudseq.net.request.GetReceiverUserByAddressIdRequest
import com.sytenia.cloudseq.net.request.GetSurgeryTemplateListRequest
import com.sytenia.cloudseq.net.request.ModalityCommitRequest
import com.sytenia.cloudseq.net.request.OprationTypeDetailsRequest
import com.sytenia.cloudseq.net.request.OrderCheckSaleAckRequest
import com.sytenia.cloudseq.net.request.OrderCheckSaleCreditAckRequest
import com.sytenia.cloudseq.net.request.OrderGetDoctorListRequest
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.net.request.SaveSelectWarehouseRequest
import com.sytenia.cloudseq.net.request.SearchOprationTypeRequest
import com.sytenia.cloudseq.net.request.SurgeOrderGetSalesmanRequest
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.entity.ApiResponse

/**
 * The class is declared open, so it can be subclassed, but its methods carry no open modifier and
 * so stay final in Kotlin.
 */
open class ModalityRepository : BaseRepository() {
    /**
     * Resolved on first access and then reused; Kotlin's default lazy is synchronized, so
     * concurrent first calls from different coroutines share one instance.
     */
    private val apiService by lazy { RetrofitClient.apiService }

    /**
     * Sends a newly built BaseRequest with no fields set here; like every method below, the return
     * type is inferred from executeHttp.
     */
    suspend fun orderSurgeOrderGetProductLines() =
        executeHttp { apiService.orderSurgeOrderGetProductLines(BaseRequest()) }

    /**
     * 查询所有可用医院
     * GetDisAndHosAndPCPAuthWareHouseListV2
     */
    suspend fun orderSurgeOrderGetDisAndHosAndPCPAuthWareHouseListV2(request: GetDisAndHosAndPCPAuthWareHouseListV2Request) =
        executeHttp {
            // The request is built by the caller and forwarded unchanged.
            apiService.orderSurgeOrderGetDisAndHosAndPCPAuthWareHouseListV2(request)
        }


    /**
     * Like the product-line call, this takes no arguments and sends a new BaseRequest.
     */
    suspend fun surgeOrderRequireType() = executeHttp {
        apiService.surgeOrderRequireType(BaseRequest())
    }

    suspend fun orderSurgeOrderSaveSelectWarehouse(request: SaveSelectWarehouseRequest) =
        executeHttp {
            // Nothing is cached in this class, so each invocation runs the service call through
            // executeHttp again.
            apiService.orderSurgeOrderSaveSelectWarehouse(request)
        }

    /**
     * 根据收货地址id 获取医生列表
     */
    suspend fun orderSurgeOrderGetDoctorList(request: OrderGetDoctorListRequest) =
        executeHttp { apiService.orderSurgeOrderGetDoctorList(request) }

    /**
     * 获取切口方式
     */
    suspend fun orderSurgeOrderGetOrderOptions(request: GetOrderOptionsRequest) =
        executeHttp {
            // The caller's GetOrderOptionsRequest decides which options come back; this method
            // adds nothing to it.
            apiService.orderSurgeOrderGetOrderOptions(request)
        }

    /**
     * 获取手术信息
     */
    suspend fun orderSurgeOrderGetOperationTypeList(request: GetOperationTypeListRequest) =
        executeHttp {
            // Passed through as is, with the caller's GetOperationTypeListRequest.
            apiService.orderSurgeOrderGetOperationTypeList(request)
        }

    /**
     * 获取手术下的子类型信息以及是否必填
     */
    suspend fun orderSurgeOrderSearchOprationType(request: SearchOprationTypeRequest) =
        executeHttp {
            // Same pass-through pattern, taking a SearchOprationTypeRequest.
            apiService.orderSurgeOrderSearchOprationType(request)
        }

    /**
     * 根据医院地址id获取收货人 和 账号信息
     */
    suspend fun userUserGetReceiverUserByAddressId(request: GetReceiverUserByAddressIdRequest) =
        executeHttp {
            // The caller supplies the address id inside the request object.
            apiService.userUserGetReceiverUserByAddressId(request)
        }

    /**
     * 根据收货人获取收货人下的账号信息
     */
    suspend fun userUserManageGetConsigneeUserList(page: Page, keyWord: String?) =
        executeHttp {
            // A new GetConsigneeUserListRequest is built on every call, inside the executeHttp
            // block, so no request state carries over between pages.
            apiService.userUserManageGetConsigneeUserList(
                GetConsigneeUserListRequest().apply {
                    // The explicit this. is needed because the parameters page and keyWord shadow
                    // the request properties of the same names inside apply.
                    this.page = page
                    // A null keyWord is assigned as is, with no default put in its place.
                    this.keyWord = keyWord
                }
            )
        }

    /**
     * 获取销售方
     */
    suspend fun orderSurgeOrderGetSalesman(request: SurgeOrderGetSalesmanRequest) =
        executeHttp { apiService.orderSurgeOrderGetSalesman(request) }

    /**
     * 销售方询证函
     */
    suspend fun orderSurgeOrderCheckSaleAck(request: OrderCheckSaleAckRequest) = executeHttp {
        // Takes an OrderCheckSaleAckRequest, the same request type the category-tree call below
        // uses.
        apiService.orderSurgeOrderCheckSaleAck(request)
    }

    /**
     * 销售方公司授信
     */
    suspend fun orderSurgeOrderCheckSaleCreditAck(request: OrderCheckSaleCreditAckRequest) =
        executeHttp {
            // This credit check uses its own request type, unlike the sale-ack check above.
            apiService.orderSurgeOrderCheckSaleCreditAck(request)
        }

    /**
     * 获取器械信息
     */
    suspend fun orderSurgeOrderGetOprationTypeDetails(request: OprationTypeDetailsRequest) =
        executeHttp {
            // Forwards the caller's OprationTypeDetailsRequest unchanged.
            apiService.orderSurgeOrderGetOprationTypeDetails(request)
        }

    /**
     * 提交信息
     */
    suspend fun orderSurgeOrderSubmit(request: ModalityCommitRequest) = executeHttp {
        // The whole order travels in one ModalityCommitRequest, so this class does no validation
        // before sending it.
        apiService.orderSurgeOrderSubmit(request)
    }


    /**
     * 获取所需产品
     */
    suspend fun orderProductGetPdtCategoryTree(request: OrderCheckSaleAckRequest) = executeHttp {
        // Reuses OrderCheckSaleAckRequest as its parameter type, so one request shape serves both
        // this call and orderSurgeOrderCheckSaleAck.
        apiService.orderProductGetPdtCategoryTree(request)
    }

    /**
     * 根据产品分类id获取产品列表
     */
    suspend fun orderProductGetGoodsPageListByParentId(request: GetGoodsPageListByParentIdRequest) =
        executeHttp {
            // The caller sets paging inside the request; this method forwards one page request per
            // call.
            apiService.orderProductGetGoodsPageListByParentId(request)
        }

    /**
     * 模糊查询产品
     */
    suspend fun orderProductSearchGoodsByNumAndName(request: GetGoodsPageListByParentIdRequest) =
        executeHttp {
            // Shares GetGoodsPageListByParentIdRequest with the by-category listing above, so both
            // calls accept the same request type.
            apiService.orderProductSearchGoodsByNumAndName(request)
        }


    /**
     * 获取产品的sku信息
     */
    suspend fun orderProductGetGoodsItemListByGoodsId(request: GetGoodsItemListByGoodsIdRequest) =
        executeHttp {
            // Forwards the caller's GetGoodsItemListByGoodsIdRequest to the service unchanged.
            apiService.orderProductGetGoodsItemListByGoodsId(request)
        }

    /**
     * 分页获取手术模板
     */
    suspend fun orderSurgeryTemplateGetSurgeryTemplateList(request: GetSurgeryTemplateListRequest) =
        executeHttp {
            // Paging, like every other parameter, comes from the caller's
            // GetSurgeryTemplateListRequest.
            apiService.orderSurgeryTemplateGetSurgeryTemplateList(request)
        }

    /**
     * 获取模板商品详细
     */
    suspend fun orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(request: GetSurgeryTemplateDetailRequest) =
        executeHttp { apiService.orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(request) }

    /**
     * 新增手术模板
     */
    suspend fun orderSurgeryTemplateOrdersAddSurgeryTemplateHeadAndDetails(request: AddSurgeryTemplateHeadAndDetailsRequest) =
        executeHttp {
            // The template head and its details are sent together in one request object.
            apiService.orderSurgeryTemplateOrdersAddSurgeryTemplateHeadAndDetails(request)
        }
}
