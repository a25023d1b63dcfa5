/*
 * Lists consignees to choose from and shows the check image only on the row whose fId equals the
 * id given at construction. That id is a private val, so the marked row cannot change within one
 * adapter instance. Each bind just compares against it.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemSelectHospitalBinding
import com.sytenia.cloudseq.net.bean.UserManagerList

class SelectConsigneeAdapter(
    private val selectedConsigneeId: Int?  // 选择了的收货人的id,用来判断为其选中
) : BaseQuickAdapter<UserManagerList, SelectConsigneeAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: UserManagerList?) {
        // Null equals null here, so with no selection a row whose item or fId is null is still
        // marked. Both branches set visibility because holders are recycled, and INVISIBLE keeps
        // the image's space.
        if (selectedConsigneeId == item?.fId) {
            holder.binding.imSelected.visibility = View.VISIBLE
        } else {
            holder.binding.imSelected.visibility = View.INVISIBLE
        }
        // fType "2" appends 其他收货人. A missing name or phone becomes empty. For example, name A,
        // phone 123 and type 2 give "A(123)-其他收货人".
        holder.binding.tvHospitalName.text = if ("2" == item?.fType) {
            "${item?.fName ?: ""}(${item?.fTelephone ?: ""})-其他收货人"
        } else {
            "${item?.fName ?: ""}(${item?.fTelephone ?: ""})"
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
