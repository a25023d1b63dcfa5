/*
 * Wraps four user-management endpoints: a paged user list, one user's details, the audit of a
 * registration, and an edit of a user or its permissions. Each method hands its request object
 * unchanged to apiService inside executeHttp from BaseRepository and returns the resulting
 * ApiResponse. Apart from the lazily resolved service, this class holds no state of its own.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.UserManagerDetail
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.request.UserManageAuditRequest
import com.sytenia.cloudseq.net.request.UserMangerDetailRequest
import com.sytenia.cloudseq.net.request.UserMangerListRequest
import com.sytenia.cloudseq.net.request.UserUserManageEditRequest
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.entity.ApiResponse

class UserManagerRepository: BaseRepository() {

    /**
     * The service is read from RetrofitClient on first use. Kotlin's default lazy is synchronized,
     * so concurrent first calls share one lookup.
     */
    private val apiService by lazy { RetrofitClient.apiService }

    /**
     * 用户管理员表接口：获取表格列表 功能
     */
    suspend fun userUserManageGetUserListWithAdmin(userMangerListRequest: UserMangerListRequest): ApiResponse<PageResponse<UserManagerList>> {
        return executeHttp {
            apiService.userUserManageGetUserListWithAdmin(
                userMangerListRequest
            )
        }
    }

    /**
     * 管理员注册审核列表 查询用户详情
     */
    suspend fun userUserGetUserDetail(userMangerDetailRequest: UserMangerDetailRequest): ApiResponse<UserManagerDetail> {
        return executeHttp {
            apiService.userUserGetUserDetail(
                userMangerDetailRequest
            )
        }
    }

    /**
     * 注册用户信息的审核
     */
    suspend fun userUserManageAudit(userManageAuditRequest: UserManageAuditRequest): ApiResponse<String> {
        // This call returns ApiResponse<String> rather than a typed bean, as userUserManageEdit
        // does too.
        return executeHttp {
            apiService.userUserManageAudit(
                userManageAuditRequest
            )
        }
    }

    /**
     * 编辑该用户或修改权限
     */
    suspend fun userUserManageEdit(userUserManageEditRequest: UserUserManageEditRequest): ApiResponse<String> {
        return executeHttp {
            apiService.userUserManageEdit(
                userUserManageEditRequest
            )
        }
    }
}
