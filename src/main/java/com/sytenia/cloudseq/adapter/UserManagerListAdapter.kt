/*
 * Binds user-manager list rows. Each row shows the user's name, the role names joined by spaces,
 * one enabled or disabled badge, an approval badge picked by status code, and a short name badge
 * on a randomly picked background. Every bind first hides all five badges, because recycled
 * holders keep the visibility set for earlier rows. It then turns on only the badges this item
 * calls for. Each holder inflates its own binding from the parent, and the adapter keeps no state
 * of its own.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemUserManagerListBinding
import com.sytenia.cloudseq.net.bean.UserManagerList

class UserManagerListAdapter : BaseQuickAdapter<UserManagerList, UserManagerListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: UserManagerList?) {
        // All badges are reset to GONE before any decision; without this, a recycled row could
        // show a badge left over from another user.
        holder.binding.cvEnable.visibility = View.GONE
        holder.binding.cvUnCheck.visibility = View.GONE
        holder.binding.cvIgnore.visibility = View.GONE
        holder.binding.cvApproved.visibility = View.GONE
        holder.binding.cvDisable.visibility = View.GONE
        holder.binding.tvName.text = item?.fName
        // Each role name gets a trailing space, so roles A and B give "A B ". A null item or null
        // role list gives an empty string.
        val roleStr = StringBuffer()
        item?.roleList?.forEach {
            roleStr.append(it.fRolename).append(" ")
        }
        holder.binding.tvRole.text = roleStr.toString()
        // A null item, or any fEnabled other than 1, counts as disabled and shows the disable
        // badge.
        val isEnabled = item?.fEnabled == 1
        if (isEnabled) {
            holder.binding.cvEnable.visibility = View.VISIBLE
        } else {
            holder.binding.cvDisable.visibility = View.VISIBLE
        }
        // Statuses "0" and "10" show the unchecked badge and hide whichever enable badge was set
        // above. "20" and "-10" add their badge next to the enable state. Any other value, or
        // null, adds nothing.
        when (item?.fApproveStatus) {
            "0" -> {
                holder.binding.cvUnCheck.visibility = View.VISIBLE
                holder.binding.cvEnable.visibility = View.GONE
                holder.binding.cvDisable.visibility = View.GONE
            }
            "10" -> {
                holder.binding.cvUnCheck.visibility = View.VISIBLE
                holder.binding.cvEnable.visibility = View.GONE
                holder.binding.cvDisable.visibility = View.GONE
            }
            "20" -> {
                holder.binding.cvApproved.visibility = View.VISIBLE
            }
            "-10" -> {
                holder.binding.cvIgnore.visibility = View.VISIBLE
            }
        }
        // Names longer than two characters show only their last two characters in the title badge
        if ((item?.fName?.length ?: 0) > 2) {
            // For example, a five-character name keeps the characters at indices 3 and 4.
            holder.binding.tvNameTitle.text = item?.fName?.substring(item.fName!!.length - 2,item.fName!!.length)
        } else {
            holder.binding.tvNameTitle.text = item?.fName
        }
        // The background is picked again on every bind, so the same row may change color each time
        // it is rebound.
        holder.binding.tvNameTitle.setBackgroundResource(getRandomBg())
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
        val binding: ItemUserManagerListBinding = ItemUserManagerListBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    private fun getRandomBg(): Int {
        val bgArray = intArrayOf(R.mipmap.bg_name_blue, R.mipmap.bg_name_orange, R.mipmap.bg_name_purple)
        /**
         * The inclusive range 0..2 matches the three indices of bgArray, so adding a fourth
         * background also needs this range widened.
         */
        val random = (0..2).random()
        return bgArray[random]
    }
}
