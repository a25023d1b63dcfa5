// Stand-in for the library XPopup (com.lxj.xpopup), unserved here: screen measures.
package com.lxj.xpopup.util

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

object XPopupUtils {
    /** The full height of the screen in pixels, system bars included. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(WindowManager::class.java)!!
        if (Build.VERSION.SDK_INT >= 30) return wm.maximumWindowMetrics.bounds.height()
        return DisplayMetrics().also { @Suppress("DEPRECATION") wm.defaultDisplay.getRealMetrics(it) }.heightPixels
    }
}
