/*
 * A compound LinearLayout that reuses the shopping cart layout with a template icon. It shows a
 * count badge and opens the add-template activity when tapped. The click listener is on the whole
 * view and does not check the count, so a tap navigates even when the count is zero.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.home.tempplateManager.AddTemplateActivity

class AddTemplateView @JvmOverloads constructor(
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
		val imShopping = itemView.findViewById<ImageView>(R.id.imShopping)
		imShopping.setImageResource(R.mipmap.icon_template_shopping)
		setOnClickListener {
			context.startActivity(Intent(context, AddTemplateActivity::class.java))
		}
	}

	/**
	 * 设置购物车数字
	 */
	fun setCount(count: Int = 0) {
		// Counts of 1000 and above are shown as "999+", so 1500 shows "999+" and 999 shows "999".
		// Negative values are shown as given.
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
		// Returns the badge text rather than a number, so after setCount(1500) it returns "999+".
		// Callers cannot rely on parsing it as an Int.
		return tvCount?.text.toString()
	}
}
