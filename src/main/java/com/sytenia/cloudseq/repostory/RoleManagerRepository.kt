/*
 * Fetches the details of one company role: the single suspend method wraps the given id in a
 * RoleDetailRequest and returns whatever executeHttp, inherited from BaseRepository, yields for
 * the service call.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.bean.RoleDetail
import com.sytenia.cloudseq.net.request.RoleDetailRequest
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.entity.ApiResponse

class RoleManagerRepository: BaseRepository() {

    private val apiService by lazy { RetrofitClient.apiService }

    /**
     *根据公司角色id获取角色详情
     */
    suspend fun userUserManageGetRoleDetail(fCompanyRoleId: Int?): ApiResponse<RoleDetail> {
        // A null id is not checked here and goes into the request unchanged.
        return executeHttp {
            apiService.userUserManageGetRoleDetail(
                RoleDetailRequest(
                    fCompanyRoleId = fCompanyRoleId,
                )
            )
        }
    }

}
