/*
 * Suspend wrappers for the surgery-order screens and surgery templates: each method either
 * forwards its arguments or packs them into a request object, then returns the
 * ModalityRepository's ApiResponse without inspecting or altering it. The methods share no state
 * except the lazily created repository, so they can be called in any order from whatever coroutine
 * the caller chooses. Most nullable arguments are copied into requests as they are; defaults
 * replace them only where a method does so explicitly, as in the warehouse query and the template
 * calls. Being open and extending CommDataModel, it can be subclassed by screen-specific models.
 */
package com.sytenia.cloudseq.viewmodel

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
import com.sytenia.cloudseq.net.bean.ShoppingCartProduct
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.bean.WareHouse
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadAndDetailsRequest
import com.sytenia.cloudseq.net.request.GetDisAndHosAndPCPAuthWareHouseListV2Request
import com.sytenia.cloudseq.net.request.GetGoodsItemListByGoodsIdRequest
import com.sytenia.cloudseq.net.request.GetGoodsPageListByParentIdRequest
import com.sytenia.cloudseq.net.request.GetOperationTypeListRequest
import com.sytenia.cloudseq.net.request.GetOrderOptionsRequest
import com.sytenia.cloudseq.net.request.GetReceiverUserByAddressIdRequest
import com.sytenia.cloudseq.net.request.GetSurgeryTemplateListRequest
import com.sytenia.cloudseq.net.request.ModalityCommitRequest
import com.sytenia.cloudseq.net.request.Nstp
import com.sytenia.cloudseq.net.request.OprationTypeDetailsRequest
import com.sytenia.cloudseq.net.request.OrderCheckSaleAckRequest
import com.sytenia.cloudseq.net.request.OrderCheckSaleCreditAckRequest
import com.sytenia.cloudseq.net.request.OrderGetDoctorListRequest
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.net.request.SaveSelectWarehouseRequest
import com.sytenia.cloudseq.net.request.SearchOprationTypeRequest
import com.sytenia.cloudseq.net.request.SurgeOrderGetSalesmanRequest
import com.sytenia.cloudseq.repostory.ModalityRepository
import com.sytenia.comm.network.entity.ApiResponse

/**
 * @description：手术订单公用viewModel
 */
open class ModalityModel : CommDataModel() {
    /**
     * Created on the first call of any method below and then reused by all of them for the life of
     * this model.
     */
    private val repository: ModalityRepository by lazy { ModalityRepository() }

    /**
     * 获取关联产品线列表
     */
    suspend fun orderSurgeOrderGetProductLines(): ApiResponse<ArrayList<ProductLine>> {
        // Takes no arguments, so the repository builds the request itself; the response is
        // returned unchanged.
        return repository.orderSurgeOrderGetProductLines()
    }


    /**
     * 获取经销商仓库数据列表
     */
    suspend fun orderSurgeOrderGetDisAndHosAndPCPAuthWareHouseListV2(
        distributorSubNum: Int?,
        productLineNum: String?
    ): ApiResponse<ArrayList<WareHouse>> {
        // Unlike the other lookups, this one replaces nulls before sending: a null
        // distributorSubNum becomes -1 and a null productLineNum becomes an empty string, so
        // (null, "A1") is sent as (-1, "A1") and (5, null) as (5, "").
        val request = GetDisAndHosAndPCPAuthWareHouseListV2Request(
            distributorSubNum ?: -1,
            productLineNum ?: ""
        )
        return repository.orderSurgeOrderGetDisAndHosAndPCPAuthWareHouseListV2(request)
    }

    /**
     * 获取手术需求类型列表 直接列表数据：operationRequirementType
     */
    suspend fun surgeOrderRequireType(): ApiResponse<ArrayList<ModalityRequireType>> {
        return repository.surgeOrderRequireType()
    }


