/*
 * Reads and writes single values in one private preferences file, sp_data. The runtime type of the
 * value or of the default picks the typed putter or getter.
 */
package com.sytenia.comm.utils

import android.content.Context
import android.content.SharedPreferences

import com.sytenia.comm.base.BaseApp

/**
 * Key-value storage in the app's SharedPreferences. get returns a value of the default's type;
 * put stores Int, Long, Float and Boolean as such and anything else as its string.
 */
object SPUtils {
    private const val FILE_NAME = "sp_data"

    /**
     * Looked up on every access; the platform caches the instance per file name.
     */
    private val sp: SharedPreferences
        get() = BaseApp.instance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        // A null value goes to putString as null, which SharedPreferences treats as removing the
        // key; a Double is stored as text.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value?.toString())
        }
        // apply writes to disk asynchronously, but the in-memory value is visible at once.
        editor.apply()
    }

    operator fun get(key: String, defaultValue: Any): Any? {
        // Example: after put("n", 2.5), a get with default 0.0 returns the String "2.5". A key
        // stored with another type than the default's throws ClassCastException.
        return when (defaultValue) {
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            else -> sp.getString(key, defaultValue.toString())
        }
    }
}
