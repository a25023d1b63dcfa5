/*
 * Binds each SubOpsType row of a shopping-cart child list: the constructor flags show or hide the
 * select box and the count stepper, and the checkbox keeps item.select and the caller's
 * preDeleteOpsTypeList map in step. Delete taps open a confirmation popup, and a confirm hands the
 * item to the slide-menu listener. A stepper count of 1 or more is written to the item and passed
 * to ModalityShoppingCarManager.insertSubOpsType. A count below 1 opens the same popup instead,
 * and cancelling it resets the stepper to 1.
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
import com.sytenia.cloudseq.databinding.ItemShoppingCartSubOpsTypeChildBinding
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.comm.utils.UiUtils

class ModalityShoppingChildOpsTypeListAdapter(
    private val mContext: AppCompatActivity,
    private val canSelect: Boolean = false,
    private val showPlusAndMinusButton: Boolean = true,
    private val preDeleteOpsTypeList: HashMap<String, SubOpsType>,
    private val selectListener: (Boolean) -> Unit
) : BaseQuickAdapter<SubOpsType, ModalityShoppingChildOpsTypeListAdapter.VH>() {

    /**
     * Null until setSlidMenuListener is called; while null, a confirmed delete from the popup or
     * the stepper does nothing.
     */
    private var slidMenuLister: ((SubOpsType) -> Unit)? = null

    fun setSlidMenuListener(slidMenuLister: ((SubOpsType) -> Unit)? = null) {
        this.slidMenuLister = slidMenuLister
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SubOpsType?) {
        if (canSelect) {
            holder.binding.flSelect.visibility = View.VISIBLE
        } else {
            holder.binding.flSelect.visibility = View.GONE
        }

        if (showPlusAndMinusButton) {
            holder.binding.plusAndMinusButton.visibility = View.VISIBLE
        } else {
            holder.binding.plusAndMinusButton.visibility = View.GONE
        }

        // The old listener is cleared before isChecked is set, so a recycled holder's listener
        // cannot fire and write this item's state into the previous item or the map.
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        holder.binding.cbSelect.isChecked = item?.select?:false
        // Checking stores the item in preDeleteOpsTypeList under its opsTypeId, so a duplicate id
        // replaces the earlier entry. Unchecking removes that key, and selectListener gets the new
        // state either way.
        holder.binding.cbSelect.setOnCheckedChangeListener { compoundButton, isChecked ->
            item?.select = isChecked
            if (isChecked) {
                item?.let { preDeleteOpsTypeList.put(it.opsTypeId, it) }
                selectListener.invoke(true)
            } else  {
                preDeleteOpsTypeList.remove(item?.opsTypeId)
                selectListener.invoke(false)
            }
        }

        // When itemCount is null, setCount is skipped and the stepper keeps whatever count the
        // recycled view last showed.
        item?.itemCount?.let { holder.binding.plusAndMinusButton.setCount(it) }
        holder.binding.flDelete.setOnClickListener {
            XPopupUtils.showCommPop(mContext,
                UiUtils.getString(R.string.comm_pop_title),
                "我再想想", "立即提交", "是否确认删除",
                confirmBack ={
                    item?.let { slidMenuLister?.invoke(it) }
                }
            )
        }

        // A non-empty alias wins; a null or empty alias falls back to opsTypeName.
        if (TextUtils.isEmpty(item?.opsTypeAliasName)) {
            holder.binding.tvSubOpsTypeName.text = item?.opsTypeName
        } else {
            holder.binding.tvSubOpsTypeName.text = item?.opsTypeAliasName
        }
        // Example: stepping from 2 to 1 stores itemCount = 1 and inserts the item into the cart
        // manager. Stepping from 1 to 0 leaves itemCount unchanged and opens the popup, and
        // cancelling it puts the display back to 1.
        holder.binding.plusAndMinusButton.setCountChangeListener { count ->
            if (count < 1) {
                XPopupUtils.showCommPop(mContext,
                    UiUtils.getString(R.string.comm_pop_title),
                    "我再想想", "立即提交", "是否确认删除",
                    cancelBack = {
                        holder.binding.plusAndMinusButton.setCount(1)
                    },
                    confirmBack = {
                        item?.let { slidMenuLister?.invoke(it) }
                    }
                )
            } else {
                item?.itemCount = count
                item?.let { ModalityShoppingCarManager.insertSubOpsType(it) }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemShoppingCartSubOpsTypeChildBinding = ItemShoppingCartSubOpsTypeChildBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
