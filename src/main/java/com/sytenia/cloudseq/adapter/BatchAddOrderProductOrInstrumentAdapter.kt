/*
 * Binds cart items for batch-adding orders into rows showing quantity, an optional price, name,
 * product id, a stock tag, model and goods-type chips, and a spec line. The price column follows a
 * flag set through setShowPrice. That flag is read only while binding, so rows already on screen
 * change only when they are bound again.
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
import com.sytenia.cloudseq.databinding.ItemBatchAddOrderProductOrInstrumentBinding
import com.sytenia.cloudseq.net.bean.BatchCartItems
import com.sytenia.comm.utils.NumberUtils
import com.sytenia.comm.utils.UiUtils

class BatchAddOrderProductOrInstrumentAdapter :
    BaseQuickAdapter<BatchCartItems, BatchAddOrderProductOrInstrumentAdapter.VH>() {
    private var showPrice = false
    fun setShowPrice(showPrice: Boolean) {
        this.showPrice = showPrice
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: BatchCartItems?) {
        // A null quantity shows as X0, and a quantity of 3 shows as X3.
        holder.binding.tvfQty.text = "X${item?.fQuantity ?: 0}"

        if (showPrice) {
            holder.binding.tvPrice.text = "￥${NumberUtils.numberFormat(item?.fTaxPrice ?: 0.0)}"
            holder.binding.tvPrice.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the price's space in the layout while prices are
            // hidden.
            holder.binding.tvPrice.visibility = View.INVISIBLE
        }
        holder.binding.tvdsc1.text = item?.fPdtname

        holder.binding.tvLitm.text = item?.fProductId

        // Both stock tags are hidden first so a recycled row never shows a stale tag. Then status
        // 0 shows the no tag, 1 shows the have tag, and any other value or null shows neither.
        holder.binding.cvLackTagNo.visibility = View.GONE
        holder.binding.cvLackTagHave.visibility = View.GONE

        if (item?.fStostatus == "0") {
            holder.binding.cvLackTagNo.visibility = View.VISIBLE
        } else if (item?.fStostatus == "1") {
            holder.binding.cvLackTagHave.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(item?.fPdtmodel)) {
            holder.binding.cvSize.visibility = View.GONE
        } else {
            holder.binding.tvSize.text = item?.fPdtmodel
            holder.binding.cvSize.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(item?.fGoodType)) {
            holder.binding.cvImsrp6.visibility = View.GONE
        } else {
            // The item is non-null here, because a null item makes isEmpty true and takes the GONE
            // branch. P and T map to the product and instrument strings, and other codes show as
            // they are.
            if ("P" == item!!.fGoodType) {
                holder.binding.tvImsrp6.text = UiUtils.getString(R.string.product)
            } else if ("T" == item.fGoodType) {
                holder.binding.tvImsrp6.text = UiUtils.getString(R.string.instrument)
            } else {
                holder.binding.tvImsrp6.text = item.fGoodType
            }
            holder.binding.cvImsrp6.visibility = View.VISIBLE
        }

        holder.binding.tvDesc.text = "${UiUtils.getString(R.string.desc)}: ${item?.fPdtspec ?: "-"}"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBatchAddOrderProductOrInstrumentBinding = ItemBatchAddOrderProductOrInstrumentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