    /**
     * 保存经销商选择的仓库数据
     */
    suspend fun orderSurgeOrderSaveSelectWarehouse(
        request: SaveSelectWarehouseRequest
    ) = request.let {
        // Because let returns its block's result, the inferred return type of this function is
        // whatever the repository call returns; the request is passed on unmodified.
        repository.orderSurgeOrderSaveSelectWarehouse(request)
    }


    /**
     * 获取关联产品线列表
     * 返回是否换芯，是否快递，是否接受自费
     * 以及产品线等信息级一些字典值
     */
    suspend fun orderSurgeOrderGetOrderOptions(
        distributorSubNum: Int?,
        productLineNum: String?
    ): ApiResponse<OrderOptions> {
        // Both fields are copied as given, so nulls reach the request unchanged here, in contrast
        // to the warehouse lookup above.
        val request = GetOrderOptionsRequest().apply {
            this.distributorSubNum = distributorSubNum
            this.productLineNum = productLineNum
        }
        return repository.orderSurgeOrderGetOrderOptions(request)
    }


    /**
     * 根据医院id获取主刀医生列表
     */
    suspend fun orderSurgeOrderGetDoctorList(
        distributorSubNum: Int? = -1,
        hospitalNum: String? = ""
    ): ApiResponse<ArrayList<Doctor>> {
        // The defaults -1 and "" apply only when an argument is omitted; an explicit null is still
        // copied into the request as null.
        val request = OrderGetDoctorListRequest().apply {
            this.distributorSubNum = distributorSubNum
            this.hospitalNum = hospitalNum
        }
        return repository.orderSurgeOrderGetDoctorList(request)
    }

    /**
     * 手术类型
     */
    suspend fun orderSurgeOrderGetOperationTypeList(
        distributorSubNum: Int?,
        productLineNum: String?,
        wareHouseNum: String?
    ): ApiResponse<ArrayList<OperateType>> {
        // Distributor, product line and warehouse together form the query for operation types;
        // each is copied without null checks.
        val request = GetOperationTypeListRequest().apply {
            this.distributorSubNum = distributorSubNum
            this.productLineNum = productLineNum
            this.wareHouseNum = wareHouseNum
        }
        return repository.orderSurgeOrderGetOperationTypeList(request)
    }

    /**
     * 手术类型
     */
    suspend fun orderSurgeOrderSearchOprationType(
        distributorSubNum: Int?,
        productLineNum: String?,
        wareHouseNum: String?,
        searchKey: String? = ""
    ): ApiResponse<ArrayList<SubOpsType>> {
        // Same three keys as the operation-type list plus searchKey, which defaults to an empty
        // string when omitted but stays null if null is passed.
        val request = SearchOprationTypeRequest().apply {
            this.distributorSubNum = distributorSubNum
            this.productLineNum = productLineNum
            this.wareHouseNum = wareHouseNum
            this.searchKey = searchKey
        }
        return repository.orderSurgeOrderSearchOprationType(request)
    }

    /**
     * 根据地址获取收货人，用于收件人
     */
    suspend fun userUserGetReceiverUserByAddressId(addressId: Int?): ApiResponse<ArrayList<UserManagerList>> {
        // The address id alone forms the query for receivers; a null id is sent as null.
        val request = GetReceiverUserByAddressIdRequest().apply {
            this.addressId = addressId
        }
        return repository.userUserGetReceiverUserByAddressId(request)
    }

    /**
     * 获取所有收货人，用于收件人
     */
    suspend fun userUserManageGetConsigneeUserList(
        page: Page,
        keyWord: String?
    ): ApiResponse<PageResponse<UserManagerList>> {
        // Paging and keyword go straight to the repository, which builds the request; no request
        // object is created here.
        return repository.userUserManageGetConsigneeUserList(page, keyWord)
    }

    /**
     * 根据经销商ID和医院获取销售员列表
     */
    suspend fun orderSurgeOrderGetSalesman(
        distributorSubNum: Int?,
        hospitalNum: String?
    ): ApiResponse<ArrayList<Salesman>> {
        // Salesmen are looked up by distributor and hospital; both values are copied as given.
        val request = SurgeOrderGetSalesmanRequest().apply {
            this.distributorSubNum = distributorSubNum
            this.hospitalNum = hospitalNum
        }
        return repository.orderSurgeOrderGetSalesman(request)
    }

