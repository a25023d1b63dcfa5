/*
 * Downloads either a plain URL or a Retrofit call's response body into a local file, and reports
 * progress as a cold Flow of DownloadStatus values. Progress percentages are emitted while bytes
 * are copied, then Done with the file, or Err if the request or the copy throws. Both functions
 * run their blocking network and file work on Dispatchers.IO, and nothing starts until the flow is
 * collected.
 */
package com.sytenia.comm.network.download

import android.text.TextUtils
import com.sytenia.comm.utils.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.awaitResponse

object DownloadManager {

    /**
     * 下载文件
     *
     * @param url 下载链接
     * @param file 下载后保存的文件路径
     */
    fun download(url: String, file: File): Flow<DownloadStatus> {
        return flow {
            val request: Request = Request.Builder().url(url).get().build()
            // A new OkHttpClient is built on every call, and execute blocks until the response
            // arrives.
            val call = OkHttpClient.Builder().build().newCall(request)
            val response = call.execute()
            if (response.isSuccessful) {
                val body = response.body!!
                body.use {
                    // Percent is sum / length × 100, truncated to an Int; for example, 8192 of
                    // 16384 bytes gives 50.
                    val length = body.contentLength().toDouble()
                    FileOutputStream(file).use { fos ->
                        val bis = body.byteStream()
                        val byte = ByteArray(1024 * 8)
                        var sum = 0L
                        var len = bis.read(byte)
                        while (len >= 0) {
                            fos.write(byte, 0, len)
                            sum += len
                            len = bis.read(byte)
                            // Emitted once per chunk, after the next read, so the last Progress is
                            // sent only after the end of the stream is reached.
                            emit(DownloadStatus.Progress(((sum / length) * 100).toInt()))
                        }
                    }
                }
                emit(DownloadStatus.Done(file))
            } else {
                // A non-2xx response becomes an exception, so the catch below reports it as Err.
                throw IOException(response.toString())
            }
        }.catch {
            // The partial or empty file is removed before the error is emitted.
            file.delete()
            emit(DownloadStatus.Err(it))
        }.flowOn(Dispatchers.IO)
    }

    fun downloadByJson(
        fileDir: String,
        fileLocalName: String = "a.txt",
        call: Call<ResponseBody>
    ): Flow<DownloadStatus> {
        return flow {
            val response = call.awaitResponse()
            // 获取文件名
            val disposition = response.headers().get("Content-Disposition")
            // Strips the "attachment;filename=" prefix, URL-decodes the rest as UTF-8, keeps only
            // the last path segment and rejects "." and "..", so the name stays inside fileDir.
            var fileName = disposition?.replace("attachment;filename=", "")
            fileName = File(URLDecoder.decode(fileName ?: "", "utf-8")).name
                .takeUnless { it == "." || it == ".." } ?: ""
            var file: File? = null
            // An absent or unusable header name falls back to fileLocalName.
            if (TextUtils.isEmpty(fileName)) {
                file = File(fileDir, fileLocalName)
            } else {
                file = File(fileDir, fileName!!)
            }

            if (file!!.exists()) {
                file!!.deleteOnExit()
            }
            LogUtils.info("----fileName : " , fileName)
            if (response.isSuccessful) {
                // A null body ends the flow without emitting any status.
                val body = response.body() ?: return@flow
                body.use {
                    val length = body.contentLength().toDouble()
                    FileOutputStream(file).use { fos ->
                        val bis = body.byteStream()
                        val byte = ByteArray(1024 * 8)
                        var sum = 0L
                        var len = bis.read(byte)
                        while (len >= 0) {
                            fos.write(byte, 0, len)
                            sum += len
                            len = bis.read(byte)
                            emit(DownloadStatus.Progress(((sum / length) * 100).toInt()))
                        }
                    }
                }
                emit(DownloadStatus.Done(file!!))
            } else {
                throw IOException(response.toString())
            }
        }.catch {
            // Unlike download, this keeps whatever was written to the file.
            emit(DownloadStatus.Err(it))
        }.flowOn(Dispatchers.IO)
    }
}
