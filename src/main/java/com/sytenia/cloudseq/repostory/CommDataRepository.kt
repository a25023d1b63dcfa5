/*
 * Wraps the app's network services for its screens. Each query method fills a request object,
 * hands the service call to the inherited executeHttp and returns the resulting ApiResponse. The
 * upload methods turn local file paths into multipart parts. The download methods instead stream a
 * response through DownloadManager and report the outcome through onSuccess and onFail callbacks.
 * The two lazily created services are the only state and are shared by all methods. The access
 * token and base address are read from MyApplication.instance on every call rather than stored
 * here.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.api.ApiService
import com.sytenia.cloudseq.net.api.FileService
import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.net.bean.AppMenuTree
import com.sytenia.cloudseq.net.bean.CompanyAuthLetter
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.cloudseq.net.bean.JDECompanyProvince
import com.sytenia.cloudseq.net.bean.JDEProvince
import com.sytenia.cloudseq.net.bean.OrderDownloadSalAckPdf
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.ProduceList
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.bean.Role
import com.sytenia.cloudseq.net.bean.SelectMidConfigByKey
import com.sytenia.cloudseq.net.bean.UserCompany
import com.sytenia.cloudseq.net.request.BaseRequest
import com.sytenia.cloudseq.net.request.BasicGetProducePageRequest
import com.sytenia.cloudseq.net.request.CancelAuthRequest
import com.sytenia.cloudseq.net.request.ChangeCompanyRequest
import com.sytenia.cloudseq.net.request.CompanyAddressRequest
import com.sytenia.cloudseq.net.request.CompleteInfoRequest
import com.sytenia.cloudseq.net.request.MyCompanyListRequest
import com.sytenia.cloudseq.net.request.OrderDownloadSalAckPdfRequest
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.net.request.SelectMidConfigByKeyRequest
import com.sytenia.cloudseq.net.request.UserCompanyAuthMenuListTreeRequest
import com.sytenia.cloudseq.net.request.UserLetterAddRequest
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.download.DownloadManager
import com.sytenia.comm.network.download.DownloadStatus
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.utils.FileUtils
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * @packageName com.sytenia.cloudseq.repostory
 * 公共数据类，用于下载文件，上传文件等
 */
class CommDataRepository : BaseRepository() {
    /**
     * 接口
     */
    private val apiService: ApiService by lazy {
        // Resolved on first access, not at construction, so creating the repository does not touch
        // RetrofitClient. Every plain query method below goes through this one instance.
        RetrofitClient.apiService
    }

    /**
     * 文件上传接口
     */
    private val fileService: FileService by lazy {
        // Same lazy pattern. This instance serves the multipart upload and every download method,
        // including the ones whose full URL is passed in by the caller.
        RetrofitClient.fileService
    }

    /**
     * 上传单个文件
     * @param filePath String
     * @return ApiResponse<ArrayList<FileUploadResult>>
     */
    suspend fun uploadSingleFile(filePath: String): ApiResponse<ArrayList<FileUploadResult>> {
        // Wrapping the one path in a list lets single and multiple uploads share the same part
        // building and token handling. The response type stays a list either way.
        val filePathList = ArrayList<String>()
        filePathList.add(filePath)
        return uploadMutFile(filePathList)
    }

