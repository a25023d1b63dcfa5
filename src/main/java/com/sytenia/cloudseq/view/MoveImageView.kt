/*
 * An image view placed by a point: setMPoint writes the point's coordinates to the view's x and y,
 * which places it relative to its parent.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class MoveImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context,attrs,defStyleAttr) {
        constructor(context: Context):this(context,null)
        constructor(context: Context,attrs: AttributeSet?):this(context,attrs,0)

    fun setMPoint(pointF: PointF) {
        x = pointF.x
        y = pointF.y
    }
    }
