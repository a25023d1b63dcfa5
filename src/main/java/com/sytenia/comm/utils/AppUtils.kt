/*
 * Gathers facts about the running app and device, and launches common system screens. The version,
 * channel and night-mode lookups read from BaseApp.instance, so that instance must be set before
 * they are used; the other helpers take a Context or Activity instead. The device ID is the only
 * value kept between calls: it is made once, stored in SPUtils under "APP_DEVICE_ID", and read
 * back on every later call. The property forms at the top recompute their value on each read
 * rather than caching it.
 */
package com.sytenia.comm.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.sytenia.comm.base.BaseApp
import java.io.File
import java.util.UUID

object AppUtils {
    // Property forms of the getters below, for callers that read them as properties.
    @get:JvmName("versionNameValue") val versionName: String get() = getVersionName()
    @get:JvmName("appDeviceIdValue") val appDeviceId: String get() = getAppDeviceId()
    @get:JvmName("channelDataValue") val channelData: String? get() = getChannelData()
    @get:JvmName("systemModelValue") val systemModel: String get() = getSystemModel()
    @get:JvmName("systemVersionValue") val systemVersion: String get() = getSystemVersion()

    fun getPackageName(context: Context): String {
        return context.packageName
    }

    fun getVersionName(): String {
        val packageManager = getPackageManager(BaseApp.instance)
        try {
            val packageInfo = packageManager.getPackageInfo(getPackageName(BaseApp.instance), 0)
            // A null versionName and a failed package lookup both give an empty string.
            return packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Compares two version names part by part as numbers, so "3.10" is newer than "3.9"; a missing
     * or non-numeric part counts as 0.
     */
    fun isNewerVersion(latest: String, current: String): Boolean {
        // Each part keeps only its leading digits, so "2.0-beta" reads as [2, 0] and a part such
        // as "rc1" counts as 0.
        val a = latest.split(".").map { p -> p.trim().takeWhile { c -> c.isDigit() }.toLongOrNull() ?: 0L }
        val b = current.split(".").map { p -> p.trim().takeWhile { c -> c.isDigit() }.toLongOrNull() ?: 0L }
        // The shorter list is padded with zeros, so "1.2" against "1.2.0" finds no difference and
        // returns false. The first unequal part decides, e.g. "2.0" against "1.9" stops at 2 > 1
        // and returns true.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0L }
            val y = b.getOrElse(i) { 0L }
            if (x != y) return x > y
        }
        return false
    }

    /**
     * 暗黑模式
     */
    fun isNightMode(): Boolean {
        // Only the night bits of uiMode are compared, so other mode flags packed into the same
        // integer do not affect the result.
        return (BaseApp.instance.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    private fun getPackageManager(context: Context): PackageManager {
        return context.packageManager
    }

    /**
     * 安装apk
     *
     * @param context
     * @param apkFile
     */
    fun installApk(context: Context, apkFile: File) {
        context.startActivity(getInstallIntent(context, apkFile))
    }

    /**
     * 跳转到浏览器
     *
     * @param context
     * @param url
     */
    fun jumpToBrowser(context: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    /**
     * 获取安装 apk 的 intent
     *
     * @param context
     * @param apkFile
     */
    private fun getInstallIntent(context: Context, apkFile: File): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets installApk start the installer from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = getPackageName(context) + ".fileProvider"
            uri = FileProvider.getUriForFile(context, authority, apkFile)
            // The grant flags let the receiving installer open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(apkFile)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        return intent
    }

    /**
     * 当前应用 是否是第一次安装
     *
     * @return
     */
    fun isFirstTimeInstalled(context: Context): Boolean {
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // Equal timestamps mean the app has not been updated since it was installed, so this
            // is true for a fresh install and false after any update. A failed lookup also gives
            // true.
            return pi.firstInstallTime == pi.lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * 获取UUID
     *
     * @return
     */
    fun getUUID(): String {
        // Removing the hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * 打电话相关
     */
    fun tel(context: Activity, tel: String) {
        // The dial intent is started only once the permission callback reports a grant; on denial
        // nothing happens.
        AppPermissionUtils.telPermissionRequest(context, object : AppPermissionUtils.AppPermissionCallBack {
            override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                // A value that already contains "tel:" is parsed as given; otherwise the prefix is
                // added, e.g. "12345" becomes "tel:12345".
                val telIntent: Intent = if (tel.contains("tel:")) Intent(Intent.ACTION_DIAL, Uri.parse(tel)) else Intent(
                    Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                context.startActivity(telIntent)
            }

            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            }

        })
    }

    /**
     * 手机型号
     */
    fun getSystemModel(): String {
        return android.os.Build.MODEL
    }

    /**
     * 设备ID 随机数
     */
    fun getAppDeviceId(): String {
        // A missing or empty stored value causes a new ID to be built from the MD5 of a fixed
        // prefix, the device brand and a random UUID. The ID is therefore random rather than tied
        // to hardware, and it changes only if the stored value is lost.
        var androidId = SPUtils["APP_DEVICE_ID", ""] as String?
        if (TextUtils.isEmpty(androidId)) {
            androidId = Md5Util.toMD5("yunxu_${Build.BRAND}${UUID.randomUUID()}")
            SPUtils.put("APP_DEVICE_ID", androidId)
        }
        return androidId ?: ""
    }

    /**
     * 获取操作系统的版本号 4.4.2 5。0
     *
     * @return
     */
    fun getSystemVersion(): String {

        return Build.VERSION.RELEASE
    }

    fun getChannelData(): String? {
        // The channel name is read from the application's manifest meta-data under this key. The
        // method returns null if the meta-data or the entry is absent, or on any exception,
        // including a non-string value failing the cast.
        val key: String = "UMENG_CHANNEL"
        if (TextUtils.isEmpty(key)) {
            return null
        }
        var resultData: String? = null
        try {
            val packageManager = BaseApp.instance.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(BaseApp.instance.packageName,
                    PackageManager.GET_META_DATA)
                if (applicationInfo.metaData != null) {
                    resultData = applicationInfo.metaData.get(key) as String?
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultData
    }
}
