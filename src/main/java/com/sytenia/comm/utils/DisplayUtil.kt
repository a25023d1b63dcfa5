/*
 * Converts dp to pixels with the context's display density.
 */
package com.sytenia.comm.utils

import android.content.Context

object DisplayUtil {
    /**
     * dp to whole pixels, rounded, e.g. 10dp at density 3.0 gives 30.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
