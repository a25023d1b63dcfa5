/*
 * Declares the app's HTTP API as a single Retrofit interface of suspend POST calls. Each call
 * sends one request object as a JSON body and returns an ApiResponse that wraps a typed payload.
 * The calls cover login and SMS auth, company, user, role and address management, surgery orders,
 * the batch-order cart, surgery templates, yxReport documents and warnings. Several endpoints
 * share a request type, so one object shape feeds more than one call. BatchOrderGetCartSumRequest
 * drives reading cart items, reading the cart sum and clearing the cart.
 * DisableSurgeryTemplateRequest drives getting, disabling and removing a template head, and
 * YxReportSubmitRequest serves both save and submit.
 */
package com.sytenia.cloudseq.net.api

import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.net.bean.AppMenuTree
import com.sytenia.cloudseq.net.bean.BannerItem
import com.sytenia.cloudseq.net.bean.BatchCartItems
import com.sytenia.cloudseq.net.bean.BatchOrderGetBatchWarehouseList
import com.sytenia.cloudseq.net.bean.BatchOrderGetIsShowPriceAll
import com.sytenia.cloudseq.net.bean.BatchOrderGetOptions
import com.sytenia.cloudseq.net.bean.BatchProductLine
import com.sytenia.cloudseq.net.bean.BatchSaleAckGetCountByStatus
import com.sytenia.cloudseq.net.bean.CartItemsChkStoAndsetPrice
import com.sytenia.cloudseq.net.bean.CartSum
import com.sytenia.cloudseq.net.bean.CheckVersion
import com.sytenia.cloudseq.net.bean.CompanyAuthLetter
import com.sytenia.cloudseq.net.bean.CompanyInfo
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.Doctor
import com.sytenia.cloudseq.net.bean.GetOrderBacklog
import com.sytenia.cloudseq.net.bean.GetSurgeryTemplateDetailRequest
import com.sytenia.cloudseq.net.bean.GoodsDetailProduct
import com.sytenia.cloudseq.net.bean.JDECompanyProvince
import com.sytenia.cloudseq.net.bean.JDEProvince
import com.sytenia.cloudseq.net.bean.LoginBean
import com.sytenia.cloudseq.net.bean.ModalityRequireType
import com.sytenia.cloudseq.net.bean.NoticeList
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.OperateTemplateInfo
import com.sytenia.cloudseq.net.bean.OperateType
import com.sytenia.cloudseq.net.bean.OpsTypeProductDetail
import com.sytenia.cloudseq.net.bean.OrderOptions
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.PdtCategoryTree
import com.sytenia.cloudseq.net.bean.ProduceList
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.bean.RobotServer
import com.sytenia.cloudseq.net.bean.Role
import com.sytenia.cloudseq.net.bean.RoleDetail
import com.sytenia.cloudseq.net.bean.SaleAckBillAppTbcCountV2
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.cloudseq.net.bean.SaleDeclareHead
import com.sytenia.cloudseq.net.bean.Salesman
import com.sytenia.cloudseq.net.bean.SelectMidConfigByKey
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.net.bean.SmsCode
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.net.bean.TelCountryType
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.cloudseq.net.bean.UserCompany
import com.sytenia.cloudseq.net.bean.UserManagerDetail
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.bean.WareHouse
import com.sytenia.cloudseq.net.bean.WarningList
import com.sytenia.cloudseq.net.bean.YxRcvHeadSelecReceiveWarehouse
import com.sytenia.cloudseq.net.bean.YxReportClassificationComponentList
import com.sytenia.cloudseq.net.bean.YxReportSelectJDEOpsType
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateDetailsByOtherStRequest
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadAndDetailsRequest
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadRequest
import com.sytenia.cloudseq.net.request.AutoLoginRequest
import com.sytenia.cloudseq.net.request.BaseRequest
import com.sytenia.cloudseq.net.request.BasicGetProducePageRequest
import com.sytenia.cloudseq.net.request.BatchOrderAddCartItemRequest
import com.sytenia.cloudseq.net.request.BatchOrderDeleteCartItemsRequest
import com.sytenia.cloudseq.net.request.BatchOrderGetCartItemsChkStoAndsetPriceRequest
import com.sytenia.cloudseq.net.request.BatchOrderGetCartSumRequest
import com.sytenia.cloudseq.net.request.BatchOrderGetOptionsRequest
import com.sytenia.cloudseq.net.request.BatchOrderGetPdtPriceRequest
import com.sytenia.cloudseq.net.request.BatchOrderGetQtyAvlListByStoRequest
import com.sytenia.cloudseq.net.request.BatchOrderSubmitRequest
import com.sytenia.cloudseq.net.request.BatchOrderUpdateQuantityRequest
import com.sytenia.cloudseq.net.request.BatchSaleAckGetCountByStatusRequest
import com.sytenia.cloudseq.net.request.CancelAuthRequest
import com.sytenia.cloudseq.net.request.ChangeCompanyRequest
import com.sytenia.cloudseq.net.request.CheckInviteCodeRequest
import com.sytenia.cloudseq.net.request.CheckUpdateReqRequest
import com.sytenia.cloudseq.net.request.CompanyAddressRequest
import com.sytenia.cloudseq.net.request.CompleteInfoRequest
import com.sytenia.cloudseq.net.request.DeleteDetailsRequest
import com.sytenia.cloudseq.net.request.DeliveryAddressRequest
import com.sytenia.cloudseq.net.request.DisableSurgeryTemplateRequest
import com.sytenia.cloudseq.net.request.GetDisAndHosAndPCPAuthWareHouseListV2Request
import com.sytenia.cloudseq.net.request.GetGoodsItemListByGoodsIdRequest
import com.sytenia.cloudseq.net.request.GetGoodsPageListByParentIdRequest
import com.sytenia.cloudseq.net.request.GetNoticeListRequest
import com.sytenia.cloudseq.net.request.GetOperationTypeListRequest
import com.sytenia.cloudseq.net.request.GetOrderOptionsRequest
import com.sytenia.cloudseq.net.request.GetReceiverUserByAddressIdRequest
import com.sytenia.cloudseq.net.request.GetSurgeryTemplateListRequest
import com.sytenia.cloudseq.net.request.InvitetelephoneIsExistRequest
import com.sytenia.cloudseq.net.request.ModalityCommitRequest
import com.sytenia.cloudseq.net.request.MyCompanyListRequest
import com.sytenia.cloudseq.net.request.OprationTypeDetailsRequest
import com.sytenia.cloudseq.net.request.OrderCheckSaleAckRequest
import com.sytenia.cloudseq.net.request.OrderCheckSaleCreditAckRequest
import com.sytenia.cloudseq.net.request.OrderGetDoctorListRequest
import com.sytenia.cloudseq.net.request.RemoveSurgeryTemplateDetailsByNumAndIdsRequest
import com.sytenia.cloudseq.net.request.RoleDetailRequest
import com.sytenia.cloudseq.net.request.SaveSelectWarehouseRequest
import com.sytenia.cloudseq.net.request.SearchOprationTypeRequest
import com.sytenia.cloudseq.net.request.SelectMidConfigByKeyRequest
import com.sytenia.cloudseq.net.request.SendSmsCode
import com.sytenia.cloudseq.net.request.SurgeOrderGetSalesmanRequest
import com.sytenia.cloudseq.net.request.TodayNoRemindWarningRequest
import com.sytenia.cloudseq.net.request.UserCompanyAuthMenuListTreeRequest
import com.sytenia.cloudseq.net.request.UserLetterAddRequest
import com.sytenia.cloudseq.net.request.UserManageAuditRequest
import com.sytenia.cloudseq.net.request.UserMangerDetailRequest
import com.sytenia.cloudseq.net.request.UserMangerListRequest
import com.sytenia.cloudseq.net.request.UserUserManageEditRequest
import com.sytenia.cloudseq.net.request.WarningGetWarningRequest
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
import com.sytenia.comm.network.entity.ApiResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime, and each relative path here resolves against the
 * base URL given to that builder. Since every method is suspend and returns ApiResponse directly,
 * a non-2xx HTTP status throws an HttpException instead of returning a value. Callers therefore
 * need to catch it around these calls. Action endpoints return ApiResponse<String>, so the
 * server's outcome arrives only inside the wrapper. getQtyAvlListBySto returns a Map keyed by
 * product code with Float quantities, which allows fractional values. updateQuantity and
 * updateRemark take the same BatchOrderUpdateQuantityRequest.
 */
