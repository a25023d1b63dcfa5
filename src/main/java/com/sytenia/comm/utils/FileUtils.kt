package com.sytenia.comm.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.sytenia.comm.base.BaseApp
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
    // Property form of getExternalCacheDir, for callers that read it as a property.
    @get:JvmName("externalCacheDirValue") val externalCacheDir: String get() = getExternalCacheDir()

    /**
     * 外部文件目录(android/data/data/files/)
     *
     * @return
     */
    fun getExternalFilesDir(): String {
        // getExternalFilesDir(null) is null when shared storage is unavailable, which becomes "".
        return BaseApp.instance.getExternalFilesDir(null)?.path ?: ""
    }

    /**
     * 外部缓存目录(android/data/data/cache/)
     *
     * @return
     */
    fun getExternalCacheDir(): String {
        return BaseApp.instance.externalCacheDir?.path ?: ""
    }

    /**
     * 内部文件目录(data/data/file/)
     *
     * @return
     */
    fun filesDir(): String {
        return BaseApp.instance.filesDir.path
    }

    /**
     * Children are removed depth-first before their directory, because a directory cannot be
     * deleted while it still has entries. Individual delete results are ignored, so part of the
     * tree can remain.
     */
    fun deleteDir(dir: File?) {
        if (dir == null || !dir.exists()) return
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    deleteDir(file)
                } else {
                    file.delete()
                }
            }
        }
        dir.delete()
    }


    /**
     * 将图片转为base64编码
     *
     * @param path
     * @return
     */
    fun imgToBase64(path: String): String {
        // Any path starting with "http" is treated as a remote URL and returned unchanged, not
        // encoded.
        if (path.startsWith("http")) return path
        var file: File

        var imgBytes: ByteArray
        var finput: FileInputStream?
        var imgBase64 = ""
        try {
            file = File(path)
            // A missing file has length 0, then FileInputStream throws, and the catch leaves the
            // result as "".
            imgBytes = ByteArray(file.length().toInt())
            finput = FileInputStream(file)
            finput.read(imgBytes)
            finput.close()
            // CRLF wraps the output into lines that end in "\r\n", whereas Bitmap2StrByBase64 uses
            // DEFAULT with "\n" line ends.
            imgBase64 =
                Base64.encodeToString(imgBytes, Base64.CRLF)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imgBase64
    }


    /**
     * bitmap转换成 base64
     *
     * @return
     */
    fun Bitmap2StrByBase64(filePath: String): String {
        // An undecodable file gives "". Unlike imgToBase64, this encodes a JPEG re-compressed at
        // quality 40, not the file's original bytes.
        val bit = BitmapFactory.decodeFile(filePath) ?: return ""
        val bos = ByteArrayOutputStream()
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos)//质量40, 100表示不压缩
        val bytes = bos.toByteArray()
        val base64String: String = Base64.encodeToString(bytes, Base64.DEFAULT)
        return base64String
    }

    fun base64ToImage(savePath: String, imageData: String): File? {
        var file: File? = null
        try {
            // Invalid Base64 throws here before file is assigned, so the outer catch leads to a
            // null return.
            val imgBytesData = Base64.decode(imageData, Base64.NO_WRAP)
            file = File(savePath)
            if (file.isFile && file.exists()) file.delete()
            val fileOutputStream: FileOutputStream
            fileOutputStream = try {
                FileOutputStream(file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            }
            val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
            try {
                bufferedOutputStream.write(imgBytesData)
            } catch (e: IOException) {
                e.printStackTrace()
                // A failed write returns null, but the finally block still closes the stream
                // first.
                return null
            } finally {
                try {
                    bufferedOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * base64字符串转化成图片
     * @param base64Code
     * @param savePath
     */
    @Throws(IOException::class)
    fun decoderBase64File(base64Code: String?, savePath: String?) {
        val filePath = File(savePath)
        if (filePath.isFile && filePath.exists()) filePath.delete()
        val buffer = Base64.decode(base64Code, Base64.NO_WRAP)
        val out = FileOutputStream(savePath)
        out.write(buffer)
        out.close()
    }

    /**
     * 用系统中可用的应用打开文件
     */
    fun openMyFile(context: Context, filePath: String?) {
        var uri: Uri
        val file = File(filePath)
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Uses the same package-name-plus-".fileProvider" authority as AppUtils on Android N
            // and later, and a plain file URI before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val authority = AppUtils.getPackageName(context) + ".fileProvider"
                uri = FileProvider.getUriForFile(context, authority, file)
            } else {
                uri = Uri.fromFile(file)
            }
            // The read grant lets the chosen app open the content URI, and NEW_TASK allows a
            // Context that is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val type = getMimeType(file)
            intent.setDataAndType(uri, type)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only the case where no app can handle the type is caught. The toast says the phone
            // cannot open the file and asks the user to install a suitable app and retry.
            ToastUtils.showToast("您的手机暂不支持该文件,请下载相关的打开软件后重试")
        }
    }

    /**
     * 根据文件后缀名获得对应的MIME类型。
     *
     * @param file
     */
    private fun getMimeType(file: File): String {
        var type = "*/*"
        val extension = getFileExtension(file.name)
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension) ?: "*/*"
        }
        return type
    }

    /**
     * 获取文件后缀名(不含"."), 没有后缀时返回 null
     */
    private fun getFileExtension(fileName: String): String? {
        val dotIndex = fileName.lastIndexOf('.')
        // A trailing dot gives "" rather than null, and ".nomedia" gives "nomedia".
        return if (dotIndex < 0) null else fileName.substring(dotIndex + 1)
    }
}
