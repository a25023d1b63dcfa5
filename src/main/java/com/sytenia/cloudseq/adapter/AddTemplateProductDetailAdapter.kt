/*
 * Binds template product detail rows, each showing the product number, name, optional spec, type
 * and sort chips, a quantity stepper and a remark. Each bind sets the stepper from the item and
 * registers its change listener again. That listener writes the new count back into the bound
 * item, then passes the item to the constructor callback. As a result, the adapter's own data list
 * holds the edited quantities.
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
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.comm.utils.UiUtils

class AddTemplateProductDetailAdapter(private val countChangeListener: (TemplateProductDetail) -> Unit) :
    BaseQuickAdapter<TemplateProductDetail, AddTemplateProductDetailAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: TemplateProductDetail?) {
        holder.binding.tvPdtnum.text = item?.fPdtNum
        holder.binding.tvPdtname.text = item?.fPdtname
        // The spec, type and sort chips are hidden with GONE when their field is null or empty.
        // Each branch sets visibility explicitly, because a recycled holder may still show an
        // earlier row's state.
        if (TextUtils.isEmpty(item?.fSpec)) {
            holder.binding.cvSpec.visibility = View.GONE
        } else {
            holder.binding.tvSpec.text = item?.fSpec
            holder.binding.cvSpec.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.fPdttype)) {
            holder.binding.cvPdttype.visibility = View.GONE
        } else {
            // The codes P and T map to the product and instrument strings; any other non-empty
            // code is shown as it is.
            if (item?.fPdttype == "P") {
                holder.binding.tvPdttype.text = UiUtils.getString(R.string.product)
            } else if (item?.fPdttype == "T") {
                holder.binding.tvPdttype.text = UiUtils.getString(R.string.instrument)
            } else {
                holder.binding.tvPdttype.text = item?.fPdttype
            }
            holder.binding.cvPdttype.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(item?.fPdtsort)) {
            holder.binding.cvPdtsort.visibility = View.GONE
        } else {
            // The sort label is the raw value followed by the type string, so a value of A shows
            // as A with that text appended.
            holder.binding.tvPdtsort.text = (item?.fPdtsort ?: "") + UiUtils.getString(
                R.string.type
            )
            holder.binding.cvPdtsort.visibility = View.VISIBLE
        }
        holder.binding.pmbCount.setCount(item?.fPdtQuantity ?: 0)
        holder.binding.pmbCount.setCountChangeListener {
            item?.fPdtQuantity = it
            item?.let { it1 -> countChangeListener.invoke(it1) }
        }
        holder.binding.tvDesc.text = "${UiUtils.getString(R.string.desc)}: ${item?.fRemark ?: "-"}"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemTemplateManagerAddProductDetailBinding = ItemTemplateManagerAddProductDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
