/*
 * Binds each already-selected sale declaration detail to a row with product text, a checkbox, a
 * quantity stepper and a delete area. Checkbox and stepper changes are written straight back into
 * the bound SaleDeclareDetail, so the list items themselves hold the selection and quantity state.
 * selectListener hears each check change. slidMenuLister gets the item only from the confirm
 * callback of the delete prompt.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemSaleDeclareHadSelectedBinding
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.comm.utils.UiUtils

/**
 * 销售申报扫码中的 已被选中的适配器
 */
class SaleDeclareScanAdapter(
    private val mContext: AppCompatActivity,
    var slidMenuLister: ((SaleDeclareDetail) -> Unit)? = null,    // 滑动菜单 侧滑 点击事件
    private var editCountListener: ((String?, Int?) -> Unit)? = null,   // 数量改变的时候回调
    private val selectListener :(Boolean)->Unit   // 监听选中逻辑
) : BaseQuickAdapter<SaleDeclareDetail, SaleDeclareScanAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: SaleDeclareDetail?) {
        holder.binding.run {
            // Clearing the listener before setting isChecked keeps a recycled holder's old
            // listener from firing for the previous item, which would flip that item's selected
            // flag and call selectListener during binding.
            cbSelect.setOnCheckedChangeListener(null)
            cbSelect.isChecked = item?.selected ?: false  // 选择
            // The new listener captures this bound item, so a tap updates only the detail now
            // shown in this row and then reports the new checked state.
            cbSelect.setOnCheckedChangeListener { compoundButton, b ->
                item?.selected = b
                selectListener(b)
            }

            tvPdtnum.text = item?.fPdtnum
            tvSurplus.text = "剩余数"+item?.surplus?.toString()
            tvPdtname.text = item?.fPdtname
            tvUDI.text = item?.fDi + "_" + item?.fPi
            tvPdtspec.text = item?.fPdtspec
            tvWarehouseName.text = item?.fWarehouseName
            // fType 0 shows 手术 and 2 shows 批量. Any other value, including null, sets a single
            // space, so a recycled row never keeps a stale label.
            when(item?.fType){
                0-> tvType.text = "手术"
                2-> tvType.text = "批量"
                else -> tvType.text = " "
            }


            // The count falls back to 0 when item or fQty is null. The upper bound is the item's
            // surplus, also 0 when missing, and the lower bound is 1.
            plusAndMinusButton.setCount(item?.fQty ?: 0)
            plusAndMinusButton.setMaxCount(item?.surplus ?: 0, "不能超过剩余数量")
            plusAndMinusButton.setMixCount(1, "最小数量不能为0")
            // Each stepper change is stored in the item's fQty, so the adapter's data carries the
            // edited count. No outer callback is called here.
            plusAndMinusButton.setCountChangeListener { count ->
                item?.fQty = count
            }

            // Delete first opens a confirmation popup. Only the callback passed to showCommPop
            // forwards the item, and nothing happens when item is null or no listener is set.
            flDelete.setOnClickListener {
                XPopupUtils.showCommPop(
                    mContext,
                    UiUtils.getString(R.string.comm_pop_title),
                    "我再想想",
                    "立即提交",
                    "是否确认删除"
                ) {
                    item?.let {
                        slidMenuLister?.invoke(it)
                    }
                }
            }
        }

    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the row's
     * root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemSaleDeclareHadSelectedBinding = ItemSaleDeclareHadSelectedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