    /**
     * 上传多个文件
     * @param filePathList ArrayList<String>
     * @return ApiResponse<ArrayList<FileUploadResult>>
     */
    suspend fun uploadMutFile(filePathList: ArrayList<String>): ApiResponse<ArrayList<FileUploadResult>> {
        val parts = ArrayList<MultipartBody.Part>()
        // Each path becomes its own part, and all parts use the same form field name "file" with
        // the file's own name as filename. For two paths ending in a.jpg and b.png, the body
        // carries two "file" parts with those filenames. An empty list yields no parts, but the
        // call is still made.
        filePathList.forEach { path ->
            val file = File(path)
            // 使用 RequestBody 创建文件部分
            val requestBodyFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // asRequestBody streams the file only when OkHttp writes the body. The file is
            // therefore not read here, and a missing or unreadable path surfaces only while the
            // upload is being sent.
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestBodyFile)
            parts.add(filePart)
        }
        val params = HashMap<String, String>()
        // The token travels in a separate parameter map, not as a part. A null token is sent as an
        // empty string rather than the key being left out.
        params["access_token"] = MyApplication.instance.accessToken ?: ""
        // All parts and the token map must be complete before this point, because executeHttp runs
        // the service call with them and returns its ApiResponse.
        return executeHttp {
            fileService.uploadMutFiles(parts, params)
        }
    }

    /**
     * userUserManageGetAllRolesByCompany: 获取利同公司所有角色
     */
    suspend fun userUserManageGetAllRolesByCompany(): ApiResponse<ArrayList<Role>> {
        return executeHttp {
            // Sends a default BaseRequest with nothing set here. No argument of this method
            // chooses which company's roles come back.
            apiService.userUserManageGetAllRolesByCompany(BaseRequest())
        }
    }

    /**
     * userDataGetJDEProvinceAndCityList： 网点覆盖省份
     */
    suspend fun userDataGetJDEProvinceAndCityList(): ApiResponse<ArrayList<JDEProvince>> {
        return executeHttp {
            // Like the roles call, this takes no input and sends a default BaseRequest.
            apiService.userDataGetJDEProvinceAndCityList(BaseRequest())
        }
    }

    /**
     * userUserGetCompanyAddress：返回客户地址
     * @param fCompanyCode String
     */
    suspend fun userUserGetCompanyAddress(fCompanyCode: String?) :
            ApiResponse<PageResponse<DeliveryAddress>> {
        val request=CompanyAddressRequest()
        request.fCompanyCode=fCompanyCode
        val page=Page()
        // A page size of 1000 asks for the company's addresses in one page, so callers read a
        // single page and do no paging. With more than 1000 addresses, only the first page would
        // come back.
        page.size=1000
        request.page=page
        return executeHttp {
            apiService.userUserGetCompanyAddress(request)
        }
    }

    /**
     * userUserGetAddressListByCompanyCodeAndOther：添加收货地址时，会根据企业编码和电话号码，同时自动查询公共类中的数据
     * @param fTelephone String
     * @param fCompanyCode String
     * @return ApiResponse<PageResponse<DeliveryAddress>>
     */
    suspend fun userUserGetAddressListByCompanyCodeAndOther(fTelephone:String?,fCompanyCode: String?) :
            ApiResponse<PageResponse<DeliveryAddress>> {
        val request=CompanyAddressRequest()
        request.fCompanyCode=fCompanyCode
        // Uses the same request type as userUserGetCompanyAddress, with the telephone added. Both
        // values may be null and are passed on exactly as given.
        request.telephone=fTelephone
        val page=Page()
        page.size=1000
        request.page=page
        return executeHttp {
            apiService.userUserGetAddressListByCompanyCodeAndOther(request)
        }

    }

    /**
     * userUserChangeCompanyByUserId：修改公司返回菜单权限
     * @param userId Int
     * @param fCompanyCode String
     * @return ApiResponse<ArrayList<AppMenuTree>>
     */
    suspend fun userUserChangeCompanyByUserId(userId: Int, fCompanyCode: String) :
            ApiResponse<ArrayList<AppMenuTree>> {
        // The variable name notwithstanding, this is a ChangeCompanyRequest carrying only the user
        // id and the target company code.
        val checkInviteCodeRequest = ChangeCompanyRequest()
        checkInviteCodeRequest.userId = userId
        checkInviteCodeRequest.fCompanyCode = fCompanyCode
        return executeHttp { apiService.userUserChangeCompanyByUserId(checkInviteCodeRequest) }
    }

    /**
     * userUserGetAuthCompanyList：获取已授权的公司列表
     * @param userId Int
     * @param fCompanyCode String
     * @return ApiResponse<PageResponse<UserCompany>>
     */
    suspend fun userUserGetAuthCompanyList(userId: Int, fCompanyCode: String): ApiResponse<PageResponse<UserCompany>> {
        val myCompanyListRequest = MyCompanyListRequest()
        myCompanyListRequest.userId = userId
        myCompanyListRequest.fCompanyCode = fCompanyCode
        val page = Page()
        // Same single large page as the address lookups, so the authorised company list arrives in
        // one response.
        page.size = 1000
        myCompanyListRequest.page = page
        return executeHttp { apiService.userUserGetAuthCompanyList(myCompanyListRequest) }
    }

    /**
     * userAuthCancelAuth：取消授权
     * @param cancelAuthRequest CancelAuthRequest
     * @return ApiResponse<String>
     */
    suspend fun userAuthCancelAuth(cancelAuthRequest: CancelAuthRequest):ApiResponse<String> {
        return executeHttp {
            // The caller builds the whole request, and it is passed through unchanged. The same
            // holds for the menu, letter, product, province and config methods below.
            apiService.userAuthCancelAuth(cancelAuthRequest)
        }
    }

    /**
     * userUserGetUserCompanyAuthMenuListTree：获取已授权的公司列表对应的菜单返回(树形结构)
     * @param userCompanyAuthMenuListTreeRequest UserCompanyAuthMenuListTreeRequest
     * @return ApiResponse<ArrayList<AppMenuTree>>
     */
    suspend fun userUserGetUserCompanyAuthMenuListTree(userCompanyAuthMenuListTreeRequest: UserCompanyAuthMenuListTreeRequest):ApiResponse<ArrayList<AppMenuTree>> {
        return executeHttp {
            apiService.userUserGetUserCompanyAuthMenuListTree(userCompanyAuthMenuListTreeRequest)
        }
    }



    /**
     * userUserGetCompanyAuthLetter：查询企业认证信 司
     * @param request BaseRequest
     * @return ApiResponse<ArrayList<CompanyAuthLetter>>
     */
    suspend fun userUserGetCompanyAuthLetter(request: BaseRequest):ApiResponse<ArrayList<CompanyAuthLetter>> {
        return executeHttp {
            apiService.userUserGetCompanyAuthLetter(request)
        }
    }


    /**
     * userUserLetterAdd：新增企业认证信
     * @param request UserLetterAddRequest
     * @return ApiResponse<String>
     */
    suspend fun userUserLetterAdd(request: UserLetterAddRequest):ApiResponse<String> {
        return executeHttp {
            apiService.userUserLetterAdd(request)
        }
    }

    /**
     * userUserGetUserCompanyAuthMenuList：授权后获取树形菜单
     * @param userCompanyAuthMenuListTreeRequest UserCompanyAuthMenuListTreeRequest
     * @return ApiResponse<ArrayList<AppMenuList>>
     */
    suspend fun userUserGetUserCompanyAuthMenuList(userCompanyAuthMenuListTreeRequest: UserCompanyAuthMenuListTreeRequest):ApiResponse<ArrayList<AppMenuList>> {
        return executeHttp {
            apiService.userUserGetUserCompanyAuthMenuList(userCompanyAuthMenuListTreeRequest)
        }
    }


    /**
     * orderBasicGetProducePage: 产品
     * @return ApiResponse<PageResponse<ProduceList>>
     */
    suspend fun orderBasicGetProducePage(request: BasicGetProducePageRequest) :ApiResponse<PageResponse<ProduceList>>{
        return executeHttp {
            apiService.orderBasicGetProducePage(request)
        }
    }

    /**
     * userDataGetJDECompanyProvince: 网点覆盖省份
     * @return ApiResponse<ArrayList<JDECompanyProvince>>
     */
    suspend fun userDataGetJDECompanyProvince(request:BaseRequest): ApiResponse<ArrayList<JDECompanyProvince>> {
        return executeHttp {
            apiService.userDataGetJDECompanyProvince(request)
        }
    }

    /**
     * orderConfigSelectMidConfigByKey根据自己的key
     * @return ApiResponse<SelectMidConfigByKey>
     */
    suspend fun orderConfigSelectMidConfigByKey(request: SelectMidConfigByKeyRequest):ApiResponse<SelectMidConfigByKey> {
        return executeHttp {
            apiService.orderConfigSelectMidConfigByKey(request)
        }
    }


    /**
     * basicGetAllProductLinesSpinner：获取寄件方产品线
     * @return ApiResponse<ArrayList<ProductLine>>
     */
    suspend fun basicGetAllProductLinesSpinner(): ApiResponse<ArrayList<ProductLine>> {
        return executeHttp {
            // Takes no input and sends a default BaseRequest, like the other parameterless
            // lookups.
            apiService.basicGetAllProductLinesSpinner(BaseRequest())
        }
    }

    /**
     * userPoiDownloadOpProxyPdf：经营业务授权委托书
     * @param onSuccess (File) -> Unit：文件下载成功的回调
     * @param onFail (String) -> Unit：文件下载失败的回调
     */
    suspend fun userPoiDownloadOpProxyPdf(
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ) {
        // The URL is the configured base address joined to a fixed path and is read fresh on each
        // call. For a base B, the request goes to B followed by /user/poi/downloadOpProxyPdf.
        val fileUrl = MyApplication.instance.mAppConfig?.fApiurl + "/user/poi/downloadOpProxyPdf"
        // The file is saved into the external cache directory. An empty name is passed, so naming
        // is left to DownloadManager.
        val filePath = FileUtils.getExternalCacheDir()
        try {
            // The service call is evaluated inside try, so a failure while starting the request is
            // caught below, just like one during collection. collect suspends until the flow ends.
            // Progress events are ignored, Done hands over the saved file, and Err reports the
            // throwable's message or an empty string.
            DownloadManager.downloadByJson(
                filePath,
                "",
                fileService.downloadFileWithoutParams(fileUrl)
            ).collect { status ->
                when (status) {
                    is DownloadStatus.Progress -> {
                    }
                    is DownloadStatus.Done -> {
                        // Flow collection keeps the caller's coroutine context, so both callbacks
                        // run on whatever dispatcher the caller launched this from.
                        onSuccess(status.file)
                    }
                    is DownloadStatus.Err -> {
                        onFail(status.t.message ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation must be rethrown so the caller's coroutine really stops. Catching it
            // here would turn a cancelled request into an onFail call. Any other exception,
            // including one thrown by onSuccess itself, is logged and reported through onFail.
            if (e is CancellationException) throw e
            e.printStackTrace()
            onFail(e.message ?: "")
        }
    }


    /**
     * downloadFileWithoutParams：下载没有请求参数的文件
     * @param fileUrl String
     * @param fileDir String?
     * @param fileName String?
     * @param onSuccess (File) -> Unit：文件下载成功的回调
     * @param onFail (String) -> Unit：文件下载失败的回调
     */
    suspend fun downloadFileWithoutParams(
        fileUrl: String,
        fileDir: String,
        fileName: String,
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ) {
        try {
            // Unlike the fixed-URL downloads, the caller supplies the full URL, the target
            // directory and the file name, and all three are passed straight to DownloadManager.
            DownloadManager.downloadByJson(
                fileDir,
                fileName,
                fileService.downloadFileWithoutParams(fileUrl)
            ).collect { status ->
                when (status) {
                    is DownloadStatus.Progress -> {
                    }
                    is DownloadStatus.Done -> {
                        onSuccess(status.file)
                    }
                    is DownloadStatus.Err -> {
                        onFail(status.t.message ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            // Same rule as the other downloads: let cancellation propagate and report every other
            // failure once through onFail with its message.
            if (e is CancellationException) throw e
            e.printStackTrace()
            onFail(e.message ?: "")
        }
    }

    /**
     * downloadFileWithToken： 下载带有token的文件
     * @param fileUrl String
     * @param token String
     * @param fileDir String?
     * @param fileName String?
     * @param onSuccess (File) -> Unit：文件下载成功的回调
     * @param onFail (String) -> Unit：文件下载失败的回调
     */
    suspend fun downloadFileWithToken(
        fileUrl: String,
        token: String,
        fileDir: String,
        fileName: String,
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ) {
        try {
            // The token is handed to fileService together with the URL. Apart from that, the flow
            // handling matches downloadFileWithoutParams.
            DownloadManager.downloadByJson(
                fileDir,
                fileName,
                fileService.downloadFileWithToken(fileUrl, token)
            ).collect { status ->
                when (status) {
                    is DownloadStatus.Progress -> {
                    }
                    is DownloadStatus.Done -> {
                        onSuccess(status.file)
                    }
                    is DownloadStatus.Err -> {
                        onFail(status.t.message ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            // Rethrowing keeps structured cancellation working. Other errors end in onFail, never
            // in an exception escaping to the caller.
            if (e is CancellationException) throw e
            e.printStackTrace()
            onFail(e.message ?: "")
        }
    }

    /**
     * orderDownloadSalAckPdf：下载订单 PDF
     * @param pdf OrderDownloadSalAckPdf
     * @param onSuccess (File) -> Unit 下载成功的回调
     * @param onFail (String) -> Unit 下载失败的回调
     */
    suspend fun orderDownloadSalAckPdf(
        pdf: OrderDownloadSalAckPdf,
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ) {
        val fileUrl =
            MyApplication.instance.mAppConfig?.fApiurl + "/order/saleAckBill/downloadSalAckPdf"
        val filePath = FileUtils.getExternalCacheDir()
        val request = OrderDownloadSalAckPdfRequest()
        // Only billnum, pcpNum and fileName are copied from the bill into the request. No other
        // field of OrderDownloadSalAckPdf is sent.
        request.billnum = pdf.billnum
        request.pcpNum = pdf.pcpNum
        request.fileName = pdf.fileName
        try {
            DownloadManager.downloadByJson(
                filePath,
                pdf.fileName ?: "",
                fileService.orderDownloadSalAckPdf(
                    fileUrl,
                    request
                )
            ).collect { status ->
                when (status) {
                    is DownloadStatus.Progress -> {
                    }
                    is DownloadStatus.Done -> {
                        onSuccess(status.file)
                    }
                    is DownloadStatus.Err -> {
                        onFail(status.t.message ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            onFail(e.message ?: "")
        }
    }


    /**
     * userPoiDownloadOpProxyPdfForNoInviteCode：经营业务授权委托书
     * @param request CompleteInfoRequest
     * @param onSuccess (File) -> Unit 下载成功的回调
     * @param onFail (String) -> Unit 下载失败的回调
     */
    suspend fun userPoiDownloadOpProxyPdfForNoInviteCode(
        request: CompleteInfoRequest,
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ) {
        val fileUrl =
            MyApplication.instance.mAppConfig?.fApiurl + "/user/poi/downloadOpProxyPdfForNoInviteCode"
        val filePath = FileUtils.getExternalCacheDir()
        try {
            // As in userPoiDownloadOpProxyPdf, the file goes to the cache directory without a name
            // chosen here, and success or failure comes back only through the callbacks.
            DownloadManager.downloadByJson(
                filePath,
                "",
                fileService.userPoiDownloadOpProxyPdfForNoInviteCode(
                    fileUrl,
                    request
                )
            ).collect { status ->
                when (status) {
                    is DownloadStatus.Progress -> {
                    }
                    is DownloadStatus.Done -> {
                        onSuccess(status.file)
                    }
                    is DownloadStatus.Err -> {
                        onFail(status.t.message ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown; any other exception is printed and passed to onFail with
            // its message, or an empty string if it has none.
            if (e is CancellationException) throw e
            e.printStackTrace()
            onFail(e.message ?: "")
        }
    }


}
