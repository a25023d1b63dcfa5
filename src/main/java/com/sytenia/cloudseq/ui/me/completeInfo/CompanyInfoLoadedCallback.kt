/*
 * Stores the loaded company, shows its name, switches the form to the layout with a company name
 * and delivery address, then asks the activity for that company's addresses.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.view.View
import com.sytenia.cloudseq.net.bean.CompanyInfo
import com.sytenia.comm.network.entity.ApiResponse

// 企业信息加载成功回调
class CompanyInfoLoadedCallback(private val activity: CompleteInfoAddActivity) : (ApiResponse<CompanyInfo>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<CompanyInfo>) {
        // This may be null; the name field and the address request below both accept that.
        activity.mCompanyInfo = apiResponse.data
        activity.binding.tvHaveCodeCompanyName.setText(apiResponse.data?.fCompanyName)

        // 更新UI显示
        activity.binding.let { binding ->
            binding.llNoCodeCompanyName.visibility = View.GONE
            activity.binding.llAuthorization.visibility = View.GONE
            activity.binding.llJDECompany.visibility = View.GONE
            activity.binding.llHaveCodeCompanyName.visibility = View.VISIBLE
            activity.binding.llDeliveryAddress.visibility = View.VISIBLE
            activity.binding.rvNoDelivery.visibility = View.GONE
            activity.binding.rvHaveDelivery.visibility = View.VISIBLE

        }
        // 加载收货地址列表
        activity.getCompanyAddressList(activity.mCompanyInfo?.fCompanyCode ?: "")
    }
}