interface ApiService {

    /**
     * 鉴权相关
     */
    /**批量订单 鉴权-获取所有产品线Spinner*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/basic/getAllProductLinesSpinner")
    suspend fun basicGetAllProductLinesSpinner(@Body baseRequest: BaseRequest): ApiResponse<ArrayList<ProductLine>>

    /**分页获取产品列表*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/basic/getProducePage")
    suspend fun orderBasicGetProducePage(@Body request: BasicGetProducePageRequest): ApiResponse<PageResponse<ProduceList>>


    /**批量订单 购物车 -获取批量产品线SPINNER */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/getBatchProductLines")
    suspend fun orderBatchOrderGetBatchProductLines(@Body checkInviteCodeRequest: BaseRequest): ApiResponse<ArrayList<BatchProductLine>>

    /**获取订单选项*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/getOrderOptions")
    suspend fun orderSurgeOrderGetOrderOptions(@Body getOperationTypeListRequest: GetOrderOptionsRequest): ApiResponse<OrderOptions>


    /**获取业务员**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/getSalesman")
    suspend fun orderSurgeOrderGetSalesman(@Body request: SurgeOrderGetSalesmanRequest): ApiResponse<ArrayList<Salesman>>

    /**查询手术类型 --- 业务模块*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/searchOprationType")
    suspend fun orderSurgeOrderSearchOprationType(@Body warehouseRequest: SearchOprationTypeRequest): ApiResponse<ArrayList<SubOpsType>>

    /**获取手术类型列表---业务模块**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/getOperationTypeList")
    suspend fun orderSurgeOrderGetOperationTypeList(@Body getOperationTypeListRequest: GetOperationTypeListRequest): ApiResponse<ArrayList<OperateType>>

    /**获取手术类型下的产品列表--鉴权业务模块**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/getOprationTypeDetails")
    suspend fun orderSurgeOrderGetOprationTypeDetails(@Body request: OprationTypeDetailsRequest): ApiResponse<ArrayList<OpsTypeProductDetail>>

    /**------- 编辑订单综合-切换发货仓库时判断是否有业务员或者手术名称或者手术类型再点击发货仓库*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/saveSelectWarehouse")
    suspend fun orderSurgeOrderSaveSelectWarehouse(@Body request: SaveSelectWarehouseRequest): ApiResponse<String>

    /**鉴权-手术类型模式单据保存请求**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/submit")
    suspend fun orderSurgeOrderSubmit(@Body request: ModalityCommitRequest): ApiResponse<String>

    /**鉴权-获取带授权的发货仓库列表*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/getDisAndHosAndPCPAuthWareHouseListV2")
    suspend fun orderSurgeOrderGetDisAndHosAndPCPAuthWareHouseListV2(@Body warehouseRequest: GetDisAndHosAndPCPAuthWareHouseListV2Request): ApiResponse<ArrayList<WareHouse>>

    /**鉴权-模态框下订单单据校验接口*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/checkSaleAck")
    suspend fun orderSurgeOrderCheckSaleAck(@Body request: OrderCheckSaleAckRequest): ApiResponse<String>

    /**编辑订单综合-获取手术医生鉴权 --- 业务模块*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/getDoctorList")
    suspend fun orderSurgeOrderGetDoctorList(@Body request: OrderGetDoctorListRequest): ApiResponse<ArrayList<Doctor>>

    /**单据保存--提交后接口需要返回是否要校验信用额度--业务模块**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/checkSaleCreditAck")
    suspend fun orderSurgeOrderCheckSaleCreditAck(@Body request: OrderCheckSaleCreditAckRequest): ApiResponse<String>

    /**查询是否需要上传模态相关信息**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/require/type")
    suspend fun surgeOrderRequireType(@Body getProductLinesRequest: BaseRequest): ApiResponse<ArrayList<ModalityRequireType>>

    /**获取产品线 -- 业务模块-鉴权**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surge/order/getProductLines")
    suspend fun orderSurgeOrderGetProductLines(@Body getProductLinesRequest: BaseRequest): ApiResponse<ArrayList<ProductLine>>

    /**
     * 发送手机短信
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/auth/sendSmsCode")
    suspend fun userAuthSendSmsCode(@Body sendSmsCode: SendSmsCode): ApiResponse<SmsCode>

    /**
     * 根据验证码登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/auth/app/smslogin")
    suspend fun userAuthAppSmsLogin(@Body sendSmsCode: SendSmsCode): ApiResponse<LoginBean>

    /**
     * 获取手机验证码国家
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/auth/getTelCountryCodeList")
    suspend fun userAuthGetTelCountryCodeList(@Body baseRequest: BaseRequest): ApiResponse<ArrayList<TelCountryType>>

    /**
     * 根据账号密码登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/auth/app/login")
    suspend fun userAuthAppLogin(@Body sendSmsCode: SendSmsCode): ApiResponse<LoginBean>

    /**
     * 自动登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/auth/appLoginAuto")
    suspend fun userAuthAppLoginAuto(@Body autoLoginRequest: AutoLoginRequest): ApiResponse<LoginBean>

    /**
     * 账号密码注册
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/auth/pwdReigster")
    suspend fun userAuthPwdRegister(@Body sendSmsCode: SendSmsCode): ApiResponse<String>


    /**鉴权 获取第一步版本号**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/auth/checkUpdate")
    suspend fun userAuthCheckUpdate(@Body baseRequest: CheckUpdateReqRequest): ApiResponse<CheckVersion>

    /**
     * 获取首页公司信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/data/getJDECompanyProvince")
    suspend fun userDataGetJDECompanyProvince(@Body baseRequest: BaseRequest): ApiResponse<ArrayList<JDECompanyProvince>>

    /**
     *  获取省市区数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/data/getJDEProvinceAndCityList")
    suspend fun userDataGetJDEProvinceAndCityList(@Body baseRequest: BaseRequest): ApiResponse<ArrayList<JDEProvince>>

    /**
     *  获取首页显示图片
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/carousel/getListFromAPP")
    suspend fun userCarouselGetListFromAPP(@Body checkInviteCodeRequest: BaseRequest): ApiResponse<ArrayList<BannerItem>>

    /**
     * 获取公告列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/news/getNoticeList")
    suspend fun userNewsGetNoticeList(@Body checkInviteCodeRequest: GetNoticeListRequest): ApiResponse<PageResponse<NoticeList>>

    /**
     * 添加公司关联
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/userCompany/addAssociation")
    suspend fun userUserCompanyAddAssociation(@Body completeInfoRequest: CompleteInfoRequest): ApiResponse<String>

    /**
     * 完善公司信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/userCompany/submit")
    suspend fun userUserCompanySubmit(@Body completeInfoRequest: CompleteInfoRequest): ApiResponse<String>

    /**
     * 获取有权限的公司列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/getAuthCompanyList")
    suspend fun userUserGetAuthCompanyList(@Body myCompanyListRequest: MyCompanyListRequest): ApiResponse<PageResponse<UserCompany>>

    /**
     * 我的-公司切换  并获取菜单树
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/changeCompanyByUserId")
    suspend fun userUserChangeCompanyByUserId(@Body checkInviteCodeRequest: ChangeCompanyRequest): ApiResponse<ArrayList<AppMenuTree>>

    /**
     * 更新公司信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/userCompany/selfUpdateInfo")
    suspend fun userUserCompanySelfUpdateInfo(@Body completeInfoRequest: CompleteInfoRequest): ApiResponse<String>

    /**
     * 取消用户授权
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/cancelAuth")
    suspend fun userAuthCancelAuth(@Body cancelAuthRequest: CancelAuthRequest): ApiResponse<String>

    /**
     * 登出
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/logout")
    suspend fun userLogout(@Body baseRequest: BaseRequest): ApiResponse<String>

    /**
     * 查询用户当前企业拥有的角色
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/userManage/getAllRolesByCompnay")
    suspend fun userUserManageGetAllRolesByCompany(@Body baseRequest: BaseRequest): ApiResponse<ArrayList<Role>>

    /**
     * 编辑用户
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/userManage/edit")
    suspend fun userUserManageEdit(@Body userManageAuditRequest: UserUserManageEditRequest): ApiResponse<String>

    /**
     * 校验邀请码并获取公司信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/userManage/checkInviteCode")
    suspend fun userUserManageCheckInviteCode(@Body checkInviteCodeRequest: CheckInviteCodeRequest): ApiResponse<CompanyInfo>

    /**
     * 新增用户(邀请注册)校验邀请码是否存在
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/conf/noInvitetelephoneIsExist")
    suspend fun userConfNoInvitetelephoneIsExist(@Body invitetelephoneIsExistRequest: InvitetelephoneIsExistRequest): ApiResponse<Boolean>

    /**
     * 获取公司授权信息（接收方权限公司管理-查看）
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/getCompanyAuthLetter")
    suspend fun userUserGetCompanyAuthLetter(@Body checkInviteCodeRequest: BaseRequest): ApiResponse<ArrayList<CompanyAuthLetter>>

    /**
     * 新增公司授权信息 （接收方权限公司管理-增加或编辑）
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/letter/add")
    suspend fun userUserLetterAdd(@Body checkInviteCodeRequest: UserLetterAddRequest): ApiResponse<String>

    /**
     * 收货方用户列表（接收方权限公司管理-授权人）
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/userManage/getConsigneeUserList")
    suspend fun userUserManageGetConsigneeUserList(@Body checkInviteCodeRequest: BaseRequest): ApiResponse<PageResponse<UserManagerList>>

    /**
     * 公司地址列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/getCompanyAddress")
    suspend fun userUserGetCompanyAddress(@Body checkInviteCodeRequest: CompanyAddressRequest): ApiResponse<PageResponse<DeliveryAddress>>

    /**
     * 已有地址信息（完善信息-收货方管理）
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/getAddressListByCompanyCodeAndOther")
    suspend fun userUserGetAddressListByCompanyCodeAndOther(@Body checkInviteCodeRequest: CompanyAddressRequest): ApiResponse<PageResponse<DeliveryAddress>>

    /**
     * 用户列表（免费物流-收货方用户下拉列表）
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/getReceiverUserByAddressId")
    suspend fun userUserGetReceiverUserByAddressId(@Body checkInviteCodeRequest: GetReceiverUserByAddressIdRequest): ApiResponse<ArrayList<UserManagerList>>

    /**
     * 我的-用户权限   获取根据userid获取公司权限信息树
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/getUserCompanyAuthMenuListTree")
    suspend fun userUserGetUserCompanyAuthMenuListTree(@Body userCompanyAuthMenuListTreeRequest: UserCompanyAuthMenuListTreeRequest): ApiResponse<ArrayList<AppMenuTree>>

    /**
     * 根据userid获取公司权限信息列表（权限公司管理-查看）
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/getUserCompanyAuthMenuList")
    suspend fun userUserGetUserCompanyAuthMenuList(@Body userCompanyAuthMenuListTreeRequest: UserCompanyAuthMenuListTreeRequest): ApiResponse<ArrayList<AppMenuList>>

    /**
     * 用户列表(用户管理)
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/userManage/getUserListWithAdmin")
    suspend fun userUserManageGetUserListWithAdmin(@Body userMangerListRequest: UserMangerListRequest): ApiResponse<PageResponse<UserManagerList>>

    /**角色详情*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/userManage/getRoleDetail")
    suspend fun userUserManageGetRoleDetail(@Body roleDetailRequest: RoleDetailRequest): ApiResponse<RoleDetail>


    /** 用户详情*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/getUserDetail")
    suspend fun userUserGetUserDetail(@Body userMangerDetailRequest: UserMangerDetailRequest): ApiResponse<UserManagerDetail>

    /** 审核*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/userManage/audit")
    suspend fun userUserManageAudit(@Body userManageAuditRequest: UserManageAuditRequest): ApiResponse<String>

    /**修改地址*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/editOpAddressById")
    suspend fun userUserEditOpAddressById(@Body userManageAuditRequest: DeliveryAddressRequest): ApiResponse<String>

    /**收货地址管理 删除地址*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/deleteAddressByCompanyCode")
    suspend fun userUserDeleteAddressByCompanyCode(@Body userManageAuditRequest: DeliveryAddressRequest): ApiResponse<String>


    /*************************************************开始用户端接口******************************************************************/

