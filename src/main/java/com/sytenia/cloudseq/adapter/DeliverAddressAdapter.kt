/*
 * Binds each delivery address to a row that shows province and city on one line and the full
 * address on the next. Row views are inflated through view binding inside the VH holder, and each
 * bind simply copies the item's fields into them.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemDeliveryAddressBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress

class DeliverAddressAdapter : BaseQuickAdapter<DeliveryAddress, DeliverAddressAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DeliverAddressAdapter.VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: DeliverAddressAdapter.VH, position: Int, item: DeliveryAddress?) {
        holder.binding.apply {
            // Province and city are joined with one space to form the title.
            tvAddressTitle.text = "${item?.fProvince} ${item?.fCity}"
            tvAddressDetail.text = item?.fAddress
        }
    }

    /**
     * The binding is inflated against the parent for its layout params but not attached to it,
     * because the RecyclerView attaches the holder's root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemDeliveryAddressBinding = ItemDeliveryAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

}
