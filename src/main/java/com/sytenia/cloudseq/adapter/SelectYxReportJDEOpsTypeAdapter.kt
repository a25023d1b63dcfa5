/*
 * Lists JDE ops types in the hospital-selection row layout, showing each opsTypeName and marking
 * the row whose opsTypeNum matches the string passed in as selectedId.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemSelectHospitalBinding
import com.sytenia.cloudseq.net.bean.YxReportSelectJDEOpsType

class SelectYxReportJDEOpsTypeAdapter(private val selectedId:String?): BaseQuickAdapter<YxReportSelectJDEOpsType, SelectYxReportJDEOpsTypeAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemSelectHospitalBinding = ItemSelectHospitalBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder: VH, position: Int, item: YxReportSelectJDEOpsType?) {
        /**
         * String equality between nullable values, so a null selectedId marks any row whose
         * opsTypeNum is null. INVISIBLE keeps the mark's space, so row layout does not shift
         * between selected and unselected rows.
         */
        if(selectedId==item?.opsTypeNum) holder.binding.imSelected.visibility=View.VISIBLE else holder.binding.imSelected.visibility=View.INVISIBLE
        holder.binding.tvHospitalName.text=item?.opsTypeName?:""
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
