/*
 * Lists product lines, each with a colored name label, the warehouse it uses and a
 * switch-warehouse control. The base adapter creates the holders and binds each product line to
 * one of them. Tapping the control passes the row position to the listener supplied at
 * construction.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemModalitySelectProductLineBinding
import com.sytenia.cloudseq.net.bean.ProductLine

class ModalitySelectProductLineAdapter(private val selectWareHouseListener: (changeProductLinePos: Int?) -> Unit) :
    BaseQuickAdapter<ProductLine, ModalitySelectProductLineAdapter.VH>() {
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
        item: ProductLine?
    ) {
        // Colors cycle by position in groups of four, so positions 0, 4 and 8 share the first
        // color and position 5 takes the second.
        when (position % 4) {
            0 -> holder.binding.tvProductLineName.setBackgroundColor(
                Color.parseColor("#8DCEF4")
            )

            1 -> holder.binding.tvProductLineName.setBackgroundColor(
                Color.parseColor("#55A7FA")
            )

            2 -> holder.binding.tvProductLineName.setBackgroundColor(
                Color.parseColor("#808AF4")
            )

            3 -> holder.binding.tvProductLineName.setBackgroundColor(
                Color.parseColor("#8CAFFA")
            )

            4 -> holder.binding.tvProductLineName.setBackgroundColor(
                Color.parseColor("#5389F5")
            )
        }
        holder.binding.tvProductLineName.text = item?.productLineName
        // The warehouse text is cleared first, so a recycled holder never shows the previous
        // line's warehouse when neither name is present.
        holder.binding.tvWarehouse.text = ""
        // A chosen warehouse name takes priority, and the default warehouse name is used only when
        // the chosen one is null or empty.
        if (!TextUtils.isEmpty(item?.selectWareHouse?.wareHouseName)) {
            holder.binding.tvWarehouse.text = item?.selectWareHouse?.wareHouseName
        } else if (!TextUtils.isEmpty(item?.defaultWareHose?.wareHouseName)) {
            holder.binding.tvWarehouse.text = item?.defaultWareHose?.wareHouseName
        }
        holder.binding.llSwitchWarehouse.setOnClickListener {
            // The position passed here is the one captured when this row was bound.
            selectWareHouseListener.invoke(position)
        }

    }

    class VH(
        parent: ViewGroup,
        val binding: ItemModalitySelectProductLineBinding = ItemModalitySelectProductLineBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
