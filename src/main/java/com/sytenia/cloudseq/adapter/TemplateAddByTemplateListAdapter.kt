/*
 * Binds operate templates into rows that show a type icon, name, product line, total product count
 * and an optional remark, each with an add button. Tapping the button hands the row's item and
 * bound position to the addShoppingCarClick callback. The activity is used only to resolve the
 * button's tint colors.
 */
package com.sytenia.cloudseq.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemAddTemplateByTemplateBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate

class TemplateAddByTemplateListAdapter(
    private val activity: Activity?,
    private val addShoppingCarClick: (item: OperateTemplate, pos: Int) -> Unit
) : BaseQuickAdapter<OperateTemplate, TemplateAddByTemplateListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: OperateTemplate?) {
        // This must run before the click listener below is set, because this call installs an
        // empty listener. Calling it after would silently replace the real handler.
        canClickAddShoppingCartBtn(holder.binding.btnAddToTemplate, true)

        // A type of 10 shows the system icon and 20 shows the custom icon. Other values or a null
        // item leave imType unchanged.
        if (item?.fStType == 10) {
            holder.binding.imType.setImageResource(R.mipmap.icon_template_type_sys)
        } else if (item?.fStType == 20) {
            holder.binding.imType.setImageResource(R.mipmap.icon_template_type_custom)
        }
        holder.binding.tvfStName.text = item?.fStName
        holder.binding.tvfPdtlineName.text = item?.fPdtlineName

        // Missing counts count as 0, so fStPdtTcount 3 and fStPdtPcount 5 show "8", and a null
        // item shows "0".
        holder.binding.tvfStPdtPcount.text =
            ((item?.fStPdtTcount ?: 0) + (item?.fStPdtPcount ?: 0)).toString()
        // A null or empty remark hides the whole llDesc block instead of showing a blank line.
        if (TextUtils.isEmpty(item?.fRemark)) {
            holder.binding.llDesc.visibility = View.GONE
        } else {
            holder.binding.tvfStDesc.text = item?.fRemark
            holder.binding.llDesc.visibility = View.VISIBLE
        }

        holder.binding.btnAddToTemplate.setOnClickListener {
            // The position is captured at bind time. A null item makes the tap do nothing.
            item?.let { it1 -> addShoppingCarClick.invoke(it1, position) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * Resolves the tint from the activity, so a null activity gives a null tint list. Both
     * branches also clear the button's click listener.
     */
    private fun canClickAddShoppingCartBtn(button: MaterialButton, canClick: Boolean) {
        if (canClick) {
            button.backgroundTintList =
                activity?.let { ContextCompat.getColorStateList(it, R.color.color_1180ff) }
            button.setOnClickListener { }
        } else {
            button.backgroundTintList =
                activity?.let { ContextCompat.getColorStateList(it, R.color.color_66adff) }
            button.setOnClickListener { }
        }
    }

    class VH(parent: ViewGroup, val binding: ItemAddTemplateByTemplateBinding =
        ItemAddTemplateByTemplateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
