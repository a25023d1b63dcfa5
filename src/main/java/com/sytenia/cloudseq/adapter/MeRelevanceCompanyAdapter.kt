/*
 * Binds each UserCompany row with a radio-style icon, a display name, one grey tag per role,
 * status tags chosen by fApproveStatus and a delete icon. The login's fCurAppCompanyCode, read
 * from MyApplication at bind time, decides both the checked icon and whether delete is offered.
 * Every bind first resets the icon, role tags and tag visibility, because holders are reused for
 * other rows. Deletion goes to deleteCallBack with the row's item, and the adapter removes nothing
 * itself.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.card.MaterialCardView
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemMeRelevanceCompanyBinding
import com.sytenia.cloudseq.net.bean.UserCompany
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.utils.UiUtils

/**
 * deleteCallBack receives the UserCompany of the row whose delete icon was tapped.
 */
class MeRelevanceCompanyAdapter (
    private val deleteCallBack: (UserCompany) -> Unit
) :
    BaseQuickAdapter<UserCompany, MeRelevanceCompanyAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: UserCompany?) {

        // Sets the default icon first, and the two checks below may overwrite it. They test
        // different fApproveStatus values, so at most one of them applies.
        holder.binding.imCurrCompany.setImageResource(R.mipmap.ic_radio_button_checked_false)

        if (item?.fCompanyCode == MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode
            && item?.fApproveStatus == "20"
        ) {
            holder.binding.imCurrCompany.setImageResource(R.mipmap.ic_radio_button_checked_true)
        }
        if(item?.fApproveStatus == "10"
            || item?.fApproveStatus == "0"
            || item?.fApproveStatus == "-10"){
            holder.binding.imCurrCompany.setImageResource(R.mipmap.icon_can_not_switch_company)
        }

        // With no company code the applied-for name is shown. Otherwise the code and name are
        // joined, preferring fAgtNormalName; for example, code "A1", fCompanyName "Foo" and an
        // empty fAgtNormalName give "A1-Foo".
        if (TextUtils.isEmpty(item?.fCompanyCode)) {
            holder.binding.tvCompanyName.text = item?.fApplyCompanyName ?: ""
        } else {
            if(TextUtils.isEmpty(item?.fAgtNormalName)){
                holder.binding.tvCompanyName.text = "${item?.fCompanyCode ?: ""}-${item?.fCompanyName ?: ""}"
            }else{
                holder.binding.tvCompanyName.text = "${item?.fCompanyCode ?: ""}-${item?.fAgtNormalName ?: ""}"
            }
        }

        // Clears the tags left by the previous row this holder showed, otherwise roles would pile
        // up across binds.
        holder.binding.llRole.removeAllViews()
        item?.roleList?.forEach {
            // The tag is inflated with no parent, so llRole supplies default layout parameters
            // when it is added.
            val view = View.inflate(context, R.layout.layout_tag_status, null)
            val cvTag = view.findViewById<MaterialCardView>(R.id.cvTag)
            val tvTag = view.findViewById<TextView>(R.id.tvTag)
            cvTag.strokeColor = UiUtils.getColor(R.color.color_8e8e8e)
            tvTag.setTextColor(UiUtils.getColor(R.color.color_8e8e8e))
            tvTag.text = it.fRolename ?: ""
            holder.binding.llRole.addView(view)
        }

        // Hides every optional element before the when. A status with no branch, such as null,
        // therefore leaves them all hidden.
        holder.binding.imDelete.visibility = View.GONE
        holder.binding.tagCheckStatus.llTag.visibility = View.GONE
        holder.binding.tagEnableStatus.llTag.visibility = View.GONE
        holder.binding.llRejectReason.visibility = View.GONE
        // "0" and "10" show the approving tag, and "20" shows only the enable tag. "-10" shows the
        // rejected tag together with fAuditRemark.
        when (item?.fApproveStatus) {
            "0", "10" -> {
                holder.binding.tagCheckStatus.llTag.visibility = View.VISIBLE
                holder.binding.tagCheckStatus.cvTag.strokeColor = UiUtils.getColor(R.color.color_f78f34)
                holder.binding.tagCheckStatus.tvTag.setTextColor(UiUtils.getColor(R.color.color_ed645f))
                holder.binding.tagCheckStatus.tvTag.text = UiUtils.getString(R.string.approving)
            }

            "20" -> {
                holder.binding.tagEnableStatus.llTag.visibility = View.VISIBLE
                if (item?.fEnabled == 1) {
                    /* （启用状态）fEnabled 1 启用，其它停用*/
                    holder.binding.tagEnableStatus.cvTag.strokeColor = UiUtils.getColor(R.color.color_4eae28)
                    holder.binding.tagEnableStatus.tvTag.setTextColor(UiUtils.getColor(R.color.color_4eae28))
                    holder.binding.tagEnableStatus.tvTag.text = UiUtils.getString(R.string.enable)
                } else {
                    holder.binding.tagEnableStatus.cvTag.strokeColor = UiUtils.getColor(R.color.color_ed645f)
                    holder.binding.tagEnableStatus.tvTag.setTextColor(UiUtils.getColor(R.color.color_ed645f))
                    holder.binding.tagEnableStatus.tvTag.text = UiUtils.getString(R.string.disable)
                }

            }

            "-10" -> {
                holder.binding.tagCheckStatus.llTag.visibility = View.VISIBLE
                // A null remark prints as ": null".
                holder.binding.tvRejectReason.text = ": ${item?.fAuditRemark}"
                holder.binding.llRejectReason.visibility = View.VISIBLE
                holder.binding.tagCheckStatus.cvTag.strokeColor = UiUtils.getColor(R.color.color_ed645f)
                holder.binding.tagCheckStatus.tvTag.setTextColor(UiUtils.getColor(R.color.color_ed645f))
                holder.binding.tagCheckStatus.tvTag.text = UiUtils.getString(R.string.has_reject)

                // Delete is offered only for a "-10" record with fSourceType 3 that is not the
                // company currently in use.
                if (item?.fSourceType == 3 && item?.fCompanyCode != MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode) {
                    holder.binding.imDelete.visibility = View.VISIBLE
                    holder.binding.imDelete.setOnClickListener {
                        item?.let { deleteCallBack.invoke(it) }
                    }
                } else {
                    holder.binding.imDelete.visibility = View.GONE
                    holder.binding.imDelete.setOnClickListener {  }
                }
            }
        }

        // Set on every bind, this replaces whichever listener the when assigned. The icon's
        // visibility still decides whether it can be tapped.
        holder.binding.imDelete.setOnClickListener {
            item?.let { deleteCallBack.invoke(it) }
        }
    }

    /**
     * Inflates the row binding without attaching it, because RecyclerView attaches the root
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMeRelevanceCompanyBinding = ItemMeRelevanceCompanyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
