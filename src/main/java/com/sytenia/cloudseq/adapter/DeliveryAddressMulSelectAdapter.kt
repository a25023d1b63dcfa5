/*
 * Lists delivery addresses with a checkbox per row for picking several at once. The selection
 * lives on each DeliveryAddress's select flag, not in the adapter. Each bind restores the checkbox
 * from that flag, and each click flips it, so choices survive scrolling and rebinding.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemDeliveryAddressMultSelectBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress

class DeliveryAddressMulSelectAdapter : BaseQuickAdapter<DeliveryAddress, DeliveryAddressMulSelectAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DeliveryAddressMulSelectAdapter.VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: DeliveryAddressMulSelectAdapter.VH, position: Int, item: DeliveryAddress?) {
        holder.binding.apply {
            chCheck.isChecked = false //共用的item 默认将选中状态置为false
            // A null item shows as unchecked.
            chCheck.isChecked = item?.select ?: false
            tvAddressTitle.text = "${item?.fProvince} ${item?.fCity}"

            tvAddressDetail.text = item?.fAddress

            chCheck.visibility = View.VISIBLE
            // The listener is set again on every bind, so it always captures the item that is
            // currently bound rather than one this recycled holder showed earlier. It only flips
            // the model flag and does not ask the adapter to rebind.
            chCheck.setOnClickListener {
                item?.let {
                    it.select = !it.select
                }
            }

        }
    }

    class VH(parent: ViewGroup, val binding: ItemDeliveryAddressMultSelectBinding = ItemDeliveryAddressMultSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

}