    /**鉴权 获取仓库列表-批量订单*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/getBatchWarehouseList")
    suspend fun orderBatchOrderGetBatchWarehouseList(@Body getDisAndHosAndPCPAuthWareHouseListV2Request: GetDisAndHosAndPCPAuthWareHouseListV2Request): ApiResponse<BatchOrderGetBatchWarehouseList>

    /** 批量订单 获取是否显示价格*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/getIsShowPriceAll")
    suspend fun orderBatchOrderGetIsShowPriceAll(@Body batchOrderGetIsShowPriceAllRequest: BaseRequest): ApiResponse<BatchOrderGetIsShowPriceAll>

    /**获取订单设置*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/getOptions")
    suspend fun orderBatchOrderGetOptions(@Body batchOrderGetOptions: BatchOrderGetOptionsRequest): ApiResponse<BatchOrderGetOptions>

    /**获取批量订单产品价格*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/getPdtPrice")
    suspend fun orderBatchOrderGetPdtPrice(@Body batchOrderGetPdtPriceRequest: BatchOrderGetPdtPriceRequest): ApiResponse<String>

    /**获取产品分类树*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/product/getPdtCategoryTree")
    suspend fun orderProductGetPdtCategoryTree(@Body batchOrderGetIsShowPriceAllRequest: OrderCheckSaleAckRequest): ApiResponse<ArrayList<PdtCategoryTree>>

    /**按仓库获取可用数量，key为产品编码**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/getQtyAvlListBySto")
    suspend fun orderBatchOrderGetQtyAvlListBySto(@Body batchOrderGetIsShowPriceAllRequest: BatchOrderGetQtyAvlListByStoRequest): ApiResponse<Map<String, Float>>

    /**根据商品id获取产品详情*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/product/getGoodsItemListByGoodsId")
    suspend fun orderProductGetGoodsItemListByGoodsId(@Body batchOrderGoodsItemListByGoodsIdRequest: GetGoodsItemListByGoodsIdRequest): ApiResponse<ArrayList<GoodsDetailProduct>>

    /**根据父分类分页获取商品-----批量订单----*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/product/getGoodsPageListByParentId")
    suspend fun orderProductGetGoodsPageListByParentId(@Body getGoodsPageListByParentIdRequest: GetGoodsPageListByParentIdRequest): ApiResponse<PageResponse<SingleGoods>>

    /**根据编码和名称搜索商品*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/product/searchGoodsByNumAndName")
    suspend fun orderProductSearchGoodsByNumAndName(@Body getGoodsPageListByParentIdRequest: GetGoodsPageListByParentIdRequest): ApiResponse<PageResponse<SingleGoods>>

    /**批量订单 购物车 -获取购物车条目 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/getCartItems")
    suspend fun orderBatchOrderGetCartItems(@Body batchOrderGetCartItemRequest: BatchOrderGetCartSumRequest): ApiResponse<ArrayList<BatchCartItems>>

    /** 批量订单 购物车 获取购物车合计金额数量*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/getCartSum")
    suspend fun orderBatchOrderGetCartSum(@Body batchOrderGetCartItemRequest: BatchOrderGetCartSumRequest): ApiResponse<CartSum>

    /** 批量订单 购物车- 加入购物车*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/addCartItem")
    suspend fun orderBatchOrderAddCartItem(@Body batchOrderAddCartItemRequest: BatchOrderAddCartItemRequest): ApiResponse<String>

    /** 批量订单 购物车 -删除商品*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/deleteCartItems")
    suspend fun orderBatchOrderDeleteCartItems(@Body deleteRequest: BatchOrderDeleteCartItemsRequest): ApiResponse<String>

    /** 批量订单 购物车- 全部清空*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/clearCartItem")
    suspend fun orderBatchOrderClearCartItem(@Body batchOrderGetCartItemRequest: BatchOrderGetCartSumRequest): ApiResponse<String>

    /** 批量订单 购物车 获取购物车计算真实库存及报价*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/getCartItemsChkStoAndsetPrice")
    suspend fun orderBatchOrderGetCartItemsChkStoAndsetPrice(@Body orderGetDoctorListRequests: BatchOrderGetCartItemsChkStoAndsetPriceRequest): ApiResponse<CartItemsChkStoAndsetPrice>

    /**批量订单 购物车 更新数量*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/updateQuantity")
    suspend fun orderBatchOrderUpdateQuantity(@Body updateQuantityRequest: BatchOrderUpdateQuantityRequest): ApiResponse<String>

    /**用户填写购物车备注使用*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/updateRemark")
    suspend fun orderBatchOrderUpdateRemark(@Body updateRemarkRequest: BatchOrderUpdateQuantityRequest): ApiResponse<String>


    /** 批量订单 购物车 - 提交*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/order/submit")
    suspend fun orderBatchOrderSubmit(@Body orderBatchOrderSubmitRequest: BatchOrderSubmitRequest): ApiResponse<String>

    /**批量订单  获取批量订单状态个数*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/batch/saleAck/getCountByStatus")
    suspend fun orderBatchSaleAckGetCountByStatus(@Body orderBatchOrderSubmitRequest: BatchSaleAckGetCountByStatusRequest): ApiResponse<BatchSaleAckGetCountByStatus>


    /**批量订单  获取订单待办事项*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/collect/getOrderBacklog")
    suspend fun orderCollectGetOrderBacklog(@Body orderBatchOrderSubmitRequest: BaseRequest): ApiResponse<ArrayList<GetOrderBacklog>>

    /**
     * 紧急订单
     */
    /** 根据key获取配置*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/config/selectMidConfigByKey")
    suspend fun orderConfigSelectMidConfigByKey(@Body getDisAndHosAndPCPAuthWareHouseListV2Request: SelectMidConfigByKeyRequest): ApiResponse<SelectMidConfigByKey>

    /**
     * 即时配送-查询紧急手术单条目
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/details")
    suspend fun orderYxReportDetails(@Body getDisAndHosAndPCPAuthWareHouseListV2Request: YxReportDetailsRequest): ApiResponse<List<SaleDeclareDetail>>

    /**-----------------------手术模版接口*/
    /**查询收货仓库 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxRcvHead/selecReceiveWarehouse")
    suspend fun orderYxRcvHeadSelecReceiveWarehouse(@Body getDisAndHosAndPCPAuthWareHouseListV2Request: YxRcvHeadSelecReceiveWarehouseRequest): ApiResponse<ArrayList<YxRcvHeadSelecReceiveWarehouse>>

    /**鉴权-新增手术模板单据表头信息 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/addSurgeryTemplateHead")
    suspend fun orderSurgeryTemplateAddSurgeryTemplateHead(@Body getDisAndHosAndPCPAuthWareHouseListV2Request: AddSurgeryTemplateHeadRequest): ApiResponse<OperateTemplateInfo>

    /**鉴权-根据手术代码获取手术模板单据详情 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/getSurgeryTemplateHead")
    suspend fun orderSurgeryTemplateGetSurgeryTemplateHead(@Body request: DisableSurgeryTemplateRequest): ApiResponse<OperateTemplateInfo>


    /**超仓报表接口 获取分类零件列表 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/classification/component/list")
    suspend fun orderYxReportClassificationComponentList(@Body request: YxReportClassificationComponentListRequest): ApiResponse<ArrayList<YxReportClassificationComponentList>>

    /**超仓报表接口 获取其他收货条目列表 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/otherRvDetailList")
    suspend fun orderYxReportOtherRvDetailList(@Body request: YxReportOtherRvDetailListRequest): ApiResponse<PageResponse<SaleDeclareDetail>>

    /**禁用手术模板*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/disableSurgeryTemplate")
    suspend fun orderSurgeryTemplateDisableSurgeryTemplate(@Body request: DisableSurgeryTemplateRequest): ApiResponse<String>

    /** 删除-手术模板单据 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/removeSurgeryTemplate")
    suspend fun orderSurgeryTemplateRemoveSurgeryTemplate(@Body request: DisableSurgeryTemplateRequest): ApiResponse<String>

    /** 删除-手术模板单据条目信息 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/removeSurgeryTemplateDetailsByNumAndIds")
    suspend fun orderSurgeryTemplateRemoveSurgeryTemplateDetailsByNumAndIds(@Body request: RemoveSurgeryTemplateDetailsByNumAndIdsRequest): ApiResponse<String>

    /** 查询手术模板（单据条目信息）*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/getSurgeryTemplateDetailsByStNum")
    suspend fun orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(@Body request: GetSurgeryTemplateDetailRequest): ApiResponse<PageResponse<TemplateProductDetail>>

    /** 超仓报表接口 --查询JDE手术类型列表*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/selectJDEOpsTypeList")
    suspend fun orderYxReportSelectJDEOpsTypeList(@Body request: YxReportSelectJDEOpsTypeRequest): ApiResponse<PageResponse<YxReportSelectJDEOpsType>>

    /**鉴权-根据手术代码更新手术模板表头信息数据*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/renewalSurgeryTemplateHead")
    suspend fun orderSurgeryTemplateRenewalSurgeryTemplateHead(@Body request: AddSurgeryTemplateHeadRequest): ApiResponse<String>

    /**鉴权-剪切手术模板产品线和草稿中单据条目*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/cutPdtlineAndEmptyDetails")
    suspend fun orderSurgeryTemplateCutPdtlineAndEmptyDetails(@Body request: AddSurgeryTemplateHeadRequest): ApiResponse<String>

    /**鉴权-通过制式TS的产品累加至模板中**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/addSurgeryTemplateDetailsByProductsCumulative")
    suspend fun orderSurgeryTemplateAddSurgeryTemplateDetailsByProductsCumulative(@Body request: AddSurgeryTemplateHeadAndDetailsRequest): ApiResponse<String>

    /**鉴权-将其他手术模板的条目加入模板中**/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/addSurgeryTemplateDetailsByOtherSt")
    suspend fun orderSurgeryTemplateAddSurgeryTemplateDetailsByOtherSt(@Body request: AddSurgeryTemplateDetailsByOtherStRequest): ApiResponse<String>

