/*
 * A partial-shadow popup that offers up to three actions, and each one opens a different activity:
 * the operate type list, the goods type list, or adding a product by template. onCreate first
 * binds the three option views and hides some of them according to type, then attaches the click
 * listeners. Binding has to come first, or the listeners would be set on null views. The click
 * handlers here start the activity without calling dismiss.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.home.modality.goods.GoodsTypeListActivity
import com.sytenia.cloudseq.ui.home.modality.operateType.OperateTypeListActivity
import com.sytenia.cloudseq.ui.home.modality.template.AddProductByTemplateActivity

/**
 * 添加商品页面的弹窗提示
 */
class AddProductTypePop(context: Context, private val type: Int) : PartShadowPopupView(context) {
    /**
     * The option views stay null until initView runs from onCreate, so every later use goes
     * through a safe call.
     */
    private var tvOperateType: TextView? = null
    private var tvGoods: TextView? = null
    private var tvTemplate: TextView? = null


    override fun getImplLayoutId() = R.layout.pop_add_product_type

    override fun onCreate() {
        super.onCreate()
        initView()
        addListener()
    }

    private fun initView() {
        tvOperateType = findViewById(R.id.tvOperateType)
        tvGoods = findViewById(R.id.tvGoods)
        tvTemplate = findViewById(R.id.tvTemplate)
        // With type 0 the operate-type option and its divider are hidden, and with 1 the goods
        // option and its divider are hidden. With 2 only the template option is hidden, without a
        // divider. Any other value leaves all three options shown.
        when (type) {
            0 -> {
                findViewById<View>(R.id.vOperateType).visibility = View.GONE //去除多余的分割线
                tvOperateType?.visibility = View.GONE//隐藏 修改操作单位选项
            } // 隐藏修改操作单位
            1 -> {
                findViewById<View>(R.id.vGoods).visibility = View.GONE //去除多余的分割线
                tvGoods?.visibility = View.GONE //隐藏修改商品类型
            } // 隐藏修改商品类型
            2 -> tvTemplate?.visibility = View.GONE //隐藏显示按模板添加产品选项
        }
    }

    private fun addListener() {
        tvOperateType?.setOnClickListener {
            context.startActivity(Intent(context, OperateTypeListActivity::class.java))
        }
        tvGoods?.setOnClickListener {
            context.startActivity(Intent(context, GoodsTypeListActivity::class.java))
        }
        tvTemplate?.setOnClickListener {
            context.startActivity(Intent(context, AddProductByTemplateActivity::class.java))
        }
    }
}
