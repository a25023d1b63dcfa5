/*
 * Binds sale declaration detail rows in a RecyclerView and passes user edits back through
 * constructor callbacks. Each row shows product, price and warehouse fields and keeps the checkbox
 * state in the item's selected flag. Quantity changes from the plus/minus control and price
 * changes from a popup both go to editPriceOrCountListener as id, price string and count. Deletion
 * calls slidMenuLister only after the user confirms.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemSaleDeclareCreateDetailListBinding
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.view.ModifyCountPop
import com.sytenia.comm.utils.KeyboardUtils
import com.sytenia.comm.utils.NumberUtils
import com.sytenia.comm.utils.UiUtils

class SaleDeclareCreateDetailListAdapter(
    private val mContext:AppCompatActivity,
    private val selectListener: (Boolean) -> Unit,
    var slidMenuLister: ((SaleDeclareDetail) -> Unit)? = null,
    private val editPriceOrCountListener: (id:String,price:String,count:Int) -> Unit
) : BaseQuickAdapter<SaleDeclareDetail, SaleDeclareCreateDetailListAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: SaleDeclareDetail?) {
        // The listener is removed before isChecked is set, so a recycled holder's old listener
        // cannot write this row's state into its previous item or call selectListener during
        // binding.
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        holder.binding.cbSelect.isChecked = (item?.selected == true)
        holder.binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            item?.selected = isChecked
            selectListener(isChecked)
        }

        holder.binding.tvPdtnum.text = item?.fPdtnum
        holder.binding.tvSurplus.text = "剩余数"+item?.surplus
        holder.binding.tvAmtpriceNt.text =
            NumberUtils.numberFormat(item?.fAmtpriceNt ?: 0f) + "￥"
        holder.binding.tvPdtname.text = item?.fPdtname
        holder.binding.tvUDI.text = "${item?.fDi}_${item?.fPi}"
        holder.binding.tvPdtspec.text = item?.fPdtspec
        holder.binding.tvPriceEndpoint.text =
            "￥" + NumberUtils.numberFormat(item?.fPriceEndpoint ?: 0f)
        holder.binding.tvAmtpriceEndpoint.text =
            "￥" + NumberUtils.numberFormat(item?.fAmtpriceEndpoint ?: 0f)
        holder.binding.tvWarehouseName.text = item?.fWarehouseName
        // Only fType 0 and 2 have labels; any other value, including null, shows a single space.
        when(item?.fType){
            0->{
                holder.binding.tvType.text = "手术"
            }
            2->{
                holder.binding.tvType.text = "批量"
            }
            else->{
                holder.binding.tvType.text = " "
            }
        }
        holder.binding.plusAndMinusButton.setCount(item?.fQty ?: 0)
        // The count is kept between 1 and the item's surplus, and a null surplus sets the maximum
        // to 0.
        holder.binding.plusAndMinusButton.setMaxCount( item?.surplus ?: 0,"不能超过剩余数量")
        holder.binding.plusAndMinusButton.setMixCount(1,"最小数量不能为0")
        holder.binding.plusAndMinusButton.setCountChangeListener{
            // This sends the item's stored fPriceEndpoint, or "0" when it is null, together with
            // the new count.
            editPriceOrCountListener(item?.fId ?:"",item?.fPriceEndpoint?.toString()?:"0",it)
        }
        holder.binding.tvPriceEndpoint.setOnClickListener {
            val pop = ModifyCountPop(
                mContext,
                "修改金额",
                (item?.fPriceEndpoint ?: 0).toString(),
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            ) {
                KeyboardUtils.hideSoftInput(holder.binding.tvPriceEndpoint,mContext)
                // Only the label changes here; the item's fPriceEndpoint is not updated, so the
                // new price reaches the data only through the callback.
                holder.binding.tvPriceEndpoint.text = it.toString()
                // A price edit reports the item's current fQty as the count, or 0 when it is null.
                editPriceOrCountListener(item?.fId?:"",it.toString(),item?.fQty ?: 0,)
            }
            XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true).asCustom(pop).show()
            // The keyboard is requested after the popup is shown.
            KeyboardUtils.showSoftInput(holder.binding.tvPriceEndpoint, mContext)
        }
        holder.binding.flDelete.setOnClickListener {
            // Removal goes through slidMenuLister only when the user confirms, and only for a
            // non-null item.
            XPopupUtils.showCommPop(
                mContext,
                UiUtils.getString(R.string.comm_pop_title),
                "我再想想",
                "立即提交",
                "是否确认删除",
                confirmBack = {
                    item?.also { it1 -> slidMenuLister?.invoke(it1) }
                })
        }
    }

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the row view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemSaleDeclareCreateDetailListBinding = ItemSaleDeclareCreateDetailListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


}
