/*
 * Renders template product details as rows showing the number, name, optional spec, type and
 * category chips, quantity and remark. The base adapter creates one holder per row, and that
 * holder inflates its binding without attaching it to the parent. Binding then fills those views
 * from the item.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemModalityAddOrderProductOrInstrumentBinding
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.comm.utils.UiUtils

class ModalityAddProductByTemplateAdapter :
    BaseQuickAdapter<TemplateProductDetail, ModalityAddProductByTemplateAdapter.VH>() {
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
        item: TemplateProductDetail?
    ) {
        holder.binding.tvPdtnum.text = item?.fPdtNum
        holder.binding.tvPdtname.text = item?.fPdtname
        // Each optional chip is shown or hidden on every bind, because a recycled holder keeps the
        // visibility left by the previous item. An empty or null value hides the chip.
        if (TextUtils.isEmpty(item?.fSpec)) {
            holder.binding.cvSpec.visibility = View.GONE
        } else {
            holder.binding.tvSpec.text = item?.fSpec
            holder.binding.cvSpec.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.fPdttype)) {
            holder.binding.cvPdttype.visibility = View.GONE
        } else {
            // The type code P maps to the product label and T maps to the instrument label; any
            // other code is shown as it is.
            when (item?.fPdttype) {
                "P" -> holder.binding.tvPdttype.text = UiUtils.getString(R.string.product)
                "T" -> holder.binding.tvPdttype.text = UiUtils.getString(R.string.instrument)
                else -> holder.binding.tvPdttype.text = item?.fPdttype
            }
            holder.binding.cvPdttype.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.fPdtsort)) {
            holder.binding.cvPdtsort.visibility = View.GONE
        } else {
            // The type label is appended directly to the category text, with no separator between
            // them.
            holder.binding.tvPdtsort.text = item?.fPdtsort + UiUtils.getString(R.string.type)
            holder.binding.cvPdtsort.visibility = View.VISIBLE
        }
        holder.binding.tvfQty.text = "X${item?.fPdtQuantity}"
        // A null remark shows as a dash after the description label.
        holder.binding.tvDesc.text = "${UiUtils.getString(R.string.desc)}: " + (item?.fRemark ?: "-")
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemModalityAddOrderProductOrInstrumentBinding = ItemModalityAddOrderProductOrInstrumentBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
