/*
 * Inflates a display-only search bar whose one adjustable part is the hint of its text label; it
 * takes no input and offers no callbacks, so callers attach any click handling to the view itself.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sytenia.cloudseq.R

/**
 * 搜索框
 */
class MySearchShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var tvSearch: TextView? = null

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val rootView = View.inflate(context, R.layout.layout_search_show_bar, this)
        tvSearch = rootView.findViewById(R.id.tvSearch)
    }

    /**
     * A TextView hint shows only while the label has no text.
     */
    fun setHintText(hintText: String) {
        tvSearch?.hint = hintText
    }
}
