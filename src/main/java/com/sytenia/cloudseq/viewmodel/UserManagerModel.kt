/*
 * Exposes suspend calls for listing, viewing, auditing and editing managed users. Each call builds
 * or takes a request object, hands it to one repository and returns that repository's ApiResponse
 * unchanged. The repository is the only state kept, so the calls can be made in any order.
 */
package com.sytenia.cloudseq.viewmodel

import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.UserManagerDetail
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.net.request.UserManageAuditRequest
import com.sytenia.cloudseq.net.request.UserMangerDetailRequest
import com.sytenia.cloudseq.net.request.UserMangerListRequest
import com.sytenia.cloudseq.net.request.UserUserManageEditRequest
import com.sytenia.cloudseq.repostory.UserManagerRepository
import com.sytenia.comm.network.entity.ApiResponse

class UserManagerModel : CommDataModel() {
    /**
     * Created on the first call to any method below and shared by all later calls.
     */
    private val repository by lazy { UserManagerRepository() }

    suspend fun userUserManageGetUserListWithAdmin(
        fName: String = "",
        fApproveStatus: String? = null,
        fEnabled: Int? = null,
        page: Page? = Page()
    ): ApiResponse<PageResponse<UserManagerList>> {
        val userMangerListRequest =
            UserMangerListRequest().apply {
                this.fName = fName
                this.fApproveStatus = fApproveStatus
                this.fEnabled = fEnabled
                // A null page keeps whatever page the request object already holds; the default
                // argument passes a fresh Page instead.
                page?.let {
                    this.page = it
                }
            }
        return repository.userUserManageGetUserListWithAdmin(userMangerListRequest)
    }

    suspend fun userUserGetUserDetail(
        companyCode: String,
        fUserId: Int
    ): ApiResponse<UserManagerDetail> {
        val request =
            UserMangerDetailRequest(fUserId, companyCode)
        return repository.userUserGetUserDetail(request)
    }

    suspend fun userUserManageAudit(request: UserManageAuditRequest): ApiResponse<String> {
        return repository.userUserManageAudit(request)
    }

    suspend fun userUserManageEdit(request: UserUserManageEditRequest): ApiResponse<String> {
        return repository.userUserManageEdit(request)
    }
}
