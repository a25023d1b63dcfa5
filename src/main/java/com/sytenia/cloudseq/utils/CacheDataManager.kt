/*
 * Measures and empties the app's internal and external cache directories; the external one is
 * skipped when externalCacheDir is null.
 */
package com.sytenia.cloudseq.utils

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * 应用缓存(内部与外部缓存目录)的大小与清除
 */
object CacheDataManager {

    fun getTotalCacheSize(context: Context): String {
        val size = listOfNotNull(context.cacheDir, context.externalCacheDir)
            .sumOf { dir -> dir.walkTopDown().filter(File::isFile).sumOf(File::length) }
        return Formatter.formatFileSize(context, size)
    }

    fun clearAllCache(context: Context) {
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
