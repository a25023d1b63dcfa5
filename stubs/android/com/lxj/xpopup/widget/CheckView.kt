// Stand-in for the library XPopup (com.lxj.xpopup), unserved here: a round check mark, ticked or empty.
package com.lxj.xpopup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density; strokeCap = Paint.Cap.ROUND }
    private var checked = false

    fun setChecked(checked: Boolean) {
        this.checked = checked
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (20 * density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy) - paint.strokeWidth
        paint.color = Color.rgb(0x11, 0x80, 0xFF)
        paint.style = if (checked) Paint.Style.FILL else Paint.Style.STROKE
        canvas.drawCircle(cx, cy, r, paint)
        if (!checked) return
        paint.color = Color.WHITE
        canvas.drawLines(floatArrayOf(cx - r / 2, cy, cx - r / 8, cy + r / 3, cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3), paint)
    }
}
