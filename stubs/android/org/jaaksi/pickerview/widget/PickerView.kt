// Stand-in for the library pickerview (org.jaaksi.pickerview), unserved here: a wheel of texts whose middle row is the selected one.
package org.jaaksi.pickerview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.roundToInt

/** The wheel never wraps around (sDefaultIsCirculation false). */
class PickerView(context: Context) : View(context) {
    companion object {
        var sDefaultVisibleItemCount = 5
        /** Row height in dp. */
        var sDefaultItemSize = 50
        /**
         * No code in this stub reads this flag, so setting it to true changes nothing and the
         * wheel still stops at its first and last rows; in the pickerview library, turning it on
         * makes the wheel loop around.
         */
        var sDefaultIsCirculation = false
        /** Text sizes in sp. */
        var sOutTextSize = 14
        var sCenterTextSize = 18
        var sCenterColor = Color.BLACK
        var sOutColor = Color.GRAY
        /** Shade drawn from the wheel's top and bottom edges towards the centre row. */
        var sShadowColors: IntArray? = null
    }

    private val density = resources.displayMetrics.density
    private val itemH = sDefaultItemSize * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val scroller = Scroller(context)
    private val config = ViewConfiguration.get(context)
    private var tracker: VelocityTracker? = null
    private var downY = 0f
    private var lastY = 0f
    private var offset = 0f
    private var items: List<CharSequence> = emptyList()
    private val maxOffset get() = (items.size - 1).coerceAtLeast(0) * itemH

    /** Called with the selected row when a scroll by the user comes to rest. */
    var onSelected: ((Int) -> Unit)? = null

    val selectedPosition get() = (offset / itemH).roundToInt().coerceIn(0, (items.size - 1).coerceAtLeast(0))

    fun setItems(list: List<CharSequence>, selected: Int) {
        items = list
        scroller.forceFinished(true)
        offset = (selected * itemH).coerceIn(0f, maxOffset)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemH * sDefaultVisibleItemCount).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val cy = height / 2f
        for (i in items.indices) {
            val y = cy + i * itemH - offset
            if (y < -itemH || y > height + itemH) continue
            val center = abs(y - cy) < itemH / 2
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                (if (center) sCenterTextSize else sOutTextSize).toFloat(), resources.displayMetrics)
            paint.color = if (center) sCenterColor else sOutColor
            canvas.drawText(items[i], 0, items[i].length, w / 2, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
        val top = cy - itemH / 2
        val bottom = cy + itemH / 2
        sShadowColors?.takeIf { it.size > 1 }?.let {
            paint.shader = LinearGradient(0f, 0f, 0f, top, it, null, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, 0f, w, top, paint)
            paint.shader = LinearGradient(0f, height.toFloat(), 0f, bottom, it, null, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, bottom, w, height.toFloat(), paint)
            paint.shader = null
        }
        DefaultCenterDecoration.draw(canvas, paint, density, 0f, top, w, bottom)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val t = tracker ?: VelocityTracker.obtain().also { tracker = it }
        t.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                downY = event.y
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                offset = (offset + lastY - event.y).coerceIn(0f, maxOffset)
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                t.computeCurrentVelocity(1000)
                val velocity = -t.yVelocity.toInt()
                t.recycle()
                tracker = null
                val start = offset.toInt()
                if (abs(velocity) > config.scaledMinimumFlingVelocity) {
                    scroller.fling(0, start, 0, velocity, 0, 0, 0, maxOffset.toInt())
                    scroller.finalY = snap(scroller.finalY.toFloat())
                } else {
                    // A tap without a drag selects the row tapped.
                    val moved = abs(event.y - downY) > config.scaledTouchSlop
                    scroller.startScroll(0, start, 0, snap(if (moved) offset else offset + event.y - height / 2f) - start, 200)
                }
                invalidate()
            }
        }
        return true
    }

    private fun snap(y: Float) = ((y / itemH).roundToInt() * itemH).coerceIn(0f, maxOffset).toInt()

    override fun computeScroll() {
        if (!scroller.computeScrollOffset()) return
        offset = scroller.currY.toFloat()
        postInvalidateOnAnimation()
        if (scroller.isFinished) onSelected?.invoke(selectedPosition)
    }
}
