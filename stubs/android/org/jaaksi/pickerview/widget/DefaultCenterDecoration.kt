// Stand-in for the library pickerview (org.jaaksi.pickerview), unserved here: the lines above and below a wheel's centre row.
package org.jaaksi.pickerview.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

object DefaultCenterDecoration {
    /** In dp. */
    var sDefaultLineWidth = 1f
    var sDefaultLineColor = Color.LTGRAY

    internal fun draw(canvas: Canvas, paint: Paint, density: Float, left: Float, top: Float, right: Float, bottom: Float) {
        paint.color = sDefaultLineColor
        paint.strokeWidth = sDefaultLineWidth * density
        canvas.drawLine(left, top, right, top, paint)
        canvas.drawLine(left, bottom, right, bottom, paint)
    }
}
