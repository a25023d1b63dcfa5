/*
 * Forwards shared network calls to a lazily created CommDataRepository. Most methods are suspend
 * pass-throughs that return the repository's result to the calling coroutine. A few build a
 * request object first, and two of those fill in the user id from the login info held by
 * MyApplication. The download methods work differently: they launch a coroutine in viewModelScope
 * and report through onSuccess/onFail callbacks instead of returning a value. So their result
 * arrives after the call has returned, and the work stops if the view model is cleared.
 */
package com.sytenia.cloudseq.viewmodel

import androidx.lifecycle.viewModelScope
import com.sytenia.cloudseq.net.bean.OrderDownloadSalAckPdf
import com.sytenia.cloudseq.net.request.BaseRequest
import com.sytenia.cloudseq.net.request.BasicGetProducePageRequest
import com.sytenia.cloudseq.net.request.CancelAuthRequest
import com.sytenia.cloudseq.net.request.CompleteInfoRequest
import com.sytenia.cloudseq.net.request.SelectMidConfigByKeyRequest
import com.sytenia.cloudseq.net.request.UserCompanyAuthMenuListTreeRequest
import com.sytenia.cloudseq.net.request.UserLetterAddRequest
import com.sytenia.cloudseq.repostory.CommDataRepository
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import java.io.File

open class CommDataModel : BaseViewModel() {

    /**
     * Built on first use and then reused for every call made through this view model instance.
     */
    private val commRepository by lazy { CommDataRepository() }

    suspend fun uploadSingleFile(filePath: String) = commRepository.uploadSingleFile(filePath)

    suspend fun uploadMutFile(filePathList: ArrayList<String>) =
            commRepository.uploadMutFile(filePathList)

    suspend fun userUserManageGetAllRolesByCompany() =
            commRepository.userUserManageGetAllRolesByCompany()

    suspend fun userDataGetJDEProvinceAndCityList() =
            commRepository.userDataGetJDEProvinceAndCityList()

    suspend fun userUserGetCompanyAddress(fCompanyCode: String?) =
            commRepository.userUserGetCompanyAddress(fCompanyCode)

    suspend fun userUserGetAddressListByCompanyCodeAndOther(fTelephone: String?, fCompanyCode: String?) =
            commRepository.userUserGetAddressListByCompanyCodeAndOther(fTelephone, fCompanyCode)

    suspend fun userAuthCancelAuth(cancelAuthRequest: CancelAuthRequest) =
            commRepository.userAuthCancelAuth(cancelAuthRequest)

    suspend fun userUserChangeCompanyByUserId(userId: Int, fCompanyCode: String) =
            commRepository.userUserChangeCompanyByUserId(userId, fCompanyCode)

    suspend fun userUserGetAuthCompanyList(userId: Int, fCompanyCode: String) =
            commRepository.userUserGetAuthCompanyList(userId, fCompanyCode)


    /**
     * Sends the company code, the logged-in user's fId and the fixed system code "app". If there
     * is no login info or no user, userId stays null and is sent as null.
     */
    suspend fun userUserGetUserCompanyAuthMenuListTree(fCompanyCode: String?) =
            commRepository.userUserGetUserCompanyAuthMenuListTree(
                    UserCompanyAuthMenuListTreeRequest().apply {
                        this.fCompanyCode = fCompanyCode
                        this.userId = MyApplication.instance.mLoginInfo?.user?.fId
                        fSystemCode = "app"
                    })


    /**
     * Builds exactly the same request as the tree variant; only the repository method called
     * differs.
     */
    suspend fun userUserGetUserCompanyAuthMenuList(fCompanyCode: String?) =
            commRepository.userUserGetUserCompanyAuthMenuList(
                    UserCompanyAuthMenuListTreeRequest().apply {
                        this.fCompanyCode = fCompanyCode
                        this.userId = MyApplication.instance.mLoginInfo?.user?.fId
                        fSystemCode = "app"
                    })

    /**
     * Sends a bare BaseRequest with no fields set here.
     */
    suspend fun userUserGetCompanyAuthLetter() =
            commRepository.userUserGetCompanyAuthLetter(BaseRequest())

    /**
     * Returns at once without waiting. The file or error message is seen only through the
     * callbacks, which the repository invokes from inside the launched coroutine.
     */
    fun userPoiDownloadOpProxyPdf(onSuccess: (File) -> Unit, onFail: (String) -> Unit) {
        viewModelScope.launch {
            commRepository.userPoiDownloadOpProxyPdf(onSuccess, onFail)
        }
    }

    fun downloadFileWithoutParams(fileUrl: String, fileDir: String, fileName: String, onSuccess: (File) -> Unit, onFail: (String) -> Unit) {
        viewModelScope.launch {
            commRepository.downloadFileWithoutParams(fileUrl, fileDir, fileName, onSuccess, onFail)
        }
    }

    /**
     * Same as the download above, except the token is handed to the repository along with the URL.
     */
    fun downloadFileWithToken(fileUrl: String, token: String, fileDir: String, fileName: String, onSuccess: (File) -> Unit, onFail: (String) -> Unit) {
        viewModelScope.launch {
            commRepository.downloadFileWithToken(fileUrl, token, fileDir, fileName, onSuccess, onFail)
        }
    }

    /**
     * Both values are copied into the request as given, so either may be null.
     */
    suspend fun userUserLetterAdd(fAuthLetterImgId: String?, fAuthLetterImgJson: String?) =
            commRepository.userUserLetterAdd(
                    UserLetterAddRequest().apply {
                        this.fAuthLetterImgId = fAuthLetterImgId
                        this.fAuthLetterImgJson = fAuthLetterImgJson
                    }
            )


    suspend fun orderBasicGetProducePage(request: BasicGetProducePageRequest) =
            commRepository.orderBasicGetProducePage(request)


    suspend fun userDataGetJDECompanyProvince() =
            commRepository.userDataGetJDECompanyProvince(BaseRequest())


    /**
     * The key is wrapped without any check, so a null key is passed straight to the repository.
     */
    suspend fun orderConfigSelectMidConfigByKey(fDictKey: String?) =
            commRepository.orderConfigSelectMidConfigByKey(
                    SelectMidConfigByKeyRequest().apply {
                        this.fDictKey = fDictKey
                    }
            )


    /**
     * Although marked suspend, it does not wait for the download. It starts a separate coroutine
     * in viewModelScope and returns immediately, so a caller that continues after this call cannot
     * assume the PDF exists yet.
     */
    suspend fun orderDownloadSalAckPdf(orderDownloadSalAckPdf: OrderDownloadSalAckPdf,
                                       onSuccess: (File) -> Unit,
                                       onFail: (String) -> Unit) {
        viewModelScope.launch {
            commRepository.orderDownloadSalAckPdf(orderDownloadSalAckPdf, onSuccess, onFail)
        }
    }


    /**
     * Follows the same launch-and-return pattern. Completion is known only when onSuccess or
     * onFail is called.
     */
    suspend fun userPoiDownloadOpProxyPdfForNoInviteCode(
            completeInfoRequest: CompleteInfoRequest,
            onSuccess: (File) -> Unit,
            onFail: (String) -> Unit) {
        viewModelScope.launch {
            commRepository.userPoiDownloadOpProxyPdfForNoInviteCode(completeInfoRequest, onSuccess, onFail)
        }
    }

    suspend fun basicGetAllProductLinesSpinner() =
            commRepository.basicGetAllProductLinesSpinner()


}
