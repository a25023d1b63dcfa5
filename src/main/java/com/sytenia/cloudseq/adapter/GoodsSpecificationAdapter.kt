/*
 * Shows the purchasable variants of one goods item, each row with its cart quantity, a count
 * picker and optional size, type and category chips. Each bind asks ModalityShoppingCarManager for
 * the cart entry matching goodsId and the row's litm, then writes the quantity back onto the item
 * before showing it. The picker writes its count into itemNumber, so the chosen amount stays on
 * the model across rebinds.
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
import com.sytenia.cloudseq.databinding.ItemGoodsSpecificationBinding
import com.sytenia.cloudseq.net.bean.GoodsDetailProduct
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.comm.utils.UiUtils

/**
 * goodsId is shared by every row; only litm differs between them in the cart lookup.
 */
class GoodsSpecificationAdapter(private val goodsId: String) : BaseQuickAdapter<GoodsDetailProduct, GoodsSpecificationAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): GoodsSpecificationAdapter.VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: GoodsSpecificationAdapter.VH, position: Int, item: GoodsDetailProduct?) {
        holder.binding.apply {
            // A null litm is looked up as an empty string.
            val shoppingCartProduct = ModalityShoppingCarManager.getOneShoppingCartProduct(goodsId, item?.litm ?: "")
            // Overwrites the stored count on every bind, so it follows the cart; with no matching
            // cart entry it becomes 0.
            item?.addedShoppingCartCount = shoppingCartProduct?.fQty ?: 0
            tvHadAddedCount.text = "已加购${item?.addedShoppingCartCount ?: 0}件"              //加购数量
            pmbCount.setCount(item?.itemNumber ?: 0)                                //份数
            // The listener stores picker changes on the model so that rebinding restores them
            // through setCount above.
            pmbCount.setCountChangeListener { count ->
                item?.itemNumber = count
            }

            tvLitm.text = item?.litm                                        //litm
            //有时可能没有 商品名  展示商品描述
            if (TextUtils.isEmpty(item?.dsc1)) {
                tvdsc1.text = item?.imdsc1
            } else {
                tvdsc1.text = item?.dsc1                                        //商品名
            }

            // The size chip appears only when imsrtx has text.
            if (TextUtils.isEmpty(item?.imsrtx))
                cvSize.visibility = View.GONE
            else {
                tvSize.text = item?.imsrtx                                      //尺寸
                cvSize.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(item?.imsrp6)) {
                cvImsrp6.visibility = View.GONE
            } else {
                when {
                    // item cannot be null here, because isEmpty returned false. The code "P" maps
                    // to the product label, "T" maps to the instrument label, and any other code
                    // is shown as is.
                    item!!.imsrp6 == "P" -> tvImsrp6.text = UiUtils.getString(R.string.product)
                    item.imsrp6 == "T" -> tvImsrp6.text = UiUtils.getString(R.string.instrument)
                    else -> tvImsrp6.text = item.imsrp6
                }
                cvImsrp6.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(item?.fb56ncat06)) {
                cvfb56ncat06.visibility = View.GONE
            } else {
                // The category text gets the type label appended, for example fb56ncat06 "A"
                // becomes "A" followed by that label.
                fb56ncat06.text = item?.fb56ncat06 + UiUtils.getString(R.string.type)
                cvfb56ncat06.visibility = View.VISIBLE
            }

            // A missing ntdesc is shown as "-" after the label.
            tvDesc.text = UiUtils.getString(R.string.desc) + ": " + (item?.ntdesc ?: "-") //描述

        }
    }

    class VH(parent: ViewGroup, val binding: ItemGoodsSpecificationBinding = ItemGoodsSpecificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

}
