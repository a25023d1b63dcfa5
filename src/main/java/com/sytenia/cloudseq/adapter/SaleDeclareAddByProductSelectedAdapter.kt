/*
 * Lists sale declaration details, each with a checkbox, and keeps the checked ones in a private
 * map keyed by fId. selectedList exposes the map's values. At bind time the map, not the item's
 * selected field, decides the checkbox state. The field is overwritten from the map on every bind
 * and updated again on every check change.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemSaleDeclareHadSelectedBinding
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail

class SaleDeclareAddByProductSelectedAdapter() : BaseQuickAdapter<SaleDeclareDetail, SaleDeclareAddByProductSelectedAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemSaleDeclareHadSelectedBinding = ItemSaleDeclareHadSelectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keying by fId keeps a row checked through scrolling and rebinding, and stores it only once
     * however often it is toggled.
     */
    private val mSelectedMap = HashMap<String, SaleDeclareDetail>()
    /**
     * Returns the map's own values collection, so a list taken earlier still reflects later checks
     * and unchecks.
     */
    val selectedList: MutableCollection<SaleDeclareDetail> get() {
        return mSelectedMap.values
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, saleDeclareDetail: SaleDeclareDetail?) {
        holder.binding.tvSurplus.visibility = View.GONE
        holder.binding.plusAndMinusButton.visibility = View.GONE
        // Derives selection from the map, so a recycled row shows the state of its current item
        // and not that of the previous one.
        saleDeclareDetail?.selected = mSelectedMap.containsKey(saleDeclareDetail?.fId)
        // Clearing the listener first stops the isChecked assignment from firing the previous
        // row's listener and changing the map for the wrong item.
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        holder.binding.cbSelect.isChecked = saleDeclareDetail?.selected ?: false
        holder.binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            saleDeclareDetail?.selected = isChecked
            if (saleDeclareDetail?.selected == true) {
                saleDeclareDetail.let {
                    mSelectedMap[it.fId ?: ""] = it
                }
            } else {
                saleDeclareDetail?.fId?.let {
                    mSelectedMap.remove(it)
                }
            }
        }
        holder.binding.tvPdtnum.text = saleDeclareDetail?.fPdtnum
        holder.binding.tvSurplus.text = "剩余数" + saleDeclareDetail?.surplusQty.toString()
        holder.binding.tvSurplus.visibility = View.VISIBLE
        holder.binding.tvPdtname.text = saleDeclareDetail?.fPdtname
        holder.binding.tvUDI.text = "${saleDeclareDetail?.fDi}_${saleDeclareDetail?.fPi}"
        holder.binding.tvPdtspec.text = saleDeclareDetail?.fPdtspec
        holder.binding.tvWarehouseName.text = saleDeclareDetail?.fCsReceiveWhName
        // Only fSaleType 0 and 2 get a type label. Null or any other value, 1 included, shows a
        // single space.
        when (saleDeclareDetail?.fSaleType) {
            0 -> {
                holder.binding.tvType.text = "手术"
            }
            2 -> {
                holder.binding.tvType.text = "批量"
            }
            else -> {
                holder.binding.tvType.text = " "
            }
        }
    }
}
