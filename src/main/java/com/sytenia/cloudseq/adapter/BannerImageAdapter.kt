/*
 * Feeds a banner carousel from a list of image strings, inflating one image view per page and
 * loading each string into it through the loadImage extension.
 */
package com.sytenia.cloudseq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cloudseq.databinding.ItemBannerImageBinding
import com.sytenia.comm.extensions.loadImage
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(datas: MutableList<String>?) :
    BannerAdapter<String, BannerImageAdapter.VH>(datas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindView(holder: VH, data: String?, position: Int, size: Int) {
        // A null entry skips the load, leaving the view with whatever it showed before.
        data?.let {
            holder.binding.imBanner.loadImage(it)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBannerImageBinding = ItemBannerImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
