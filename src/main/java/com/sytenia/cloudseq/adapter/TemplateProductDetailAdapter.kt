/*
 * Binds product rows for adding to a template, showing number, name, optional spec, type and sort
 * chips, a quantity picker and a remark line. The picker writes each change straight back into the
 * item's localQty. This keeps the chosen quantities in the adapter's data list and restores them
 * when a row is rebound.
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
import com.sytenia.cloudseq.databinding.ItemTemplateManagerAddProductDetailBinding
import com.sytenia.cloudseq.net.bean.ProduceList
import com.sytenia.comm.utils.UiUtils

class TemplateProductDetailAdapter : BaseQuickAdapter<ProduceList, TemplateProductDetailAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ProduceList?) {
        holder.binding.tvPdtnum.text = item?.productNum
        holder.binding.tvPdtname.text = item?.productName

        if (TextUtils.isEmpty(item?.spec)) {
            holder.binding.cvSpec.visibility = View.GONE
        } else {
            holder.binding.tvSpec.text = item?.spec
            holder.binding.cvSpec.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.pdttype)) {
            holder.binding.cvPdttype.visibility = View.GONE
        } else {
            // "P" and "T" map to the product and instrument strings. Any other non-empty code is
            // shown as it is.
            when (item?.pdttype) {
                "P" -> {
                    holder.binding.tvPdttype.text = UiUtils.getString(R.string.product)
                }
                "T" -> {
                    holder.binding.tvPdttype.text = UiUtils.getString(R.string.instrument)
                }
                else -> {
                    holder.binding.tvPdttype.text = item?.pdttype
                }
            }
            holder.binding.cvPdttype.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.pdtsort)) {
            holder.binding.cvPdtsort.visibility = View.GONE
        } else {
            // The sort value is followed directly by the type string, with no separator between
            // them.
            holder.binding.tvPdtsort.text = item?.pdtsort.toString() + UiUtils.getString(R.string.type)
            holder.binding.cvPdtsort.visibility = View.VISIBLE
        }

        // A null localQty starts the picker at 0.
        holder.binding.pmbCount.setCount(item?.localQty ?: 0)
        // The listener is replaced on every bind, so changes always write to the item currently
        // bound to this holder.
        holder.binding.pmbCount.setCountChangeListener {
            item?.localQty = it
        }
        // Only a null remark becomes "-". An empty remark leaves nothing after the colon, e.g.
        // "desc: ".
        holder.binding.tvDesc.text = UiUtils.getString(R.string.desc) + ": " + (item?.remark ?: "-")

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated from the parent's context with attachToRoot false, leaving
     * RecyclerView to attach the row.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemTemplateManagerAddProductDetailBinding =
            ItemTemplateManagerAddProductDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
