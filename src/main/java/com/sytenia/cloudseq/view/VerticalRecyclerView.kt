/*
 * A RecyclerView that gives itself a vertical LinearLayoutManager at construction, so layouts
 * using it need not set one; a caller can still replace it.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向列表
 */
class VerticalRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        layoutManager = LinearLayoutManager(context)
    }
}
