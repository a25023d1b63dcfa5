/*
 * Shows warnings only to users who hold the "admin" role in their current company. It finds the
 * login company whose code matches the user's current company code and checks that company's
 * roles. It then either refills mWarningList and calls setWarningData, or hides the warning area.
 */
package com.sytenia.cloudseq.ui.home

import android.view.View
import com.sytenia.cloudseq.net.bean.UserCompany
import com.sytenia.cloudseq.net.bean.WarningList
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 提醒列表-回调
 */
internal class WarningListCallback(private val fragment: HomeFragment) :
    Function1<ApiResponse<ArrayList<WarningList>>, Unit> {

    override fun invoke(data: ApiResponse<ArrayList<WarningList>>) {
        var currUserCompany: UserCompany? = null
        // If several companies match, the last one wins. With no login info or no match, the user
        // is treated as non-admin and the area is hidden.
        MyApplication.instance.mLoginInfo?.userCompanyList?.forEach { userCompany ->
            if (userCompany.fCompanyCode == MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode) {
                currUserCompany = userCompany
            }
        }
        val adminRoleCompany = currUserCompany?.roleList?.filter {
            "admin" == it.fRoleCode
        }

        if (!adminRoleCompany.isNullOrEmpty()) {
            fragment.mWarningList.clear()
            data.data?.let {
                fragment.mWarningList.addAll(it)
            }
            fragment.setWarningData()
        } else {
            fragment.binding.llWarning.visibility = View.GONE
        }
    }
}
