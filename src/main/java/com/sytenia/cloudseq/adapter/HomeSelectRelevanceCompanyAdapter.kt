/*
 * Binds UserCompany rows for the relevance-company dialog. Each bind first resets the
 * current-company marker, the status text and the delete icon, because a recycled holder keeps the
 * previous row's state. The approval status then decides which of them appear, and deleteCallBack
 * is reached only through the delete icon.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemHomeDialogSelectRelevanceCompanyBinding
import com.sytenia.cloudseq.net.bean.UserCompany
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.utils.UiUtils

/**
 * 选择关联公司弹窗的列表：公司名、当前公司标记、审核状态；被驳回的申请可删除，deleteCallBack 收到该行
 */
class HomeSelectRelevanceCompanyAdapter(
    private val deleteCallBack: (UserCompany) -> Unit
) : BaseQuickAdapter<UserCompany, HomeSelectRelevanceCompanyAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: UserCompany?) {
        // Null on both sides also counts as equal, so a row without a code matches a login that
        // has no current company code.
        val isCurrCompany = item?.fCompanyCode == MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode
        // 无公司编码时显示申请的公司名，否则显示“编码-名称”
        if (TextUtils.isEmpty(item?.fCompanyCode)) {
            holder.binding.tvCompanyName.text = item?.fApplyCompanyName ?: ""
        } else if (TextUtils.isEmpty(item?.fAgtNormalName)) {
            // Example: code C01 with an empty fAgtNormalName and fCompanyName X shows "C01-X"; any
            // null part becomes empty text.
            holder.binding.tvCompanyName.text = "${item?.fCompanyCode ?: ""}-${item?.fCompanyName ?: ""}"
        } else {
            holder.binding.tvCompanyName.text = "${item?.fCompanyCode ?: ""}-${item?.fAgtNormalName ?: ""}"
        }
        holder.binding.tvCurrCompany.visibility =
            if (isCurrCompany && item?.fApproveStatus == "20") View.VISIBLE else View.GONE
        holder.binding.tvCheckResult.visibility = View.VISIBLE
        holder.binding.imDelete.visibility = View.GONE
        when (item?.fApproveStatus) {
            "0", "10" -> holder.binding.tvCheckResult.text = UiUtils.getString(R.string.approving)
            "-10" -> {
                holder.binding.tvCheckResult.text = "${UiUtils.getString(R.string.has_reject)}: ${item.fAuditRemark ?: ""}"
                // Delete is offered only on rejected rows whose source type is 3 and that are not
                // the current company.
                if (item.fSourceType == 3 && !isCurrCompany) holder.binding.imDelete.visibility = View.VISIBLE
            }
            else -> holder.binding.tvCheckResult.visibility = View.GONE
        }
        // Set on every bind, so a click sends this row's item rather than the item bound to the
        // holder earlier.
        holder.binding.imDelete.setOnClickListener {
            item?.let { deleteCallBack.invoke(it) }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemHomeDialogSelectRelevanceCompanyBinding = ItemHomeDialogSelectRelevanceCompanyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
