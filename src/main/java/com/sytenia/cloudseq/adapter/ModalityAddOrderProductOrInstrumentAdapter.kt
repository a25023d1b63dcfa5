/*
 * Renders ShoppingCartProduct rows showing the product number and name, optional spec, kind and
 * sort chips, quantity and remark. Each chip card is shown or hidden on every bind according to
 * whether its field is empty, since holders are reused. The adapter only reads items and keeps no
 * state of its own.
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
import com.sytenia.cloudseq.net.bean.ShoppingCartProduct
import com.sytenia.comm.utils.UiUtils

class ModalityAddOrderProductOrInstrumentAdapter :
    BaseQuickAdapter<ShoppingCartProduct, ModalityAddOrderProductOrInstrumentAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ShoppingCartProduct?) {
        holder.binding.tvPdtnum.setText(item?.fPdtnum)
        holder.binding.tvPdtname.setText(item?.fPdtname)

        if (TextUtils.isEmpty(item?.fSpec)) {
            holder.binding.cvSpec.visibility = View.GONE
        } else {
            holder.binding.tvSpec.setText(item?.fSpec)
            holder.binding.cvSpec.visibility = View.VISIBLE
        }

        // "P" and "T" map to the product and instrument strings, and any other non-empty code is
        // shown as it is.
        if(TextUtils.isEmpty(item?.fPdttype)){
            holder.binding.cvPdttype.visibility = View.GONE
        }else{
            if (item?.fPdttype == "P") {
                holder.binding.tvPdttype.setText(UiUtils.getString(R.string.product))
            } else if (item?.fPdttype == "T") {
                holder.binding.tvPdttype.setText(UiUtils.getString(R.string.instrument))
            } else {
                holder.binding.tvPdttype.setText(item?.fPdttype)
            }
            holder.binding.cvPdttype.visibility = View.VISIBLE
        }

        if(TextUtils.isEmpty(item?.fPdtsort)){
            holder.binding.cvPdtsort.visibility = View.GONE
        }else{
            // The sort value is followed directly by the localized type string, with no separator.
            holder.binding.tvPdtsort.setText(item?.fPdtsort + UiUtils.getString(R.string.type))
            holder.binding.cvPdtsort.visibility = View.VISIBLE
        }

        // Quantity is prefixed with X, so fQty 3 gives "X3". A null item or quantity prints
        // "Xnull".
        holder.binding.tvfQty.setText("X${item?.fQty}")
        // A null remark falls back to "-", but an empty remark is shown empty after the label.
        holder.binding.tvDesc.setText(UiUtils.getString(R.string.desc) + ": ${item?.fRemark ?: "-"}")
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemModalityAddOrderProductOrInstrumentBinding = ItemModalityAddOrderProductOrInstrumentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
