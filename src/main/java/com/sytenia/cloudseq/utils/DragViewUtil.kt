/*
 * Installs a touch listener that moves a view by finger deltas, keeps it inside its parent, and
 * treats a short press as a click.
 */
package com.sytenia.cloudseq.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * 让悬浮的view可在父布局内拖动; 按下到抬起短于clickTime毫秒时当作点击
 */
object DragViewUtil {

    @SuppressLint("ClickableViewAccessibility")
    fun drag(view: View, clickTime: Long) {
        var lastX = 0f
        var lastY = 0f
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen coordinates are used because the view itself moves, which would
                    // shift coordinates taken relative to the view.
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val parent = v.parent as View
                    // Clamped to 0..(parent width − view width): in a 1080-wide parent a 200-wide
                    // view stays within 0..880, and a view wider than its parent is pinned at 0.
                    v.x = (v.x + event.rawX - lastX).coerceIn(0f, maxOf(0, parent.width - v.width).toFloat())
                    v.y = (v.y + event.rawY - lastY).coerceIn(0f, maxOf(0, parent.height - v.height).toFloat())
                    lastX = event.rawX
                    lastY = event.rawY
                }
                // Because the listener returns true, the view's own onTouchEvent never runs, so
                // the click is raised here; only the press duration decides, not how far the
                // finger moved.
                MotionEvent.ACTION_UP -> if (event.eventTime - event.downTime < clickTime) v.performClick()
            }
            true
        }
    }
}
