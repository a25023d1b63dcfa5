// Stand-in for the library ViewfinderView (com.king.view.viewfinderview, zxing-lite's scan frame), unserved here.
package com.king.view.viewfinderview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Shades the view around a centred square, outlines the square with marked corners and sweeps a line down it. */
class ViewfinderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var laser = 0f

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val size = minOf(w, h) * 0.625f
        val l = (w - size) / 2
        val t = (h - size) / 2
        val r = l + size
        val b = t + size
        paint.style = Paint.Style.FILL
        paint.color = 0x60000000
        canvas.drawRect(0f, 0f, w, t, paint)
        canvas.drawRect(0f, b, w, h, paint)
        canvas.drawRect(0f, t, l, b, paint)
        canvas.drawRect(r, t, w, b, paint)
        paint.color = 0xFF1FB3E2.toInt()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density
        canvas.drawRect(l, t, r, b, paint)
        val c = 20 * density
        paint.strokeWidth = 4 * density
        canvas.drawLines(floatArrayOf(l, t, l + c, t, l, t, l, t + c, r, t, r - c, t, r, t, r, t + c,
            l, b, l + c, b, l, b, l, b - c, r, b, r - c, b, r, b, r, b - c), paint)
        laser = if (laser < t || laser > b - c) t + c else laser + 2 * density
        paint.strokeWidth = 2 * density
        canvas.drawLine(l + c, laser, r - c, laser, paint)
        postInvalidateDelayed(16, l.toInt(), t.toInt(), r.toInt(), b.toInt())
    }
}
