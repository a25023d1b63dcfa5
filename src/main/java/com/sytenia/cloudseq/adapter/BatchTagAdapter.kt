/*
 * Binds a list of tappable BulkDetailTag chips. Tapping a checked tag unchecks it; tapping an
 * unchecked one clears every tag and checks only that one. All rows are then redrawn, and the
 * position and tag are reported to tagClickListener.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemBulkOrderCountTagBinding
import com.sytenia.cloudseq.net.bean.BulkDetailTag

class BatchTagAdapter(
    private val tagClickListener: (Int, BulkDetailTag?) -> Unit //监听点击tag回调
) : BaseQuickAdapter<BulkDetailTag, BatchTagAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: BulkDetailTag?) {
        holder.binding.tvTag.text = item?.tagName
        // The background is set in both branches, so a recycled view never keeps a previous tag's
        // look.
        if (item?.checked == true) {
            //选中状态
            holder.binding.tvTag.setBackgroundResource(R.drawable.bg_ffece0_ff8300)
        } else {
            //未选中状态
            holder.binding.tvTag.setBackgroundResource(R.drawable.bg_white_c3c3c3)
        }
        holder.binding.tvTag.setOnClickListener {
            if (item?.checked==true){
                item.checked=false
            }else{
                // Clearing every tag first leaves one selection. For example, with tag 2 checked,
                // tapping tag 0 leaves only tag 0 checked.
                items.forEach {
                    it.checked = false
                }
                item?.checked = true
            }
            // The whole list is refreshed because a tap can change the background of any row, not
            // just this one.
            notifyDataSetChanged()
            // The listener runs after the flags change, so item.checked tells it whether this tap
            // selected or deselected the tag.
            tagClickListener.invoke(position,item)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBulkOrderCountTagBinding = ItemBulkOrderCountTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
