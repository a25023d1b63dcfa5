/*
 * Binds the rows of the batch shopping cart. Each row shows a product's name, id, optional model
 * and goods-type chips, a lack-tag state, a spec line and a count picker. Count edits are written
 * back into the bound BatchCartItems and reported through countChangeListener. Deletion can come
 * from the delete button or from lowering the count below 1; both go through a confirmation popup
 * and then reach slidMenuLister.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemBatchShoppingCartBinding
import com.sytenia.cloudseq.net.bean.BatchCartItems
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.comm.utils.UiUtils

/**
 * slidMenuLister is a nullable var, so confirmed deletions do nothing until the owner assigns it.
 */
class BatchShoppingCartItemAdapter(
    private val mContext: AppCompatActivity,  //上下文
    private val countChangeListener: (BatchCartItems?, Int) -> Unit, //选择数量回调
    var slidMenuLister: ((BatchCartItems) -> Unit)? = null // 侧滑菜单点击回调
) : BaseQuickAdapter<BatchCartItems, BatchShoppingCartItemAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: BatchCartItems?) {
        // A null item shows a count of 0.
        holder.binding.pmbCount.setCount(item?.fQuantity ?: 0)
        // The listener is installed again on each bind, so its closure refers to the item bound in
        // this call.
        holder.binding.pmbCount.setCountChangeListener {
            // A count under 1 is treated as a delete request. One popup callback puts the picker
            // back to 1, and the other hands the item to slidMenuLister.
            if (it < 1) {
                XPopupUtils.showCommPop(mContext,
                    UiUtils.getString(R.string.comm_pop_title),"我再想想","立即提交","是否确认删除",false,false,{
                        holder.binding.pmbCount.setCount(1)
                    },{
                        item?.let { it1 -> slidMenuLister?.invoke(it1) }
                    })
            } else {
                // The check skips the callback when the reported value equals the stored one, for
                // example 3 on an item whose fQuantity is already 3. A new value is stored in the
                // item before the listener runs, so the listener sees the updated fQuantity.
                if (item?.fQuantity != it) {
                    item?.fQuantity = it
                    countChangeListener.invoke(item, it)//通知数量变更
                }
            }

        }
        holder.binding.tvdsc1.text = item?.fPdtname
        holder.binding.tvLitm.text = item?.fProductId
        // A true lackTag shows cvLackTagNo and hides cvLackTagHave. False or a null item shows the
        // opposite.
        if (item?.lackTag==true){
            holder.binding.cvLackTagHave.visibility= View.GONE
            holder.binding.cvLackTagNo.visibility=View.VISIBLE
        }else{
            holder.binding.cvLackTagNo.visibility=View.GONE
            holder.binding.cvLackTagHave.visibility=View.VISIBLE
        }
        holder.binding.flDelete.setOnClickListener {
            XPopupUtils.showCommPop(mContext,
                UiUtils.getString(R.string.comm_pop_title),"我再想想","立即提交","是否确认删除"){
                    item?.let { it1 -> slidMenuLister?.invoke(it1) }
                }
        }
        // TextUtils.isEmpty is true for null as well as for an empty string, so a null item or
        // model hides the size chip.
        if (TextUtils.isEmpty(item?.fPdtmodel)) {
            holder.binding.cvSize.visibility = View.GONE
        } else {
            holder.binding.tvSize.text = item?.fPdtmodel
            holder.binding.cvSize.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.fGoodType)) {
            holder.binding.cvImsrp6.visibility = View.GONE
        } else {
            // This branch runs only when fGoodType is non-empty, which implies item is non-null,
            // so the !! holds. P maps to the product string and T to the instrument string; any
            // other code is shown as is.
            if (item!!.fGoodType=="P"){
                holder.binding.tvImsrp6.text = UiUtils.getString(R.string.product)
            }else if (item.fGoodType=="T"){
                holder.binding.tvImsrp6.text = UiUtils.getString(R.string.instrument)
            }else{
                holder.binding.tvImsrp6.text = item.fGoodType
            }
            holder.binding.cvImsrp6.visibility = View.VISIBLE
        }
        // A null spec is shown as a dash.
        holder.binding.tvDesc.text ="${UiUtils.getString(R.string.desc)}: "+ (item?.fPdtspec ?: "-")
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBatchShoppingCartBinding = ItemBatchShoppingCartBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
