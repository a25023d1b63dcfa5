/*
 * Binds a read-only list of roles, filling in each row's name, description and a colored status
 * label, with no click handling.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemRoleManagerListBinding
import com.sytenia.cloudseq.net.bean.Role
import com.sytenia.comm.utils.UiUtils

class RoleManagerListAdapter : BaseQuickAdapter<Role, RoleManagerListAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemRoleManagerListBinding = ItemRoleManagerListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Role?) {
        holder.binding.tvRoleName.text = item?.fRolename
        holder.binding.tvRoleDesc.text = item?.fDesc
        // Only an fEnabled of exactly 1 counts as enabled. Zero, any other number such as 2, or a
        // null item all show the disabled text in red.
        if (item?.fEnabled == 1) {
            holder.binding.tvUse.text = UiUtils.getString(R.string.enable)
            holder.binding.tvUse.setTextColor(Color.parseColor("#4EAE28"))
        } else {
            holder.binding.tvUse.text = UiUtils.getString(R.string.disable)
            holder.binding.tvUse.setTextColor(Color.parseColor("#D43030"))
        }
    }

}
