/*
 * Shows each category as a title followed by a flow of tappable tags, one tag per child category.
 * Tapping a tag sends both the parent category and the tapped child to the callback given at
 * construction.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemModalityGoodsTypeRightBinding
import com.sytenia.cloudseq.net.bean.PdtCategoryTree

class ModalityGoodsTypeRightAdapter(private val tagClick: (parent: PdtCategoryTree?, task: PdtCategoryTree) -> Unit) :
    BaseQuickAdapter<PdtCategoryTree, ModalityGoodsTypeRightAdapter.VH>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PdtCategoryTree?
    ) {
        holder.binding.tvRightTitle.text = item?.name
        // Holders are reused, so tags from an earlier item are removed first; without this step,
        // tags would pile up across binds.
        holder.binding.flowlayout.removeAllViews()
        // Only items that exist and have at least one child get tags; for any other item the flow
        // stays empty.
        if (item != null && !item?.childList.isNullOrEmpty() == true) {
            item?.childList?.forEach { i ->
                val tagView = View.inflate(context, R.layout.item_flow_modality_goods_type, null)
                val tvType = tagView.findViewById<TextView>(R.id.tvType)
                tvType.text = i.name
                holder.binding.flowlayout.addView(tagView)
                tagView.setOnClickListener {
                    tagClick.invoke(item, i)
                }
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemModalityGoodsTypeRightBinding = ItemModalityGoodsTypeRightBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
