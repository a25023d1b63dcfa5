/*
 * Lists doctors to choose from by name and marks the row whose doctorNum equals the number fixed
 * at construction. It reuses the hospital item layout, so tvHospitalName holds the doctor's name
 * here.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemSelectHospitalBinding
import com.sytenia.cloudseq.net.bean.Doctor

class SelectDoctorAdapter(
    private val selectedDoctorId: String?  // 选择了的医生的编号,用来判断为其选中
) : BaseQuickAdapter<Doctor, SelectDoctorAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Doctor?) {
        // Both sides are nullable strings. With no selection, any doctor whose doctorNum is null
        // also shows as selected. Setting visibility in both branches clears marks left on
        // recycled holders.
        if (selectedDoctorId == item?.doctorNum) {
            holder.binding.imSelected.visibility = View.VISIBLE
        } else {
            holder.binding.imSelected.visibility = View.INVISIBLE
        }
        holder.binding.tvHospitalName.text = item?.doctorName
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