    /**
     * 判断是否存在异常消息
     */
    suspend fun orderSurgeOrderCheckSaleAck(productLineNum: String?): ApiResponse<String> {
        // The response body is a String, returned here without interpreting its content.
        val request = OrderCheckSaleAckRequest().apply {
            this.productLineNum = productLineNum
        }
        return repository.orderSurgeOrderCheckSaleAck(request)
    }


    /**
     * 判断客户在公司下面的信用额是否足够
     */
    suspend fun orderSurgeOrderCheckSaleCreditAck(
        productLineNum: String?,
        disWareHouseNum: String?
    ): ApiResponse<String> {
        // Only product line and distributor warehouse are sent; nothing here evaluates the credit
        // result, which is returned as received.
        val request = OrderCheckSaleCreditAckRequest().apply {
            this.productLineNum = productLineNum
            this.disWareHouseNum = disWareHouseNum
        }
        return repository.orderSurgeOrderCheckSaleCreditAck(request)
    }

    /**
     * 获取手术类型的产品明细
     */
    suspend fun orderSurgeOrderGetOprationTypeDetails(opsTypeId: String?): ApiResponse<ArrayList<OpsTypeProductDetail>> {
        // A null opsTypeId is sent as null rather than rejected.
        val request = OprationTypeDetailsRequest().apply {
            this.opsTypeId = opsTypeId
        }
        return repository.orderSurgeOrderGetOprationTypeDetails(request)
    }

    /**
     * 手术订单提交接口
     */
    suspend fun orderSurgeOrderSubmit(request: ModalityCommitRequest): ApiResponse<String> {
        // The caller builds the full submission request; it is forwarded without any checks.
        return repository.orderSurgeOrderSubmit(request)
    }

    /**
     * 商品数据获取接口
     */
    suspend fun orderProductGetPdtCategoryTree(productLineNum: String?): ApiResponse<ArrayList<PdtCategoryTree>> {
        // Reuses the request type of the sale-ack check, since only productLineNum is needed for
        // the category tree.
        val request = OrderCheckSaleAckRequest().apply {
            this.productLineNum = productLineNum
        }
        return repository.orderProductGetPdtCategoryTree(request)
    }

    /**
     * 商品数据获取接口
     */
    suspend fun orderProductGetGoodsPageListByParentId(
        parentId: String?,
        busiType: String?,
        page: Page
    ): ApiResponse<PageResponse<SingleGoods>> {
        // parentId and busiType form the query and page controls paging; topId and serchname stay
        // unset here.
        val request = GetGoodsPageListByParentIdRequest().apply {
            this.parentId = parentId
            this.busiType = busiType
            this.page = page
        }

        return repository.orderProductGetGoodsPageListByParentId(request)
    }

    /**
     * 商品数据获取接口
     */
    suspend fun orderProductGetGoodsItemListByGoodsId(
        goodsId: String?
    ): ApiResponse<ArrayList<GoodsDetailProduct>> {
        val request = GetGoodsItemListByGoodsIdRequest().apply {
            this.goodsId = goodsId
        }
        return repository.orderProductGetGoodsItemListByGoodsId(request)
    }

    /**
     * 商品搜索接口
     */
    suspend fun orderProductSearchGoodsByNumAndName(
        topId: String?,
        serchname: String?,
        busiType: String?,
        page: Page
    ): ApiResponse<PageResponse<SingleGoods>> {
        // Same request class as the parent-id listing, but filled with topId and serchname instead
        // of parentId, so one type serves both browsing and searching.
        val request = GetGoodsPageListByParentIdRequest().apply {
            this.topId = topId
            this.serchname = serchname
            this.busiType = busiType
            this.page = page
        }
        return repository.orderProductSearchGoodsByNumAndName(request)
    }

