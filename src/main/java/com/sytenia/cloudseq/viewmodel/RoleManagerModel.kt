/*
 * Fetches a role's details by company role id, passing the possibly null id straight to a lazily
 * created RoleManagerRepository and returning its ApiResponse unchanged.
 */
package com.sytenia.cloudseq.viewmodel

import com.sytenia.cloudseq.net.bean.RoleDetail
import com.sytenia.cloudseq.repostory.RoleManagerRepository
import com.sytenia.comm.network.entity.ApiResponse

/**
 * @description：角色管理
 */
class RoleManagerModel : CommDataModel() {
    private val repository: RoleManagerRepository by lazy { RoleManagerRepository() }


    /**
     * 获取角色信息
     */
    suspend fun userUserManageGetRoleDetail(fCompanyRoleId: Int?): ApiResponse<RoleDetail> {
        return repository.userUserManageGetRoleDetail(fCompanyRoleId)
    }
}
