/*
 * Binds SingleGoods entries into rows that show the imdsc1 text, a new-product badge and one image
 * whose URL is built from the item's JSON image list.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemSingleGoodsListBinding
import com.sytenia.cloudseq.net.bean.GoodsImageStore
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.comm.extensions.loadImage
import com.sytenia.comm.utils.JsonUtils

class SingleGoodsListAdapter:BaseQuickAdapter<SingleGoods,SingleGoodsListAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemSingleGoodsListBinding = ItemSingleGoodsListBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder: VH, position: Int, item: SingleGoods?) {
         /**
          * Only a newProduct value of exactly 1 shows the badge. GONE frees its space otherwise.
          */
         if(item?.newProduct==1){
             holder.binding.imNew.visibility=View.VISIBLE
         }else{
             holder.binding.imNew.visibility=View.GONE
         }
        holder.binding.tvGoodsName.text=item?.imdsc1
        var imagePath=""
        /**
         * goodsImageStore holds a JSON array as text. A null value is parsed as "[]", so an item
         * with no store data takes the same path as one with an empty list.
         */
        val storeList=JsonUtils.stringToListObject(item?.goodsImageStore ?: "[]",GoodsImageStore::class.java)
        if(storeList.isNotEmpty()){
            // Only the first stored image is shown, through the mid-size URL built from its id.
            imagePath=FileUrlUtils.getMidFileShowUrl(storeList[0].id)
        }
        holder.binding.imGoodImage.loadImage(imagePath)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
