/*
 * Shows a plain list of strings, one centered text per row, using the popup text item layout. The
 * adapter itself holds no selection or click state.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.XpopupAdapterTextMatchBinding

class SelectImageAdapter(
) : BaseQuickAdapter<String, SelectImageAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.run {
            // A null item leaves the row blank. Gravity is set on every bind, so it overrides
            // whatever the layout declares.
            tvText.text = item
            tvText.gravity = Gravity.CENTER
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: XpopupAdapterTextMatchBinding = XpopupAdapterTextMatchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
