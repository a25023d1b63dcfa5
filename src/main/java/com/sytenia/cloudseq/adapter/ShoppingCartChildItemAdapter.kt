/*
 * Binds shopping-cart products into rows that show number, name, optional spec, type and sort
 * tags, a remark and a quantity stepper. Checkbox changes write the item's select flag, keep the
 * shared preDeleteProductDetailList map in step (keyed by fPdtnum) and report the new state
 * through selectListener. Deletion, from the delete area or by stepping below one, goes through a
 * confirmation popup whose block hands the item to the setSlidMenuListener callback. Counts of one
 * or more are written to the item and to ModalityShoppingCarManager.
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
import com.sytenia.cloudseq.databinding.ItemShoppingCartChildBinding
import com.sytenia.cloudseq.net.bean.ShoppingCartProduct
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.comm.utils.UiUtils

/**
 * The activity hosts the popups. canSelect and showPlusAndMinusButton only toggle visibility of
 * the checkbox area and the stepper. The map passed in is mutated here, so the caller sees checked
 * products as they change.
 */
class ShoppingCartChildItemAdapter(
    private val mContext: AppCompatActivity,
    private val canSelect: Boolean = false,
    private val showPlusAndMinusButton: Boolean = true,
    private val preDeleteProductDetailList: HashMap<String,ShoppingCartProduct>,
    private val selectListener: ((selected: Boolean) -> Unit)
) : BaseQuickAdapter<ShoppingCartProduct, ShoppingCartChildItemAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemShoppingCartChildBinding = ItemShoppingCartChildBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stays null until setSlidMenuListener is called. While it is null, confirmed deletions invoke
     * nothing.
     */
    private var slidMenuLister: ((item: ShoppingCartProduct) -> Unit)? = null
    fun setSlidMenuListener(slidMenuLister: ((item: ShoppingCartProduct) -> Unit)? = null) {
        this.slidMenuLister = slidMenuLister
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ShoppingCartProduct?) {
        if (canSelect) holder.binding.flSelect.visibility = View.VISIBLE else holder.binding.flSelect.visibility =
            View.GONE
        if (showPlusAndMinusButton) holder.binding.plusAndMinusButton.visibility =
            View.VISIBLE else holder.binding.plusAndMinusButton.visibility = View.GONE
        // Cleared before setting isChecked, so the listener left from a recycled row's previous
        // item does not fire and change that item or the shared map.
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        holder.binding.cbSelect.isChecked = item?.select == true
        holder.binding.cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
            item?.select = isChecked
            if (isChecked) {
                item?.let {
                    // A product with no number is stored under an empty key.
                    preDeleteProductDetailList.put(item.fPdtnum?:"",item)
                }
                selectListener(true)
            } else {
                item?.fPdtnum?.let {
                    preDeleteProductDetailList.remove(it)
                }
                selectListener(false)
            }
        }
        holder.binding.flDelete.setOnClickListener {
            XPopupUtils.showCommPop(
                mContext,
                UiUtils.getString(R.string.comm_pop_title),
                "我再想想",
                "立即提交",
                "是否确认删除"
            ) {
                item?.let {
                    slidMenuLister?.invoke(item)
                }
            }
        }
        holder.binding.tvPdtnum.text = item?.fPdtnum
        holder.binding.tvPdtname.text = item?.fPdtname
        if (TextUtils.isEmpty(item?.fSpec)) {
            holder.binding.cvSpec.visibility = View.GONE
        } else {
            holder.binding.tvSpec.text = item?.fSpec
            holder.binding.cvSpec.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.fPdttype)) {
            holder.binding.cvPdttype.visibility = View.GONE
        } else {
            // Type codes P and T map to localized labels; any other code is shown as is.
            if (item?.fPdttype == "P") {
                holder.binding.tvPdttype.text = UiUtils.getString(R.string.product)
            } else if (item?.fPdttype == "T") {
                holder.binding.tvPdttype.text = UiUtils.getString(R.string.instrument)
            } else {
                holder.binding.tvPdttype.text = item?.fPdttype
            }
            holder.binding.cvPdttype.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.fPdtsort)) {
            holder.binding.cvPdtsort.visibility = View.GONE
        } else {
            // The sort text is followed directly by the localized type string.
            holder.binding.tvPdtsort.text = "${item?.fPdtsort}${UiUtils.getString(R.string.type)}"
            holder.binding.cvPdtsort.visibility = View.VISIBLE
        }
        // A null quantity shows as 0.
        holder.binding.plusAndMinusButton.setCount(item?.fQty?:0)
        holder.binding.tvDesc.text = "${UiUtils.getString(R.string.desc)}: ${item?.fRemark?:"-"}"
        holder.binding.plusAndMinusButton.setCountChangeListener { count ->
            if (count < 1) {
                XPopupUtils.showCommPop(
                    mContext,
                    UiUtils.getString(R.string.comm_pop_title),
                    "我再想想",
                    "立即提交",
                    "是否确认删除",
                    false,
                    false,
                    {
                        holder.binding.plusAndMinusButton.setCount(1)
                    }
                ) {
                    item?.let {
                        slidMenuLister?.invoke(item)
                    }
                }
            } else {
                // The bound item is updated first, so ModalityShoppingCarManager receives the new
                // quantity.
                item?.fQty = count
                item?.let {
                    ModalityShoppingCarManager.updateShoppingCartProductQty(item)
                }
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
