/*
 * Binds a list of SubOpsType entries into rows that show an operation type name and a quantity.
 * The library base adapter supplies the items and calls the create and bind hooks. Each holder
 * keeps a generated binding that it inflates from the parent's context.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemModalityAddOrderSubopstypeBinding
import com.sytenia.cloudseq.net.bean.SubOpsType

class ModalityAddOrderSubOpsTypeAdapter :
    BaseQuickAdapter<SubOpsType, ModalityAddOrderSubOpsTypeAdapter.VH>() {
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
        item: SubOpsType?
    ) {
        holder.binding.tvOpsTypeName.text = item?.opsTypeName
        // A missing item or count shows as X0, and a count of 5 shows as X5.
        holder.binding.tvfQty.text = "X${item?.itemCount ?: 0}"
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemModalityAddOrderSubopstypeBinding = ItemModalityAddOrderSubopstypeBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
