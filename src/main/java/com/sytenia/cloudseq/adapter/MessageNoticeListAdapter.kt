/*
 * Binds each NoticeList row to its title and to its modifyDate, formatted as a yyyy-MM-dd string
 * by TimeUtils.longToString. The adapter has no click handling and keeps no state.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemMessageNoticeListBinding
import com.sytenia.cloudseq.net.bean.NoticeList
import com.sytenia.cloudseq.utils.TimeUtils

class MessageNoticeListAdapter :
    BaseQuickAdapter<NoticeList, MessageNoticeListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: NoticeList?) {
        holder.binding.tvTitle.text = item?.title
        // modifyDate is passed as it is, null included, so what a missing date shows depends on
        // TimeUtils.longToString.
        holder.binding.tvDate.text = TimeUtils.longToString(item?.modifyDate,"yyyy-MM-dd")
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemMessageNoticeListBinding = ItemMessageNoticeListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
