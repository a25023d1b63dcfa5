/*
 * Lists hospitals to choose from by name and marks the row whose hospitalNum matches the number
 * passed in. That number is read-only, so which row is marked is decided once per adapter
 * instance. Each bind only compares against it.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemSelectHospitalBinding
import com.sytenia.cloudseq.net.bean.Hospital

/**
 * 选择 医院
 */
class SelectHospitalAdapter(
    private val selectedHospitalNum: String?  // 选择了的医院的编号,用来判断为其选中
) : BaseQuickAdapter<Hospital, SelectHospitalAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Hospital?) {
        holder.binding.tvHospitalName.text = item?.hospitalName
        // The comparison is on nullable strings, so a null selection matches items whose
        // hospitalNum is null. Both branches set visibility so a recycled holder never keeps an
        // earlier row's check mark.
        if (selectedHospitalNum == item?.hospitalNum){
            holder.binding.imSelected.visibility = View.VISIBLE
        }else{
            holder.binding.imSelected.visibility = View.INVISIBLE
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    class VH(
        parent: ViewGroup,
        val binding: ItemSelectHospitalBinding = ItemSelectHospitalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
