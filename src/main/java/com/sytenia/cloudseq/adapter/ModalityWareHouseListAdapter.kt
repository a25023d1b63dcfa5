/*
 * Lists WareHouse rows as the name followed by the number in parentheses. When a keyword is set,
 * SpanUtils highlights its matches in that text in color_ed645f. The keyword is read at bind time,
 * so the caller sets it and then refreshes the list.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemModalitySelectWarehouseBinding
import com.sytenia.cloudseq.net.bean.WareHouse
import com.sytenia.comm.utils.SpanUtils
import com.sytenia.comm.utils.UiUtils

class ModalityWareHouseListAdapter : BaseQuickAdapter<WareHouse, ModalityWareHouseListAdapter.VH>() {

    /**
     * An empty keyword means rows are shown as plain text.
     */
    private var keyWord:String = ""

    override fun onBindViewHolder(holder: VH, position: Int, item: WareHouse?) {
        // A null name becomes empty text; for example, name "East" with number 7 gives "East(7)".
        val allStr = (item?.wareHouseName?:"") + "(" + item?.wareHouseNum + ")"
        if (TextUtils.isEmpty(keyWord)) {
            holder.binding.tvWarehouseName.text  = allStr
        } else {
            val cardText = SpanUtils.getKeyWordSpan(UiUtils.getColor(R.color.color_ed645f), allStr, keyWord)
            holder.binding.tvWarehouseName.text = cardText
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Only stores the keyword; rows already bound keep their old highlighting until they are
     * rebound.
     */
    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    class VH(parent: ViewGroup, val binding: ItemModalitySelectWarehouseBinding = ItemModalitySelectWarehouseBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
