/*
 * Sends info, debug and error messages to Android's Log, gated by a single shared printLog switch.
 * The switch defaults to on and can be changed at any time through the property or
 * printLog(Boolean).
 */
package com.sytenia.comm.utils

import android.util.Log

object LogUtils {

    /**
     * 是否打印全部log日志
     */
    var printLog = true

    fun printLog(print: Boolean) {
        printLog = print
    }

    /**
     * The tag defaults to empty, so callers can pass only info by name.
     */
    fun info(tag: String = "", info: String) {
        if (printLog) {
            Log.i(tag, info)
        }
    }

    fun debug(tag: String = "", info: String) {
        if (printLog) {
            Log.d(tag, info)
        }
    }

    fun error(tag: String = "", info: String) {
        if (printLog) {
            Log.e(tag, info)
        }
    }

    fun error(tag: String = "", info: String, tr: Throwable) {
        if (printLog) {
            Log.e(tag, info, tr)
        }
    }

}
