/*
 * Shows delivery addresses in a management list, where each row carries an audit status badge, an
 * enable badge and an optional reject reason. Each bind starts by hiding the enable badge and then
 * lets the audit status decide its colours, its text and whether the enable badge is shown. Every
 * branch sets every view it touches, so a recycled row never keeps state from the item it showed
 * before.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemDeliveryAddressManagerBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.comm.utils.UiUtils

class DeliverAddressManagerAdapter : BaseQuickAdapter<DeliveryAddress, DeliverAddressManagerAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DeliverAddressManagerAdapter.VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: DeliverAddressManagerAdapter.VH, position: Int, item: DeliveryAddress?) {
        holder.binding.apply {
            tvAddress.text = item?.fAddress ?: ""
            //是否启用
            cvEnable.visibility = View.GONE
            //审核状态：-60审核退回 0提交审核  60 审核通过
            when (item?.fAuditStatus) {
                -60 -> {
                    // For a rejected address, the badge border and the text both use the same red
                    // colour resource.
                    cvApprovedStatus.strokeColor = UiUtils.getColor(R.color.color_ed645f)
                    tvApproveStatus.setTextColor(UiUtils.getColor(R.color.color_ed645f))
                    tvApproveStatus.text = context.getString(R.string.have_rejected)
                }
                0 -> {
                    // Status 0 is shown as under review.
                    cvApprovedStatus.strokeColor = UiUtils.getColor(R.color.color_f78f34)
                    tvApproveStatus.setTextColor(UiUtils.getColor(R.color.color_f78f34))
                    tvApproveStatus.text = context.getString(R.string.approving)
                }
                60 -> {
                    cvApprovedStatus.strokeColor = UiUtils.getColor(R.color.color_4eae28)
                    tvApproveStatus.setTextColor(UiUtils.getColor(R.color.color_4eae28))
                    tvApproveStatus.text = context.getString(R.string.have_passed)

                    // Any value other than 1, null included, is shown as disabled. For example,
                    // fEnabled = 0 gives the red "disable" badge.
                    if (item?.fEnabled != 1) {
                        cvEnable.strokeColor = Color.parseColor("#D43030")
                        tvEnable.setTextColor(Color.parseColor("#D43030"))
                        tvEnable.text = context.getString(R.string.disable)
                    } else {
                        cvEnable.strokeColor = Color.parseColor("#4EAE28")
                        tvEnable.setTextColor(Color.parseColor("#4EAE28"))
                        tvEnable.text = context.getString(R.string.enable)
                    }
                    cvEnable.visibility = View.VISIBLE
                }
                else -> {
                    // Any other status, or a null item, falls back to the same look as status 0,
                    // so unknown codes read as under review.
                    cvApprovedStatus.strokeColor = UiUtils.getColor(R.color.color_f78f34)
                    tvApproveStatus.setTextColor(UiUtils.getColor(R.color.color_f78f34))
                    tvApproveStatus.text = context.getString(R.string.approving)
                }
            }
            tvAddressProvinceAndCity.text = item?.provinceAndCity


            // TextUtils.isEmpty is true for both null and "", so the reason row is shown only when
            // an actual reject cause exists. The text is still set when the row is hidden, which
            // clears any reason left over from a recycled row.
            if (TextUtils.isEmpty(item?.fRejectCause)) {
                llRejectReason.visibility = View.GONE
                tvRejectReason.text = item?.fRejectCause
            } else {
                llRejectReason.visibility = View.VISIBLE
                tvRejectReason.text = item?.fRejectCause
            }
        }
    }

    /**
     * Same holder pattern as the other adapters: the binding is inflated without attaching and its
     * root becomes the item view.
     */
    class VH(parent: ViewGroup, val binding: ItemDeliveryAddressManagerBinding = ItemDeliveryAddressManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

}
