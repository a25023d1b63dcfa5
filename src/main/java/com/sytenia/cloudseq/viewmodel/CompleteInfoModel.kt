/*
 * Thin suspend wrappers for the company-info and invite-code calls, each forwarding to a lazily
 * created CompleteInfoRepository and returning its ApiResponse unchanged. The one exception is the
 * invite-telephone check, which builds its own request and fills it with the phone number of the
 * user currently logged in on MyApplication.
 */
package com.sytenia.cloudseq.viewmodel

import com.sytenia.cloudseq.net.bean.CompanyInfo
import com.sytenia.cloudseq.net.request.CompleteInfoRequest
import com.sytenia.cloudseq.net.request.InvitetelephoneIsExistRequest
import com.sytenia.cloudseq.repostory.CompleteInfoRepository
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.network.entity.ApiResponse

class CompleteInfoModel : CommDataModel() {
    /**
     * Built on first use, so a model that never makes a call never creates the repository.
     */
    private val repository: CompleteInfoRepository by lazy {
        CompleteInfoRepository()
    }

    suspend fun userUserManageCheckInviteCode(inviteCode: String): ApiResponse<CompanyInfo> =
        repository.userUserManageCheckInviteCode(inviteCode)

    suspend fun userUserCompanySubmit(
        completeInfoRequest: CompleteInfoRequest
    ): ApiResponse<String> {
        return repository.userUserCompanySubmit(completeInfoRequest)
    }

    suspend fun userUserCompanyAddAssociation(
        completeInfoRequest: CompleteInfoRequest
    ): ApiResponse<String> {
        return repository.userUserCompanyAddAssociation(completeInfoRequest)
    }

    suspend fun userUserCompanySelfUpdateInfo(
        completeInfoRequest: CompleteInfoRequest
    ): ApiResponse<String> {
        return repository.userUserCompanySelfUpdateInfo(completeInfoRequest)
    }

    /**
     * Takes no arguments because the phone number comes from the session.
     */
    suspend fun userConfNoInvitetelephoneIsExist(): ApiResponse<Boolean> {
        val request: InvitetelephoneIsExistRequest = InvitetelephoneIsExistRequest()
        // With no logged-in user, or a user without a phone, this assigns null and the request is
        // still sent.
        request.fTelephone =
            MyApplication.getInstance().mLoginInfo?.user?.fTelephone
        return repository.userConfNoInvitetelephoneIsExist(request)
    }
}
