/*
 * Sends company-onboarding requests through ApiService: invite-code checks, company submission,
 * association, self-update and phone-number checks. Each one is a suspend call wrapped in the
 * inherited executeHttp. The result comes back as an ApiResponse typed to the payload:
 * CompanyInfo, a String or a Boolean.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.api.ApiService
import com.sytenia.cloudseq.net.bean.CompanyInfo
import com.sytenia.cloudseq.net.request.CheckInviteCodeRequest
import com.sytenia.cloudseq.net.request.CompleteInfoRequest
import com.sytenia.cloudseq.net.request.InvitetelephoneIsExistRequest
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.entity.ApiResponse

class CompleteInfoRepository : BaseRepository() {
    /**
     * Taken from RetrofitClient on first use, then reused by every method in this repository.
     */
    private val apiService: ApiService by lazy {
        RetrofitClient.apiService
    }

    /**
     * Wraps the plain code string in a CheckInviteCodeRequest, so callers never build the request
     * themselves.
     */
    suspend fun userUserManageCheckInviteCode(inviteCode: String):ApiResponse<CompanyInfo> {
        val request = CheckInviteCodeRequest(
            inviteCode = inviteCode
        )
        return executeHttp { apiService.userUserManageCheckInviteCode(request) }
    }

    /**
     * This method and the next two take the same CompleteInfoRequest and differ only in the
     * endpoint they call.
     */
    suspend fun userUserCompanySubmit(completeInfoRequest: CompleteInfoRequest):ApiResponse<String> =executeHttp { apiService.userUserCompanySubmit(completeInfoRequest) }

    suspend fun userUserCompanyAddAssociation(completeInfoRequest: CompleteInfoRequest):ApiResponse<String> =executeHttp { apiService.userUserCompanyAddAssociation(completeInfoRequest) }


    suspend fun userUserCompanySelfUpdateInfo(completeInfoRequest: CompleteInfoRequest):ApiResponse<String> =executeHttp { apiService.userUserCompanySelfUpdateInfo(completeInfoRequest) }

    //判断手机号是否存在
    suspend fun userConfNoInvitetelephoneIsExist(request: InvitetelephoneIsExistRequest): ApiResponse<Boolean> =executeHttp { apiService.userConfNoInvitetelephoneIsExist(request) }
}
