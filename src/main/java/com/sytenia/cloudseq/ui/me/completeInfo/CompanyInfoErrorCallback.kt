/*
 * Handles a failed company lookup by dropping any stored company, showing the message, and
 * switching the form to its address-list layout with every company section hidden.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.view.View
import com.sytenia.comm.extensions.showToast

// 企业信息加载失败回调
class CompanyInfoErrorCallback(private val activity: CompleteInfoAddActivity) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, errorMessage: String?) {
        // Cleared so a company from an earlier successful load is not kept.
        activity.mCompanyInfo = null
        showToast(errorMessage)
        activity.binding.let { binding ->
            binding.llNoCodeCompanyName.visibility = View.GONE
            binding.llAuthorization.visibility = View.GONE
            binding.llJDECompany.visibility = View.GONE
            binding.llHaveCodeCompanyName.visibility = View.GONE
            binding.llDeliveryAddress.visibility = View.GONE
            binding.rvHaveDelivery.visibility = View.VISIBLE
            binding.rvNoDelivery.visibility = View.GONE
        }
    }
}