    /**
     * 获取手术模板列表（仅公司）
     */
    suspend fun orderSurgeryTemplateGetSurgeryTemplateList(
        fStName: String?,
        // 搜索关键词
        fStType: Int?,
        // 手术模板类型
        fCompanyCode: String?,
        // 经销商公司编码
        page: Page,
        // 分页信息
        fEnable: Int? = null,
        // 支持取数位置
        fPdtlineNum: String? = "",
        // 产品线编码
        fStPdtCount: Int = 0,
        // 商品数量
        fStStatus: Int = 20
        // 状态 20 审核通过
    ): ApiResponse<PageResponse<OperateTemplate>> {
        // Each parameter lands in the request field of the same name; omitted ones take the
        // defaults fEnable null, fPdtlineNum "", fStPdtCount 0 and fStStatus 20.
        val request = GetSurgeryTemplateListRequest().apply {
            this.fStType = fStType
            this.fStName = fStName
            this.fCompanyCode = fCompanyCode
            this.page = page
            // fStUsableRange is fixed at 1 whatever the caller passes, so no parameter of this
            // method changes it.
            this.fStUsableRange = 1
            this.fEnable = fEnable
            this.fPdtlineNum = fPdtlineNum
            this.fStPdtCount = fStPdtCount
            this.fStStatus = fStStatus
        }
        return repository.orderSurgeryTemplateGetSurgeryTemplateList(request)
    }


    /**
     * 获取手术模板详情
     */
    suspend fun orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(operateTemplate: OperateTemplate?): ApiResponse<PageResponse<TemplateProductDetail>> {
        // A null operateTemplate leaves both fStNum and fStId null, through the safe calls,
        // instead of throwing.
        val request = GetSurgeryTemplateDetailRequest().apply {
            this.fStNum = operateTemplate?.fStNum
            this.fStId = operateTemplate?.fId
            // Only size is set, to 500, so one response carries at most 500 detail rows; the other
            // Page fields keep their defaults.
            this.page = Page().apply {
                this.size = 500
            }
        }
        return repository.orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(request)
    }


    /**
     * 创建模板
     */
    suspend fun orderSurgeryTemplateOrdersAddSurgeryTemplateHeadAndDetails(
        operateTemplate: OperateTemplate?,
        // 模板内容
        allProductDetailList: MutableList<ShoppingCartProduct>?,
        // 手术模板商品详情
    ): ApiResponse<OperateTemplate> {

        // Header fields are copied from operateTemplate with safe calls, so a null template
        // produces a request whose name, description, product line and company code are all null.
        val request = AddSurgeryTemplateHeadAndDetailsRequest().apply {
            this.fStName = operateTemplate?.fStName
            this.fStDesc = operateTemplate?.fStDesc
            this.fPdtlineNum = operateTemplate?.fPdtlineNum
            this.fPdtlineName = operateTemplate?.fPdtlineName
            // Status and type are both fixed at 20 for every template created here, regardless of
            // the values held by operateTemplate.
            this.fStStatus = 20
            this.fStType = 20
            this.fCompanyCode = operateTemplate?.fCompanyCode
            // run simply yields the list built inside it, which becomes nstpList.
            this.nstpList = kotlin.run {

                ArrayList<Nstp>().apply {
                    // Each cart product becomes one Nstp holding its fPdtnum and fQty, in list
                    // order; for example, two cart items give two entries. A null or empty cart
                    // list yields an empty list, never null.
                    allProductDetailList?.forEach {
                        val nstp = Nstp().apply {
                            this.fPdtNum = it.fPdtnum
                            this.fPdtQuantity = it.fQty
                        }
                        this.add(nstp)
                    }
                }

            }
        }
        // The response is typed as OperateTemplate and returned unchanged.
        return repository.orderSurgeryTemplateOrdersAddSurgeryTemplateHeadAndDetails(request)
    }
}
