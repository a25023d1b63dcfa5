/*
 * Lists string options and draws the one equal to the stored selection in a highlight color, with
 * all others in the title text color. The caller sets the selection through setSelectPositionItem.
 * Rows only change color when they are rebound, so the new highlight shows once the list is
 * refreshed.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemUserManagerSelectBinding
import com.sytenia.comm.utils.UiUtils

class UserManagerSelectAdapter : BaseQuickAdapter<String, UserManagerSelectAdapter.VH>() {

    private var selectedItem: String? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // The default color is set first so that a recycled row does not keep the highlight from
        // an earlier item.
        holder.binding.tvCondition.setTextColor(UiUtils.getColor(R.color.big_title_text_color))
        // Matching uses string equality, so duplicate option strings are all highlighted. A null
        // item matches while no selection has been set.
        if (item == selectedItem) {
            holder.binding.tvCondition.setTextColor(
                UiUtils.getColor(
                    R.color.color_1180ff
                )
            )

        }
        holder.binding.tvCondition.text = item

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemUserManagerSelectBinding = ItemUserManagerSelectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    fun setSelectPositionItem(selectedItem: String) {
        this.selectedItem = selectedItem
    }
}
