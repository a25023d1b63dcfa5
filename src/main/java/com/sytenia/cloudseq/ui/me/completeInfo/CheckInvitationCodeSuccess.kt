/*
 * Handles a successful invitation-code check by storing the returned company and showing its name.
 * It then switches to the invitation-code layout, with the company name and delivery address shown
 * and the no-code, provincial company and authorization sections hidden, and loads that company's
 * addresses.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.view.View
import com.sytenia.cloudseq.net.bean.CompanyInfo
import com.sytenia.comm.network.entity.ApiResponse

class CheckInvitationCodeSuccess(private val activity: AddNewCompanyActivity) : (ApiResponse<CompanyInfo>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<CompanyInfo>) {
        activity.mCompanyInfo = apiResponse.data
        activity.binding.tvHaveCodeCompanyName.text = apiResponse.data?.fCompanyName

        activity.binding.llNoCodeCompanyName.visibility = View.GONE
        activity.binding.llJDECompany.visibility = View.GONE
        activity.binding.llAuthorization.visibility = View.GONE
        activity.binding.llHaveCodeCompanyName.visibility = View.VISIBLE
        activity.binding.llDeliveryAddress.visibility = View.VISIBLE
        activity.binding.rvNoDelivery.visibility = View.GONE
        activity.binding.rvHaveDelivery.visibility = View.VISIBLE
        // Passes an empty code when the response carried no company, so the address request is
        // still made.
        activity.getCompanyAddressList(activity.mCompanyInfo?.fCompanyCode ?: "")
    }
}
