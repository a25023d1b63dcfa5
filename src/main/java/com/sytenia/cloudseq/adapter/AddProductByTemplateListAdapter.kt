/*
 * Binds each OperateTemplate into a row showing a type icon, name, product line, combined product
 * count and an optional remark. The row's button is styled by whether ModalityShoppingCarManager
 * already holds a template with the same fStNum. A click on the button passes the item and its
 * bound position to the constructor's addShoppingCarClick callback. The activity is used only to
 * resolve the button's tint colours.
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
import com.sytenia.cloudseq.databinding.ItemAddProductBySystemOrMeTemplateBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager

/**
 * 模板
 */
class AddProductByTemplateListAdapter(private val activity: Activity?,private val addShoppingCarClick: (OperateTemplate, Int) -> Unit) : BaseQuickAdapter<OperateTemplate, AddProductByTemplateListAdapter.VH>() {


    /**
     * By default this inflates the row binding against the parent without attaching it, so
     * RecyclerView does the attaching.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemAddProductBySystemOrMeTemplateBinding =
            ItemAddProductBySystemOrMeTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: OperateTemplate?) {
        //查询模板是否已存在购物车中
        val shoppingCarTemplate =
            ModalityShoppingCarManager.getOperateTemplateByStNum(item?.fStNum ?: "")
        
        //判断能不能点击
        holder.binding.btnAddToShoppingCart.canClickAddShoppingCartBtn(shoppingCarTemplate == null)
        /**
         * Only types 10 and 20 set an icon. Any other value leaves whatever image the recycled
         * view showed before.
         */
        if(item?.fStType==10){
            holder.binding.imType.setImageResource(R.mipmap.icon_template_type_sys)
        }else if(item?.fStType==20){
            holder.binding.imType.setImageResource(R.mipmap.icon_template_type_custom)
        }
        holder.binding.tvfStName.text = item?.fStName
        holder.binding.tvfPdtlineName.text = item?.fPdtlineName
        /**
         * The count shown is fStPdtTcount plus fStPdtPcount, with null counted as 0. For example,
         * 3 and 2 display as "5".
         */
        holder.binding.tvfStPdtPcount.text =
            (item?.fStPdtTcount ?: 0).plus(item?.fStPdtPcount ?: 0).toString()
        /**
         * TextUtils.isEmpty is true for both null and "", and in either case the whole remark row
         * is hidden.
         */
        if (TextUtils.isEmpty(item?.fRemark)) {
            holder.binding.llDesc.visibility = View.GONE
        } else {
            holder.binding.tvfStDesc.text = item?.fRemark ?: "-"
            holder.binding.llDesc.visibility = View.VISIBLE
        }
        /**
         * This runs after canClickAddShoppingCartBtn, so in both states it replaces the empty
         * listener set there. The position is the one captured at bind time.
         */
        holder.binding.btnAddToShoppingCart.setOnClickListener {
            item?.let { content -> addShoppingCarClick(content, position) }
        }

    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * Picks one of two tint colours and labels depending on canClick. With a null activity the
     * tint list is set to null.
     */
    private fun MaterialButton.canClickAddShoppingCartBtn(canClick: Boolean) {
        if (canClick) {
            this.setBackgroundTintList(activity?.let { ContextCompat.getColorStateList(it,R.color.color_1180ff) })
            this.text = "加入购物车"
            this.setOnClickListener {  }
        } else {
            this.setBackgroundTintList(activity?.let { ContextCompat.getColorStateList(it,R.color.color_66adff) })
            this.text = "已加入购物车"
            this.setOnClickListener {  }
        }
    }


}
