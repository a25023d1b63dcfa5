/*
 * Lists robot service entries to choose from. Each row is labeled with its service number and
 * name, and the check mark goes on the entry whose fId equals the id given at construction.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemSelectHospitalBinding
import com.sytenia.cloudseq.net.bean.RobotServer

class SelectRobotSerAdapter(
    private val selectRobotId: String?  // 选择手术机器人id,用来判断为其选中
) : BaseQuickAdapter<RobotServer, SelectRobotSerAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: RobotServer?) {
        // Null equals null here, so with no selection a row whose item or fId is null is still
        // marked. Both branches set visibility to reset recycled holders.
        if (selectRobotId == item?.fId) {
            holder.binding.imSelected.visibility = View.VISIBLE
        } else {
            holder.binding.imSelected.visibility = View.INVISIBLE
        }
        // Each missing part becomes empty, but the dash always stays. For example, number R1 with
        // a null name shows "R1-".
        holder.binding.tvHospitalName.text = "${item?.fRobotSernum?:""}-${item?.fRobotSername?:""}"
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
