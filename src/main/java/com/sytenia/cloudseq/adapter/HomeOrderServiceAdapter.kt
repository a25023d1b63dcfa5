/*
 * Fills each home-grid cell from an AppMenuList with an icon, the menu name and an unread badge.
 * Every bind sets all three views, because a recycled holder keeps whatever the previous item
 * left.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemHomeBatchOtherBinding
import com.sytenia.cloudseq.net.bean.AppMenuList

/**
 * 首页服务宫格：图标、名称和待办数角标
 */
class HomeOrderServiceAdapter : BaseQuickAdapter<AppMenuList, HomeOrderServiceAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: AppMenuList?) {
        // 图标优先用 serviceIcon，否则按 fPerms 找同名 mipmap，找不到用默认图标
        val iconId = item?.serviceIcon?.takeIf { it != 0 }
            ?: context.resources.getIdentifier(item?.fPerms, "mipmap", context.packageName)
        // Example: serviceIcon 0 and no mipmap named by fPerms give 0 both times, so
        // icon_menu_default is shown.
        holder.binding.imServiceIcon.setImageResource(if (iconId != 0) iconId else R.mipmap.icon_menu_default)
        holder.binding.tvServiceName.text = item?.fMenuName
        val count = item?.serviceUnReadCount ?: 0
        holder.binding.tvUnReadCount.text = count.toString()
        // GONE rather than INVISIBLE, so a null or zero count takes no space in the cell.
        holder.binding.cdUnReadCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemHomeBatchOtherBinding = ItemHomeBatchOtherBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
