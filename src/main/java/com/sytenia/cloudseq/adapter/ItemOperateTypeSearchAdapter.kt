/*
 * Shows each SubOpsType as a single text line that joins its product line names and its type name,
 * then styles it with SpanUtils.getKeyWordSpan. The keyword is adapter state that every bind
 * reads, so setKeyWord has to be called before rows are bound or rebound.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemOperationTypeSearchBinding
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.comm.utils.SpanUtils
import com.sytenia.comm.utils.UiUtils

class ItemOperateTypeSearchAdapter : BaseQuickAdapter<SubOpsType, ItemOperateTypeSearchAdapter.VH>() {

    private var keyWord = ""

    /**
     * Only stores the value. Rows already on screen keep the span built from the old keyword until
     * they are bound again.
     */
    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SubOpsType?) {
        // A non-empty alias wins over opsTypeName. For example, "A", "B", alias "" and opsTypeName
        // "C" give "A-B-C". Null fields, or a null item, print as "null" through the string
        // template.
        val tvName = "${item?.supPdtLineName}-${item?.pdtLineName}-${
            if (TextUtils.isEmpty(
                    item?.opsTypeAliasName
                )
            ) {
                item?.opsTypeName
            } else {
                item?.opsTypeAliasName
            }
        }"

        val span =
            SpanUtils.getKeyWordSpan(UiUtils.getColor(R.color.color_1180ff), tvName, keyWord)
        holder.binding.tvName.text = span
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemOperationTypeSearchBinding = ItemOperationTypeSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
