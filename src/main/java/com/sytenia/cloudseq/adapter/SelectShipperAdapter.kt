/*
 * Binds shipper entries (UserManagerList) into rows of the shared hospital-selection layout. Each
 * row shows the name with its telephone in brackets and is marked when its fId equals the id given
 * at construction.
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

class SelectShipperAdapter( private val selectedSipperId:Int?): BaseQuickAdapter<UserManagerList, SelectShipperAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemSelectHospitalBinding = ItemSelectHospitalBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: VH, position: Int, item: UserManagerList?) {
        /**
         * Plain equality on nullable values, so when no id is given, rows whose fId is null are
         * marked too. INVISIBLE rather than GONE keeps the mark's space, so the names stay
         * aligned.
         */
        if(item?.fId==selectedSipperId){
            holder.binding.imSelected.visibility=View.VISIBLE
        }else{
            holder.binding.imSelected.visibility=View.INVISIBLE
        }
        holder.binding.tvHospitalName.text="${item?.fName?:""}(${item?.fTelephone})"

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
