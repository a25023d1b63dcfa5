/*
 * A RadioGroup that lays out its children in a grid of columnNum equal-width columns, read from
 * XML with a default of 1. onMeasure gives each visible child an exact cell width and lets its
 * height be natural, then asks placeChildren for the total height. onLayout runs placeChildren
 * again to position the children at their measured sizes. Gone children take no cell.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import com.sytenia.cloudseq.R
import kotlin.math.max

/**
 * 按网格排列的单选组：每行 columnNum 个，列等宽
 */
class GridRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    private val columnNum: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GridRadioGroup)
        columnNum = a.getInt(R.styleable.GridRadioGroup_columnNum, 1)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Each cell is the inner width split evenly: width 1000 with 20 padding on each side and 3
        // columns gives 320 per cell, and any integer remainder is left unused.
        val cellSpec = MeasureSpec.makeMeasureSpec((width - paddingLeft - paddingRight) / columnNum, MeasureSpec.EXACTLY)
        // An unconstrained height lets each child report its natural height.
        val freeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // RadioGroup's layout params extend MarginLayoutParams, so this cast holds for
            // children given their params by the group.
            val lp = child.layoutParams as MarginLayoutParams
            // Margins come out of the cell, so a match_parent child gets the cell width minus its
            // left and right margins.
            child.measure(
                getChildMeasureSpec(cellSpec, lp.leftMargin + lp.rightMargin, lp.width),
                getChildMeasureSpec(freeSpec, lp.topMargin + lp.bottomMargin, lp.height)
            )
        }
        // The height comes from the rows, not from the spec, and is then fitted to
        // heightMeasureSpec.
        setMeasuredDimension(width, resolveSize(placeChildren(width, false), heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        placeChildren(r - l, true)
    }

    // 逐行摆放子 View（layout 为 false 时只计算），返回总高度
    private fun placeChildren(width: Int, layout: Boolean): Int {
        val cellWidth = (width - paddingLeft - paddingRight) / columnNum
        var top = paddingTop
        var rowHeight = 0
        var index = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            if (layout) {
                // Children sit at the left of their cell; a child narrower than the cell leaves
                // space on its right.
                val left = paddingLeft + index % columnNum * cellWidth + lp.leftMargin
                child.layout(left, top + lp.topMargin, left + child.measuredWidth, top + lp.topMargin + child.measuredHeight)
            }
            // Row height is the tallest child in the row, including vertical margins.
            rowHeight = max(rowHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
            // index counts only visible children, so a row wraps after every columnNum-th of them.
            if (++index % columnNum == 0) {
                top += rowHeight
                rowHeight = 0
            }
        }
        // Adds the unfinished last row: five 100-high children in 3 columns give 100 for the first
        // row plus 100 pending, so 200 plus vertical padding.
        return top + rowHeight + paddingBottom
    }
}
