/*
 * Listens to every global layout of the activity's content view. When the visible window height
 * changes, it sets that view's height to the visible height while a keyboard appears to cover the
 * screen, and back to MATCH_PARENT otherwise.
 */
package com.sytenia.comm.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * For full-screen activities, where adjustResize does not shrink the content for the soft
 * keyboard: the content's height is set to the visible area while the keyboard shows.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }

    /**
     * The first child of the content frame, so assistActivity must run after setContentView; with
     * no child the non-null declaration throws.
     */
    private val childOfContent: View =
        activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val rect = Rect()
        childOfContent.getWindowVisibleDisplayFrame(rect)
        val usableHeightNow = rect.bottom - rect.top
        // Comparing with the last height stops the requestLayout below from retriggering this
        // listener without end.
        if (usableHeightNow != usableHeightPrevious) {
            val heightSansKeyboard = childOfContent.rootView.height
            // A hidden part of more than a quarter of the screen is taken to be the keyboard.
            val keyboardShown = heightSansKeyboard - usableHeightNow > heightSansKeyboard / 4
            // Example: root 2400, visible 1400. The hidden 1000 exceeds 600, so the height becomes
            // 1400.
            childOfContent.layoutParams.height =
                if (keyboardShown) usableHeightNow else ViewGroup.LayoutParams.MATCH_PARENT
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }
}
