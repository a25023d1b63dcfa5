/*
 * Two builders for the home screen's receipt-consent request: one wraps the view-model call as a
 * suspend lambda, and the other says what to do with its result. On success the current company is
 * marked as having consented, then the menu item that was clicked is opened.
 */
package com.sytenia.cloudseq.ui.home

import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.network.entity.ResultBuilder

/**
 * 同意收货确认协议-请求
 */
internal fun agreeConfirmReceiptRequest(fragment: HomeFragment): suspend () -> ApiResponse<String> =
    { fragment.viewModel.userUserAgreeConfirmReceipt() }

/**
 * 同意收货确认协议-回调：记下当前公司已同意，再打开所点的服务
 */
internal fun agreeConfirmReceiptResult(fragment: HomeFragment, appMenu: AppMenuList?): ResultBuilder<String>.(ResultBuilder<String>) -> Unit = {
    onSuccess = {
        MyApplication.instance.mLoginInfo?.userCompanyList?.forEach { userCompany ->
            if (userCompany.fCompanyCode == MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode) {
                // Marks every company whose code equals the user's current company code; nothing
                // is marked when mLoginInfo is null.
                userCompany.fConfirmReceiptConsent = "1"
            }
        }
        fragment.activity?.let {
            // Skipped when the fragment is no longer attached to an activity.
            HomeDataHelper.itemClick(it, appMenu, fragment.activityResultLauncher)
        }
    }
    onFailed = { _, msg -> fragment.showToast(msg) }
}
