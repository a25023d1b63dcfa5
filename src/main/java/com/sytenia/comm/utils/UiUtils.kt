/*
 * Resource and screen helpers that read from the application in BaseApp or, for screen size, from
 * system resources.
 */
package com.sytenia.comm.utils

import android.graphics.Color
import android.os.Build
import android.content.res.Resources
import com.sytenia.comm.base.BaseApp

object UiUtils {

    /**
     *  根据 Id 资源文件获取字符串
     */
    fun getString(resId: Int): String = BaseApp.instance.resources.getString(resId)


    /**
     * 获取颜色
     */
    fun getColor(resId: Int): Int {
        // From API 23 the overload taking a theme is used with none; older versions use the
        // single-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BaseApp.instance.resources.getColor(resId, null)
        } else {
            BaseApp.instance.resources.getColor(resId)
        }
    }

    fun getColor(colorString: String): Int {
        // Color.parseColor throws IllegalArgumentException for an unrecognised string.
        return Color.parseColor(colorString)
    }

    /**
     * 获取字符串数组
     */
    fun getStringArray(resId: Int): Array<String> {
        return BaseApp.instance.resources.getStringArray(resId)
    }

    /**
     * 获取手机屏幕宽度
     */
    fun getScreenWith(): Int {
        // Read from system resources, not from any activity's configuration.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * 获取手机屏幕高度
     */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun getIdentifierMipmap(text: String): Int {
        // Looks up a mipmap by name in this app's package; 0 means no such resource exists.
        return BaseApp.instance.resources.getIdentifier(
            text,
            "mipmap",
            AppUtils.getPackageName(BaseApp.instance)
        )
    }

}
