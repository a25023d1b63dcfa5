/*
 * A draggable floating cart button for batch orders. It inflates the shared cart layout, shows a
 * count badge, and opens the batch shopping cart activity when tapped. The tap handler reads the
 * badge back through getCount, so setCount must be called with the cart size before a tap can
 * navigate. When the badge is empty or reads "0", a tap shows a toast and goes no further.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.home.batchOrder.BatchShoppingCartActivity
import com.sytenia.cloudseq.utils.DragViewUtil
import com.sytenia.comm.utils.ToastUtils

class BatchShoppingCartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defRes) {
    private var tvCount: TextView? = null

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val itemView = View.inflate(context, R.layout.layout_shopping_car_view, this)
        tvCount = itemView.findViewById(R.id.tvCount)
        setOnClickListener {
            // The check is made on the badge text, not on a stored number, so "999+" counts as
            // non-empty and the tap navigates.
            if (TextUtils.isEmpty(getCount()) || getCount() == "0") {
                ToastUtils.showToast("购物车暂无数据")
                return@setOnClickListener
            }
            context.startActivity(Intent(context, BatchShoppingCartActivity::class.java))
        }
        DragViewUtil.drag(this, 200)
    }

    /**
     * 设置购物车数字
     */
    fun setCount(count: Int = 0) {
        // A count of 1000 or more is capped at "999+", for example 2000 shows "999+". Any smaller
        // value, negatives included, is shown as given.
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
        return tvCount?.text.toString()
    }
}
