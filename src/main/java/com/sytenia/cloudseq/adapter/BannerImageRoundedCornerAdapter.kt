/*
 * Feeds a banner carousel from BannerItem entries, with each page showing an image and a title.
 */
package com.sytenia.cloudseq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cloudseq.databinding.ItemBannerImageRoundCornerBinding
import com.sytenia.cloudseq.net.bean.BannerItem
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.comm.extensions.loadImage
import com.youth.banner.adapter.BannerAdapter

class BannerImageRoundedCornerAdapter(datas: MutableList<BannerItem>?) :
    BannerAdapter<BannerItem, BannerImageRoundedCornerAdapter.VH>(datas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindView(holder: VH, item: BannerItem?, position: Int, size: Int) {
        // FileUrlUtils turns the stored image path into a display URL before loading. A null item
        // is not skipped here, so the URL lookup and the title both receive null.
        val imgUrl = FileUrlUtils.getMidFileShowUrl(item?.fImgUrl)
        holder.binding.imBanner.loadImage(imgUrl)
        holder.binding.bannerTitle.text = item?.fTitle
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBannerImageRoundCornerBinding = ItemBannerImageRoundCornerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