    /**鉴权-新增手术模板单据表头及条目*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/addSurgeryTemplateHeadAndDetails")
    suspend fun orderSurgeryTemplateAddSurgeryTemplateHeadAndDetails(@Body request: AddSurgeryTemplateHeadAndDetailsRequest): ApiResponse<String>

    /**鉴权 - 查找手术模板列表*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/getSurgeryTemplateList")
    suspend fun orderSurgeryTemplateGetSurgeryTemplateList(@Body request: GetSurgeryTemplateListRequest): ApiResponse<PageResponse<OperateTemplate>>

    /**鉴权-订单中新增手术模板表头及条目*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/surgeryTemplate/ordersAddSurgeryTemplateHeadAndDetails")
    suspend fun orderSurgeryTemplateOrdersAddSurgeryTemplateHeadAndDetails(@Body request: AddSurgeryTemplateHeadAndDetailsRequest): ApiResponse<OperateTemplate>

    /** 超仓报表接口 根据条码添加条目*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/addByBarCode")
    suspend fun orderYxReportAddByBarCode(@Body request: YxReportAddByBarCodeRequest): ApiResponse<ArrayList<SaleDeclareDetail>>

    /**-超仓报表接口 -- 单据条目编辑接口*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/saveDetails")
    suspend fun orderYxReportSaveDetails(@Body request: YxReportSaveDetailsRequest): ApiResponse<ArrayList<SaleDeclareDetail>>

    /**超仓报表接口 - 查询首页单据列表 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/selectPage")
    suspend fun orderYxReportSelectPage(@Body request: YxReportSelectPageRequest): ApiResponse<PageResponse<SaleDeclareHead>>

    /** 超仓报表接口 - 获取超仓表头信息*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/head")
    suspend fun orderYxReportHead(@Body request: YxReportHeadRequest): ApiResponse<SaleDeclareHead>


    /**超仓报表接口 - 编辑单据*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/save")
    suspend fun orderYxReportSave(@Body request: YxReportSubmitRequest): ApiResponse<String>

    /**超仓报表接口 - 收货单据详情添加报错信息*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/receipt/details/add")
    suspend fun orderYxReportReceiptDetailsAdd(@Body request: YxReportReceiptDetailsAddRequest): ApiResponse<String>

    /**超仓报表接口 - 删除条目*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/deleteDetails")
    suspend fun orderYxReportDeleteDetails(@Body request: DeleteDetailsRequest): ApiResponse<String>

    /**超仓报表接口 - 提交紧急手术接口*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/submit")
    suspend fun orderYxReportSubmit(@Body request: YxReportSubmitRequest): ApiResponse<String>

    /**同意确认收货*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/user/agreeConfirmReceipt")
    suspend fun userUserAgreeConfirmReceipt(@Body request: BaseRequest): ApiResponse<String>

    /**紧急手术 - 获取机器人服务商 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/yxReport/getNtRobotServerList")
    suspend fun orderYxReportGetNtRobotServerList(@Body request: YxReportGetNtRobotServerListRequest): ApiResponse<PageResponse<RobotServer>>

    /*鉴权-批量订单仪表盘*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/saleAckBill/appTbcCountV2")
    suspend fun orderSaleAckBillAppTbcCountV2(@Body request: BaseRequest): ApiResponse<SaleAckBillAppTbcCountV2>

    /**获取菜单跳转提醒接口*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/warning/getWarningList")
    suspend fun userWarningGetWarningList(@Body request: WarningGetWarningRequest): ApiResponse<ArrayList<WarningList>>

    /**今日不再提醒预警 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/warning/todayNoRemindWarning")
    suspend fun userWarningTodayNoRemindWarning(@Body request: TodayNoRemindWarningRequest): ApiResponse<String>
}
