// Stand-in for the library pickerview (org.jaaksi.pickerview), unserved here: unit conversion.
package org.jaaksi.pickerview.util

import android.content.Context

object Util {
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
