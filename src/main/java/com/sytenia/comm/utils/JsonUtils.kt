/*
 * Converts objects to and from JSON, creating a new Gson instance on every call. The list variant
 * parses a JSON array and converts its elements one at a time; on a JsonSyntaxException it logs
 * and returns what it has so far.
 */
package com.sytenia.comm.utils

import android.content.ContentValues.TAG
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

object JsonUtils {

    fun toJsonString(any: Any): String {
        return Gson().toJson(any)
    }

    fun <T> stringToObject(jsonStr: String, clz: Class<T>): T {
        return Gson().fromJson(jsonStr, clz)
    }


    fun <T> stringToListObject(jsonStr: String, clz: Class<T>): MutableList<T> {
        val gson = Gson()
        val list: MutableList<T> = ArrayList()
        try {
            // Malformed text fails here and yields an empty list. A type mismatch in a later
            // element keeps the elements already converted.
            val jsonArray = JsonParser.parseString(jsonStr).asJsonArray
            for (json in jsonArray) {
                list.add(gson.fromJson(json, clz))
            }
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "Json 转 List 非法json字符串:$e")
        }
        return list
    }
}
