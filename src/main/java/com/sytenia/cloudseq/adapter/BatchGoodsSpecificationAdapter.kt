/*
 * Binds product specification rows for a batch order: text fields and tag chips come from the
 * item, and a quantity counter is seeded from a multiplier. In promotion mode that multiplier is
 * scaled by qty, and when an index is chosen through setSelectCount it is scaled by one grpqty
 * entry instead. On every bind and on each user change, the counter value is copied into the
 * item's itemNumber. An identity set of already-counted items stops rebinding from overwriting
 * edited counts; both setters clear it, but only setSelectCount refreshes the list.
 */
package com.sytenia.cloudseq.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemBatchGoodsSpecificationBinding
import com.sytenia.cloudseq.net.bean.GoodsDetailProduct
import com.sytenia.comm.utils.UiUtils
import java.util.Collections
import java.util.IdentityHashMap

class BatchGoodsSpecificationAdapter(private val isPromotion: String) :
    BaseQuickAdapter<GoodsDetailProduct, BatchGoodsSpecificationAdapter.VH>() {

    /**多规格数量的乘数*/
    private var mMultiplier = 0
    /**
     * -1 means no grpqty index is chosen, so counts come from the multiplier alone or with qty; 0
     * or more selects that position in grpqty.
     */
    private var mSelectCount = -1
    /** Items whose count was already computed for the current multiplier and index. */
    private val mCounted: MutableSet<GoodsDetailProduct> = Collections.newSetFromMap(IdentityHashMap())

    /**
     * Does not refresh the list, so rows show the new multiplier only when they are next bound.
     */
    fun setmMultiplier(multiplier: Int) {
        mMultiplier = multiplier
        mCounted.clear()
    }

    fun setSelectCount(selectCount: Int) {
        mSelectCount = selectCount
        mCounted.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBatchGoodsSpecificationBinding = ItemBatchGoodsSpecificationBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: GoodsDetailProduct?) {
        /**
         * Shows the stored itemNumber first; for an already-counted item this is the value that
         * stays.
         */
        holder.binding.pmbCount.setCount(item?.itemNumber ?: 0)
        /**
         * Writes user edits back to the item so they survive rebinding.
         */
        holder.binding.pmbCount.setCountChangeListener {
            if (null != item) item.itemNumber = it
        }
        if (TextUtils.isEmpty(item?.dsc1)) {
            //imdsc1 商品名称
            holder.binding.tvdsc1.text = item?.imdsc1
        } else {
            holder.binding.tvdsc1.text = item?.dsc1
        }

        if (TextUtils.isEmpty(item?.kitl)) {
            holder.binding.tvLitm.text = item?.litm
        } else {
            // Appends the substitute code kitl in red after litm; API 24 and above uses the flags
            // overload, older releases the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.tvLitm.text = Html.fromHtml(
                    item?.litm
                    + "(替代品: <font color='#FD5147'>"
                    + item?.kitl
                    + "</font>)",
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                holder.binding.tvLitm.text = Html.fromHtml(
                    item?.litm
                    + "(替代品: <font color='#FD5147'>"
                    + item?.kitl
                    + "</font>)"
                )
            }
        }

        if (TextUtils.isEmpty(item?.imsrtx)) {
            holder.binding.cvSize.visibility = View.GONE
        } else {
            holder.binding.tvSize.text = item?.imsrtx
            holder.binding.cvSize.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(item?.imsrp6)) {
            holder.binding.cvImsrp6.visibility = View.GONE
        } else {
            // P and T map to localized labels; any other code is shown as received.
            if ("P" == item?.imsrp6) {
                holder.binding.tvImsrp6.text = UiUtils.getString(R.string.product)
            } else if ("T" == item?.imsrp6) {
                holder.binding.tvImsrp6.text = UiUtils.getString(R.string.instrument)
            } else {
                holder.binding.tvImsrp6.text = item?.imsrp6
            }
            holder.binding.cvImsrp6.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(item?.fb56ncat06)) {
            holder.binding.cvfb56ncat06.visibility = View.GONE
        } else {
            holder.binding.fb56ncat06.text = item?.fb56ncat06 + UiUtils.getString(R.string.type)
            holder.binding.cvfb56ncat06.visibility = View.VISIBLE
        }
        holder.binding.tvDesc.text =
            UiUtils.getString(R.string.desc) + ": " + (item?.ntdesc ?: "-")

        if ("CTS" == item?.fb56ncat01) {
            holder.binding.tvfb56ncat01.visibility = View.VISIBLE
        } else {
            holder.binding.tvfb56ncat01.visibility = View.GONE
        }

        /**
         * Raises qty to at least 1 so the multiplied count below is not 0, e.g. multiplier 2 and
         * qty 0 gives 2.
         */
        if ("1" == isPromotion) {
            if ((item?.qty ?: 0) < 1 && item != null) {
                item.qty = 1
            }
            holder.binding.pmbCount.setNotReduceAndAdd()
        }

        /**
         * add returns false for an instance already bound since the last reset, so its counter
         * keeps itemNumber; a null item skips this check.
         */
        if (item != null && !mCounted.add(item)) {
            // Already counted under the current multiplier and index; keep the stored count.
        } else if (mSelectCount < 0) {
            if ("1" == isPromotion) {
                holder.binding.pmbCount.setCount(mMultiplier * (item?.qty ?: 0))
            } else {
                holder.binding.pmbCount.setCount(mMultiplier)
            }
        } else {
            // Uses the mSelectCount-th grpqty entry times the multiplier, e.g. "2,5,1", index 1,
            // multiplier 3 gives 15; an index past the end or an empty grpqty gives 0.
            if (!TextUtils.isEmpty(item!!.grpqty)) {
                val gqList = item.grpqty?.split(",")
                if ((gqList?.size ?: 0) > mSelectCount) {
                    holder.binding.pmbCount.setCount(mMultiplier * (gqList?.get(mSelectCount)?.toInt() ?: 0))
                } else {
                    holder.binding.pmbCount.setCount(0)
                }
            } else {
                holder.binding.pmbCount.setCount(0)
            }
        }

        /**
         * CTS items hide the counter and report 0; others take the counter's value, so itemNumber
         * matches what is shown.
         */
        if ("CTS" == item!!.fb56ncat01) {
            holder.binding.pmbCount.visibility = View.GONE
            item.itemNumber = 0
        } else {
            item.itemNumber = holder.binding.pmbCount.getCount().toInt()
            holder.binding.pmbCount.visibility = View.VISIBLE
        }
    }
}
