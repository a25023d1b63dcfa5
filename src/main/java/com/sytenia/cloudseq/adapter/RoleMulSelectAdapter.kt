/*
 * Shows roles as a multi-select list. Tapping a row's check area flips that Role's own select flag
 * and redraws the row. Selection lives on the items themselves, so callers read it back from the
 * data list.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemMulSelectRoleBinding
import com.sytenia.cloudseq.net.bean.Role
import com.sytenia.comm.extensions.loadImage
import com.sytenia.comm.utils.UiUtils

class RoleMulSelectAdapter : BaseQuickAdapter<Role, RoleMulSelectAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemMulSelectRoleBinding = ItemMulSelectRoleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Role?) {
        // Only a select of exactly true shows the check icon; false and null take the other
        // branch.
        if (item?.select == true) {
            holder.binding.imCheck.loadImage(R.mipmap.icon_mul_role_select)
        } else {
            holder.binding.imCheck.setImageResource(UiUtils.getColor(R.color.transparent))
        }
        holder.binding.tvRoleName.text = item?.fRolename
        // Only the last row hides its divider, so with 3 items only position 2 does. Every other
        // row sets the divider visible again because views are recycled.
        if (position == items.size - 1) {
            holder.binding.vDivider.visibility = View.GONE
        } else {
            holder.binding.vDivider.visibility = View.VISIBLE
        }
        holder.binding.llCheck.setOnClickListener {
            // A null flag becomes false, not true, so the first tap on such an item leaves it
            // unselected.
            item?.select = item?.select?.not() ?: false
            // Rebinding this position redraws the check icon from the updated flag.
            notifyItemChanged(position)
        }
    }
}
