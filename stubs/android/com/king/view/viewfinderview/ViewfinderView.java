// Stand-in for the library ViewfinderView (com.king.view.viewfinderview, zxing-lite's scan frame), unserved here.
// Java, so that Kotlin resolves zxing-lite's field of this type against it in the same compilation.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Shades the view around a centred square, outlines the square with marked corners and sweeps a line down it. */
public class ViewfinderView extends View {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float laser;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * Here attrs only reaches View, so no frame, corner or laser settings are read from a layout.
     * The library's ViewfinderView instead takes its colours and sizes from its own styleable
     * attributes.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float size = Math.min(w, h) * 0.625f;
        float l = (w - size) / 2, t = (h - size) / 2, r = l + size, b = t + size, c = 20 * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, t, paint);
        canvas.drawRect(0, b, w, h, paint);
        canvas.drawRect(0, t, l, b, paint);
        canvas.drawRect(r, t, w, b, paint);
        paint.setColor(0xFF1FB3E2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        canvas.drawRect(l, t, r, b, paint);
        paint.setStrokeWidth(4 * density);
        canvas.drawLines(new float[] {l, t, l + c, t, l, t, l, t + c, r, t, r - c, t, r, t, r, t + c,
                l, b, l + c, b, l, b, l, b - c, r, b, r - c, b, r, b, r, b - c}, paint);
        laser = laser < t || laser > b - c ? t + c : laser + 2 * density;
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(l + c, laser, r - c, laser, paint);
        postInvalidateDelayed(16, (int) l, (int) t, (int) r, (int) b);
    }
}
