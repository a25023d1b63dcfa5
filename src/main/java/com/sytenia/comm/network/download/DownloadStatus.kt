/*
 * Status values a download flow emits: percentage progress, a failure's cause, or the finished
 * file.
 */
package com.sytenia.comm.network.download

import java.io.File

open class DownloadStatus {
    data class Progress(val progress: Int) : DownloadStatus()
    data class Err(val t: Throwable) : DownloadStatus()
    data class Done(val file: File) : DownloadStatus()
}
