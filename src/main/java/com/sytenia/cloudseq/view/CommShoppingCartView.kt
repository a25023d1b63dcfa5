/*
 * A draggable floating cart button with an icon that can be changed and a count badge that can be
 * hidden. Unlike the other cart views it sets no click listener, so the host that uses it attaches
 * any tap behaviour. The views are bound in init, so setImRes, showCountView and setCount work at
 * any time after construction.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.utils.DragViewUtil

class CommShoppingCartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defRes) {
    private var tvCount: TextView? = null
    private var imShopping: ImageView? = null
    private var showCount = true

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val itemView = View.inflate(context, R.layout.layout_shopping_car_view, this)
        tvCount = itemView.findViewById(R.id.tvCount)
        imShopping = itemView.findViewById(R.id.imShopping)
        DragViewUtil.drag(this, 200)
    }

    /**
     * imRes must be a drawable resource id. It replaces whatever icon the shared layout shows by
     * default.
     */
    fun setImRes(imRes: Int) {
        imShopping?.setImageResource(imRes)
    }

    /**
     * 是否显示购物车数量
     */
    fun showCountView(show: Boolean) {
        showCount = show
        // The badge is set to GONE rather than INVISIBLE, so a hidden badge takes up no layout
        // space.
        if (show) tvCount?.visibility = View.VISIBLE else tvCount?.visibility = View.GONE
    }

    /**
     * 设置购物车数字
     */
    fun setCount(count: Int = 0) {
        // The text is updated even while the badge is hidden, so showing it later displays the
        // latest count. A count of 1000 or more shows "999+".
        if (count >= 1000) {
            tvCount?.text = "999+"
        } else {
            tvCount?.text = count.toString()
        }
    }

    /**
     * 获取购物车数字
     */
    fun getCount(): String {
        // Returns the badge text whether or not the badge is visible, for example "999+" for any
        // count of 1000 or more.
        return tvCount?.text.toString()
    }
}
