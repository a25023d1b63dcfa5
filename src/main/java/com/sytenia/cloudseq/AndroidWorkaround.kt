/*
 * assistActivity registers a global-layout listener on the view; on every layout pass the listener
 * compares the bottom of the window's visible frame with the last value it applied and, only when
 * they differ, sets that bottom as the view's height and requests layout.
 */
package com.sytenia.cloudseq

import android.graphics.Rect
import android.view.View

/**
 * 虚拟导航栏(或软键盘)遮住页面底部时, 让页面根布局的高度跟随窗口可见区域
 */
class AndroidWorkaround private constructor(private val content: View) {

    companion object {
        fun assistActivity(content: View) {
            AndroidWorkaround(content)
        }
    }

    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private var usableHeightPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val rect = Rect()
        content.getWindowVisibleDisplayFrame(rect)
        val usableHeightNow = rect.bottom
        // Without this check, every requestLayout would fire the listener again and the layout
        // would never settle.
        if (usableHeightNow != usableHeightPrevious) {
            content.layoutParams.height = usableHeightNow
            content.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }
}
