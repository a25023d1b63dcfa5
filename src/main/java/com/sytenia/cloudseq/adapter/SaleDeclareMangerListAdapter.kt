/*
 * Renders SaleDeclareHead records as read-only cards in a list. onCreateViewHolder builds a VH
 * that inflates its own layout. onBindViewHolder copies the header fields into text views, formats
 * fOperationDate as a date-time string and hands the status area to setStatus. setStatus hides the
 * optional return card and write-back row before deciding what to show, so a reused card never
 * keeps a previous bill's state.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.card.MaterialCardView
import com.sytenia.cloudseq.databinding.ItemSaleDeclareManagerListBinding
import com.sytenia.cloudseq.net.bean.SaleDeclareHead
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.comm.utils.UiUtils

class SaleDeclareMangerListAdapter :
    BaseQuickAdapter<SaleDeclareHead, SaleDeclareMangerListAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemSaleDeclareManagerListBinding = ItemSaleDeclareManagerListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SaleDeclareHead?) {
        holder.binding.apply {
            tvBillnum.text = item?.fBillnum
            setStatus(llCancelStatus, tvCancelStatus, cvCreateReturn, tvStatus, item)
            tvHosname.text = item?.fHosnameNt
            tvPdtlineName.text = item?.fPdtlineName
            // The nullable timestamp is passed to TimeUtils.longToString as it is, with a full
            // date-and-seconds pattern.
            tvOperationDate.text =
                TimeUtils.longToString(item?.fOperationDate, "yyyy-MM-dd HH:mm:ss")
            tvDocname.text = item?.fDocnameNt
            tvPatient.text = item?.fPatient
            tvAdmissionNum.text = item?.fAdmissionNum
            tvOutstockName.text = item?.fOutstockName
        }
    }

    // Shows the bill status text and color; completed bills also show their write-back status.
    private fun setStatus(
        llCancelStatus: LinearLayout,
        tvCancelStatus: TextView,
        cvCreateReturn: MaterialCardView,
        tvStatus: TextView,
        item: SaleDeclareHead?
    ) {
        // These defaults are an empty label and green. They stay in place when fBillStatus is null
        // or matches none of the listed codes, so such bills show a blank status.
        var status = ""
        var color = "#4EAE28"
        // View holders are reused, so both optional views start hidden; only the "99" branch makes
        // them visible again.
        cvCreateReturn.visibility = View.GONE
        llCancelStatus.visibility = View.GONE
        // fBillStatus is matched as an exact string, so "15" matches but a value such as "015"
        // falls through to the defaults.
        when (item?.fBillStatus) {
            "0" -> {
                status = "制单中"
                color = "#1180FF"
            }
            "15" -> {
                status = "处理中"
                color = "#ED645F"
            }
            "30" -> {
                status = "待审核"
                color = "#49ACE5"
            }
            "99" -> {
                status = "已完成"
                color = "#4EAE28"
                // item is smart-cast to non-null here because the when subject matched a non-null
                // string. The return card appears only when fCancelType is exactly "0".
                if (item.fCancelType == "0") cvCreateReturn.visibility = View.VISIBLE
                // Unlike fBillStatus, fCancelStatus is numeric. Any value other than 0, 10 or 99
                // leaves tvCancelStatus with the text it already had.
                when (item.fCancelStatus) {
                    0 -> {
                        tvCancelStatus.text = "未回冲"
                    }
                    10 -> {
                        tvCancelStatus.text = "待审核"
                    }
                    99 -> {
                        tvCancelStatus.text = "已完成"
                    }
                }
                llCancelStatus.visibility = View.VISIBLE
            }
            "-30" -> {
                status = "已驳回"
                color = "#ED645F"
            }
            "-15" -> {
                status = "处理失败"
                color = "#ED645F"
            }
            "-10" -> {
                status = "已取消"
                color = "#8E8E8E"
            }
        }
        // Text and color are applied once after the when, so each branch only has to set the two
        // locals.
        tvStatus.text = status
        tvStatus.setTextColor(UiUtils.getColor(color))
    }
}
