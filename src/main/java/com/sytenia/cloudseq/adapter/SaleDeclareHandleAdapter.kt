/*
 * Binds each SaleDeclareDetail into a selectable row with a quantity stepper and a delete button,
 * and writes the user's edits straight back into the item object. Checkbox changes set
 * item.selected and report the new state through selectListener. Stepper changes set item.fQty,
 * bounded between 1 and surplusQty. A confirmed delete hands the item to slidMenuLister. Because
 * edits live on the items themselves, the caller reads the adapter's items to get the current
 * selections and quantities.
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

class SaleDeclareHandleAdapter(
    private val mContext: AppCompatActivity,
    private var slidMenuLister: ((SaleDeclareDetail) -> Unit)? = null,
    private val selectListener: (Boolean) -> Unit
) :
    BaseQuickAdapter<SaleDeclareDetail, SaleDeclareHandleAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: SaleDeclareDetail?
    ) {
        holder.binding.apply {
            // A recycled holder still carries the previous item's listener, so it is cleared
            // first; otherwise restoring isChecked would change the old item's selection and fire
            // selectListener for a change the user never made.
            cbSelect.setOnCheckedChangeListener(null)
            cbSelect.isChecked = item?.selected == true
            cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                item?.selected = isChecked
                selectListener(isChecked)
            }
            tvPdtnum.text = item?.fPdtnum
            tvSurplus.text = "剩余数${item?.surplusQty?.toString()}"
            tvPdtname.text = item?.fPdtname
            tvUDI.text = "${item?.fDi}_${item?.fPi}"
            tvPdtspec.text = item?.fPdtspec
            tvWarehouseName.text = item?.fCsReceiveWhName
            // fSaleType 0 and 2 map to labels; any other value, including null, shows a single
            // space.
            tvType.text = when (item?.fSaleType) {
                0 -> "手术"
                2 -> "批量"
                else -> " "
            }
            // A null item or null fQty starts the stepper at 0, which is below the minimum of 1
            // set just after.
            plusAndMinusButton.setCount(item?.fQty ?: 0)
            plusAndMinusButton.setMaxCount(
                item?.surplusQty ?: 0,
                "不能超过剩余数量"
            )
            plusAndMinusButton.setMixCount(1, "最小数量不能为0")
            plusAndMinusButton.setCountChangeListener { count ->
                item?.fQty = count

            }
            flDelete.setOnClickListener {
                XPopupUtils.showCommPop(
                    mContext,
                    UiUtils.getString(R.string.comm_pop_title),
                    "我再想想",
                    "立即提交",
                    "是否确认删除"
                ) {
                    // Runs only from the confirming action of the popup, and only when both item
                    // and slidMenuLister are non-null.
                    item?.let { it1 -> slidMenuLister?.invoke(it1) }
                }

            }
        }
    }

    /**
     * The binding is inflated from the parent's context with attachToRoot false, leaving the
     * attaching to the RecyclerView.
     */
    class VH(parent: ViewGroup, val binding: ItemSaleDeclareHadSelectedBinding = ItemSaleDeclareHadSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }


}
