/*
 * Gates a home menu click on the warning response. If any warning has fWcNum "de02090", it shows
 * the expiry toast and the menu action does not run. Otherwise it runs the menu item's click
 * through HomeDataHelper with the fragment's result launcher, but only while the fragment has an
 * activity.
 */
package com.sytenia.cloudseq.ui.home

import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.net.bean.WarningList
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse

/**
 * 证照是否过期回调
 */
internal class WarningExpiredCallback(private val fragment: HomeFragment, private val appMenu: AppMenuList?) :
    Function1<ApiResponse<ArrayList<WarningList>>, Unit> {

    override fun invoke(data: ApiResponse<ArrayList<WarningList>>) {
        var expireDate = false
        data.data?.forEach {
            if ("de02090" == it.fWcNum) {
                expireDate = true
            }
        }
        if (expireDate) {
            fragment.showToast("营业执照/经营许可证已到期，请管理员重新上传")
        } else {
            fragment.activity?.let {
                HomeDataHelper.itemClick(it, appMenu, fragment.activityResultLauncher)
            }
        }
    }
}
