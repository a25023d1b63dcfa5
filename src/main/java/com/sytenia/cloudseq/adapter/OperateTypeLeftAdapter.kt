/*
 * Left menu of SubPdtLine names. The row whose adapter position equals checkedPosition gets a
 * light grey background and a blue title, and every other row gets white with a grey title. The
 * first row starts highlighted.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemOperateTypeLeftBinding
import com.sytenia.cloudseq.net.bean.SubPdtLine
import com.sytenia.comm.utils.UiUtils

class OperateTypeLeftAdapter : BaseQuickAdapter<SubPdtLine, OperateTypeLeftAdapter.VH>() {

    /**
     * Defaults to 0, so the first row is highlighted before any choice; a value outside the list's
     * range highlights no row.
     */
    private var checkedPosition:Int = 0

    /**
     * Only stores the position; the caller must refresh both the old and the new row for the
     * highlight to move.
     */
    fun setCheckedPosition(position: Int) {
        checkedPosition = position
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SubPdtLine?) {
        // Both branches set the background and the text colour, so a recycled holder never keeps a
        // previous row's highlight.
        if (position == checkedPosition) {
            holder.binding.llLeftMenu.setBackgroundColor(UiUtils.getColor(R.color.color_f7f7f7))
            holder.binding.tvTitle.setTextColor(UiUtils.getColor(R.color.color_1180ff))
        } else {
            holder.binding.llLeftMenu.setBackgroundColor(UiUtils.getColor(R.color.white))
            holder.binding.tvTitle.setTextColor(UiUtils.getColor(R.color.color_5b5b5b))
        }
        holder.binding.tvTitle.text = item?.pdtLineName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemOperateTypeLeftBinding = ItemOperateTypeLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
