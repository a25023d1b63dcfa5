/*
 * Gives each grid cell offsets so that gaps between columns and rows come out even, then paints
 * each visible child's offset area in onDraw, beneath the children. The column count comes from a
 * GridLayoutManager, or is 1 for any other layout manager. All values are fixed through Builder.
 */
package com.sytenia.comm.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid, horizontalSpan between columns and verticalSpan between
 * rows, drawn in the given colour; the last row gets a bottom gap only with showLastLine.
 */
class GridItemDecoration private constructor(
    private val horizontalSpan: Float,
    private val verticalSpan: Float,
    color: Int,
    private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val column = position % spanCount
        // Each cell gives up an equal share of the gaps, so all columns keep the same width.
        outRect.left = (column * horizontalSpan / spanCount).toInt()
        // Example: spanCount 3 and horizontalSpan 30 give left/right of 0/20, 10/10 and 20/0. Each
        // cell loses 20, and neighbouring cells add up to a 30 gap.
        outRect.right = (horizontalSpan - (column + 1) * horizontalSpan / spanCount).toInt()
        val itemCount = parent.adapter?.itemCount ?: 0
        // Position of the last row's first item: 7 items in 3 columns give 6 - 6 % 3 = 6.
        val lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount
        outRect.bottom = if (position >= lastRowStart && !showLastLine) 0 else verticalSpan.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val offsets = Rect()
            parent.getDecoratedBoundsWithMargins(child, offsets)
            // Three strips per child: one below it across its full decorated width, then one on
            // each side beside it.
            c.drawRect(offsets.left.toFloat(), child.bottom.toFloat(), offsets.right.toFloat(), offsets.bottom.toFloat(), paint)
            c.drawRect(offsets.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), offsets.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }

    private fun spanCount(parent: RecyclerView): Int {
        return (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
    }

    class Builder(private val context: Context) {
        private var horizontalSpan = 0f
        private var verticalSpan = 0f
        private var color = 0
        /**
         * Defaults: no gaps, colour 0, and a bottom gap on the last row.
         */
        private var showLastLine = true

        fun setHorizontalSpan(span: Float): Builder {
            horizontalSpan = span
            return this
        }

        fun setVerticalSpan(span: Float): Builder {
            verticalSpan = span
            return this
        }

        fun setColorResource(colorRes: Int): Builder {
            color = ContextCompat.getColor(context, colorRes)
            return this
        }

        fun setShowLastLine(show: Boolean): Builder {
            showLastLine = show
            return this
        }

        fun build(): GridItemDecoration = GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine)
    }
}
