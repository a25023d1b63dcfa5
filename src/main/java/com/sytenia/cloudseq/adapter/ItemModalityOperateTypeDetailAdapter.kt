/*
 * Binds one product line of an operation type. Number, name, quantity and remark are always shown.
 * Spec, product type and sort are shown only when their text is non-empty. Each optional field
 * hides its container when empty and shows it again otherwise, so reused holders do not keep a
 * previous row's visibility.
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
import com.sytenia.cloudseq.databinding.ItemModalityOperateTypeDetailBinding
import com.sytenia.cloudseq.net.bean.OpsTypeProductDetail
import com.sytenia.comm.utils.UiUtils

class ItemModalityOperateTypeDetailAdapter : BaseQuickAdapter<OpsTypeProductDetail, ItemModalityOperateTypeDetailAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: OpsTypeProductDetail?
    ) {
        holder.binding.tvPdtnum.text = item?.fPdtnum
        holder.binding.tvPdtname.text = item?.fPdtname
        if (TextUtils.isEmpty(item?.fSpec)) {
            holder.binding.cvSpec.visibility = View.GONE
        } else {
            holder.binding.tvSpec.text = item?.fSpec
            holder.binding.cvSpec.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.fPdttype)) {
            holder.binding.cvPdttype.visibility = View.GONE
        } else {
            // "P" and "T" map to localized labels for product and instrument. Any other non-empty
            // code is shown as received.
            when (item?.fPdttype) {
                "P" -> holder.binding.tvPdttype.text =
                    UiUtils.getString(R.string.product)
                "T" -> holder.binding.tvPdttype.text =
                    UiUtils.getString(R.string.instrument)
                else -> holder.binding.tvPdttype.text = item?.fPdttype
            }
            holder.binding.cvPdttype.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.fPdtsort)) {
            holder.binding.cvPdtsort.visibility = View.GONE
        } else {
            // The sort value is followed directly by the localized type label, with no separator.
            holder.binding.tvPdtsort.text = "${item?.fPdtsort}${
                UiUtils.getString(
                    R.string.type
                )
            }"
            holder.binding.cvPdtsort.visibility = View.VISIBLE
        }

        holder.binding.tvfQty.text = "X${item?.fQty}"
        // A null remark is shown as "-" after the localized description label.
        holder.binding.tvDesc.text = "${UiUtils.getString(R.string.desc)}: ${item?.fRemark?:"-"}"

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * Inflates its own binding without attaching it to parent; RecyclerView adds the view later.
     */
    class VH(parent: ViewGroup,
             val binding: ItemModalityOperateTypeDetailBinding = ItemModalityOperateTypeDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
