/*
 * Binds operate templates into read-only management rows that show a type icon, an enabled or
 * disabled status icon, name, product line, total product count and an optional remark. No click
 * handling is wired here.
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
import com.sytenia.cloudseq.databinding.ItemTemplateManagerBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate

class TemplateManagerAdapter : BaseQuickAdapter<OperateTemplate, TemplateManagerAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: OperateTemplate?) {
        // Only types 10 (system) and 20 (custom) set an icon. Any other value leaves imType
        // untouched.
        if (item?.fStType == 10) {
            holder.binding.imType.setImageResource(R.mipmap.icon_template_type_sys)
        } else if (item?.fStType == 20) {
            holder.binding.imType.setImageResource(R.mipmap.icon_template_type_custom)
        }
        // fEnabled 1 shows the enable icon and 0 shows the disable icon. A null or other value
        // sets neither.
        if(item?.fEnabled == 1){
            holder.binding.imEnable.setImageResource(R.mipmap.icon_template_status_enable)
        }else if(item?.fEnabled == 0){
            holder.binding.imEnable.setImageResource(R.mipmap.icon_template_status_disable)
        }
        holder.binding.tvfStName.text = item?.fStName
        holder.binding.tvfPdtlineName.text = item?.fPdtlineName

        // Null counts are treated as 0 before adding, so fStPdtTcount 2 with a null fStPdtPcount
        // shows "2".
        holder.binding.tvfStPdtPcount.text =
            ((item?.fStPdtTcount ?: 0) + (item?.fStPdtPcount ?: 0)).toString()
        // TextUtils.isEmpty treats null and "" alike, so either hides llDesc.
        if (TextUtils.isEmpty(item?.fRemark)) {
            holder.binding.llDesc.visibility = View.GONE
        } else {
            holder.binding.tvfStDesc.text = item?.fRemark
            holder.binding.llDesc.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemTemplateManagerBinding =
        ItemTemplateManagerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
