/*
 * Binds product-line rows for a batch selection list, showing each line's name on a background
 * colour that cycles with the adapter position.
 */
package com.sytenia.cloudseq.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemBatchSelectProductLineBinding
import com.sytenia.cloudseq.net.bean.BatchProductLine

class BatchSelectProductLineAdapter :
    BaseQuickAdapter<BatchProductLine, BatchSelectProductLineAdapter.VH>() {

    /**
     * VH inflates its own binding from the parent, so no layout id is passed here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBatchSelectProductLineBinding = ItemBatchSelectProductLineBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: BatchProductLine?) {
        /**
         * position % 4 yields 0 to 3, so the four colours repeat in order, e.g. position 5 gets
         * the second colour.
         */
        if (0 == position % 4) {
            holder.binding.tvProductLineName.setBackgroundColor(Color.parseColor("#8DCEF4"))
        } else if (1 == position % 4) {
            holder.binding.tvProductLineName.setBackgroundColor(Color.parseColor("#55A7FA"))
        } else if (2 == position % 4) {
            holder.binding.tvProductLineName.setBackgroundColor(Color.parseColor("#808AF4"))
        } else if (3 == position % 4) {
            holder.binding.tvProductLineName.setBackgroundColor(Color.parseColor("#8CAFFA"))
        } else if (4 == position % 4) {
            holder.binding.tvProductLineName.setBackgroundColor(Color.parseColor("#5389F5"))
        }
        /**
         * A null item leaves the name empty while the background is still set from the position.
         */
        holder.binding.tvProductLineName.text = item?.pdtlineName
    }
}
