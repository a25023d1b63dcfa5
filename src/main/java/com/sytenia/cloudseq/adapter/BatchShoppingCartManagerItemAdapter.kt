/*
 * Binds rows of the batch cart in manage mode. Each row shows the product fields and lack-tag
 * state, with the count picker hidden and a checkbox added. Checking or unchecking writes select
 * into the bound BatchCartItems and passes the new state to selectListener. The delete button
 * confirms through a popup and then hands the item to slidMenuLister, which stays null until the
 * owner assigns it.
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
import com.sytenia.cloudseq.databinding.ItemBatchShoppingCartManagerBinding
import com.sytenia.cloudseq.net.bean.BatchCartItems
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.comm.utils.UiUtils

class BatchShoppingCartManagerItemAdapter(
    private val mContext: AppCompatActivity,  //上下文
    private val selectListener: (Boolean) -> Unit, // 选中状态回调
    var slidMenuLister: ((BatchCartItems) -> Unit)? = null//侧滑点击回调
) : BaseQuickAdapter<BatchCartItems, BatchShoppingCartManagerItemAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: BatchCartItems?) {
        // The old listener is cleared before isChecked is set. Otherwise, restoring a recycled
        // row's state would fire the previous item's listener and overwrite that item's select
        // flag.
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        // A null item or a null select shows as unchecked.
        holder.binding.cbSelect.isChecked = (item?.select ?: false)
        holder.binding.cbSelect.setOnCheckedChangeListener { compoundButton, b ->
            item?.select = b
            // Only the new boolean is passed, not the item or its position.
            selectListener.invoke(b)
        }
        // The count cannot be edited in this mode, so the picker is hidden on each bind.
        holder.binding.pmbCount.visibility = View.GONE
        holder.binding.tvdsc1.text = item?.fPdtname
        holder.binding.tvLitm.text = item?.fProductId
        holder.binding.flDelete.setOnClickListener{
            XPopupUtils.showCommPop(mContext,
                UiUtils.getString(R.string.comm_pop_title),"我再想想","立即提交","是否确认删除"){
                    item?.let { it1 -> slidMenuLister?.invoke(it1) }
                }
        }
        // A true lackTag shows cvLackTagNo; false or a null item shows cvLackTagHave instead.
        if (item?.lackTag==true){
            holder.binding.cvLackTagHave.visibility= View.GONE
            holder.binding.cvLackTagNo.visibility= View.VISIBLE
        }else{
            holder.binding.cvLackTagNo.visibility= View.GONE
            holder.binding.cvLackTagHave.visibility= View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.fPdtmodel)) {
            holder.binding.cvSize.visibility = View.GONE
        } else {
            holder.binding.tvSize.text = item?.fPdtmodel
            holder.binding.cvSize.visibility = View.VISIBLE
        }
        // TextUtils.isEmpty also treats null as empty, so a null item or type hides the chip.
        if (TextUtils.isEmpty(item?.fGoodType)) {
            holder.binding.cvImsrp6.visibility = View.GONE
        } else {
            // This branch runs only with a non-empty fGoodType, so item is non-null here. P and T
            // map to string resources, and any other code is displayed unchanged.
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
        val binding: ItemBatchShoppingCartManagerBinding = ItemBatchShoppingCartManagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
