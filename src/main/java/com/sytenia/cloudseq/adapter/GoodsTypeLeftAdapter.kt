/*
 * Draws the left-hand category menu, where one row is highlighted with a white background and blue
 * text while the rest are transparent with grey text. Which row gets highlighted is held in
 * checkedPosition, which callers change through setCheckedPosition.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemOperateTypeLeftBinding
import com.sytenia.cloudseq.net.bean.PdtCategoryTree
import com.sytenia.comm.utils.UiUtils

class GoodsTypeLeftAdapter : BaseQuickAdapter<PdtCategoryTree, GoodsTypeLeftAdapter.VH>() {

    /**
     * Starts at 0, so the first category is highlighted before any selection is made.
     */
    private var checkedPosition: Int = 0

    /**
     * Only stores the index and does not refresh any rows. Callers must rebind both the old and
     * the new highlighted rows for the change to show.
     */
    fun setCheckedPosition(position: Int) {
        checkedPosition = position
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): GoodsTypeLeftAdapter.VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: GoodsTypeLeftAdapter.VH, position: Int, item: PdtCategoryTree?) {
        // Both branches set the background and the text colour, so a recycled row that was
        // highlighted before is reset correctly.
        if (position == checkedPosition) {
            holder.binding.llLeftMenu.setBackgroundColor(UiUtils.getColor(R.color.white))
            holder.binding.tvTitle.setTextColor(UiUtils.getColor(R.color.color_1180ff))
        } else {
            holder.binding.llLeftMenu.setBackgroundColor(UiUtils.getColor(R.color.transparent))
            holder.binding.tvTitle.setTextColor(UiUtils.getColor(R.color.color_5b5b5b))
        }
        holder.binding.tvTitle.text = item?.name
    }

    class VH(parent: ViewGroup, val binding: ItemOperateTypeLeftBinding = ItemOperateTypeLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

}
