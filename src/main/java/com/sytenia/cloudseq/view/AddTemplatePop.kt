/*
 * A partial-shadow popup with two ways to add a template: choosing a single product from a product
 * list, or building from an existing template. initView runs from onCreate before addListener and
 * shows one option and hides the other according to type. Any other value keeps the visibility set
 * in the layout. Each click dismisses the popup before it starts the chosen activity.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.home.tempplateManager.product.TemplateProductListActivity
import com.sytenia.cloudseq.ui.home.tempplateManager.template.AddTemplateByTemplateActivity

/**
 * 添加模板页面的弹窗提示 -- 添加模板
 * type :  1 为隐藏按已有模板添加 2 为隐藏添加单一产品 其他值不做改动
 */
class AddTemplatePop(context: Context, private val type: Int) : PartShadowPopupView(context) {

    private var tvSingleProduct: TextView? = null
    private var tvAddByTemplate: TextView? = null
    private var viewDivider: View? = null

    override fun getImplLayoutId() = R.layout.pop_add_template

    override fun onCreate() {
        super.onCreate()
        initView()
        addListener()
    }

    private fun initView() {
        tvSingleProduct = findViewById(R.id.tvSingleProduct)
        tvAddByTemplate = findViewById(R.id.tvAddByTemplate)
        viewDivider = findViewById(R.id.viewDivider)
        // Type 1 leaves only the single-product option and type 2 leaves only the add-by-template
        // option. Both hide the divider, because a single remaining row has nothing to separate.
        if (type == 1) {
            tvSingleProduct?.visibility = View.VISIBLE
            tvAddByTemplate?.visibility = View.GONE
            viewDivider?.visibility = View.GONE
        } else if (type == 2) {
            tvSingleProduct?.visibility = View.GONE
            tvAddByTemplate?.visibility = View.VISIBLE
            viewDivider?.visibility = View.GONE
        }

    }

    private fun addListener() {
        tvSingleProduct?.setOnClickListener {
            dismiss()
            context.startActivity(Intent(context, TemplateProductListActivity::class.java))
        }
        tvAddByTemplate?.setOnClickListener {
            dismiss()
            context.startActivity(Intent(context, AddTemplateByTemplateActivity::class.java))
        }
    }
}
