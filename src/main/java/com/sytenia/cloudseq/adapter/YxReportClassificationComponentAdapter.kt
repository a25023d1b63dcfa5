/*
 * Shows a numbered table of report categories, giving each one's limit and its current filled
 * quantity.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemYxReportClassificationComponentBinding
import com.sytenia.cloudseq.net.bean.YxReportClassificationComponentList

class YxReportClassificationComponentAdapter : BaseQuickAdapter<YxReportClassificationComponentList, YxReportClassificationComponentAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: YxReportClassificationComponentList?) {
        // Row numbers are one-based from the adapter position, so the first row reads 1.
        holder.binding.tvIndex.text = (position + 1).toString()
        holder.binding.tvName.text = item?.fCateName
        // A limit of 0 is shown as ∞. A null item or null fMaxsale falls to the else branch and
        // sets the text to null.
        if (item?.fMaxsale == 0) {
            holder.binding.tvStandard.text = "∞"
        } else {
            holder.binding.tvStandard.text = item?.fMaxsale?.toString()
        }
        // A null item or null currentPdtQty likewise sets the text to null.
        holder.binding.tvFilled.text = item?.currentPdtQty?.toString()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated against the parent without attaching it, because RecyclerView
     * attaches row views itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemYxReportClassificationComponentBinding = ItemYxReportClassificationComponentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
