/*
 * Shows the installed app version, asks the server for the latest one, and lets the user download
 * and install a newer build. onCreate fills in the labels, attaches the click handlers, then
 * starts the server check. Tapping the update label runs downloadApp, which streams download
 * states from DownloadManager into a progress dialog. The finished APK is passed to the installer
 * only if hasSameSigner confirms it has this app's package name and the same signing certificates;
 * otherwise the file is deleted.
 */
package com.sytenia.cloudseq.ui.me

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivityCheckVersionBinding
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.ProgressBarUtils
import com.sytenia.cloudseq.viewmodel.SplashModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.download.DownloadManager
import com.sytenia.comm.network.download.DownloadStatus
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.AppUtils
import com.sytenia.comm.utils.FileUtils
import kotlinx.coroutines.launch
import java.io.File

class CheckVersionActivity : MyBaseActivity<ActivityCheckVersionBinding>() {

    /**
     * Created lazily on first access; the version check calls its userAuthCheckUpdate request.
     */
    private val viewModel by viewModels<SplashModel>()
    override fun getViewBinding(): ActivityCheckVersionBinding = ActivityCheckVersionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        checkVersion()
    }

    private fun initView(){
        binding.includeTop.mTitle.text = getString(R.string.check_version)

        // The version name is appended straight after the localized prefix, with no separator
        // added here.
        binding.tvCurrVersion.text = getString(R.string.current_version).plus(AppUtils.getVersionName())
    }

    fun addListener(){
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        binding.tvUpdateVersion.setOnClickListener {
            downloadApp()
        }

    }

    private fun checkVersion(){

        // The update button and newest-version label are shown only when the server's latest
        // version is newer than the installed one. On failure only a toast appears and visibility
        // is left as it was.
        requestAndCollect({ viewModel.userAuthCheckUpdate() }) {

            setOnSuccess {
                // Part-by-part numeric comparison of the installed and the latest version name
                if (AppUtils.isNewerVersion(it.data?.latestVersion?.fVerNum ?: "", AppUtils.getVersionName())) {
                    binding.tvNewestVersion.text = "最新版本" + it.data?.latestVersion?.fVerNum
                    binding.tvUpdateVersion.visibility = View.VISIBLE
                    binding.tvNewestVersion.visibility = View.VISIBLE
                } else {
                    binding.tvNewestVersion.visibility = View.GONE
                    binding.tvUpdateVersion.visibility = View.GONE
                }
            }

            // The error code is ignored; only the message is shown.
            setOnFailed { code, msg ->
                showToast(msg)
            }
        }
    }

    private fun downloadApp(){
        val dirPath = FileUtils.externalCacheDir
        // Every download is saved to this same fixed file name in the external cache directory.
        val saveFile = File(dirPath, "cloud_seq.apk")

        // Tied to the activity lifecycle, so collection of the download flow stops when the
        // activity is destroyed.
        lifecycleScope.launch {
            val dialog = ProgressBarUtils.showFileDialog(this@CheckVersionActivity, "下载进度", "", null)
            dialog?.show()
            // The URL comes from the application config; a missing config or URL is passed on as
            // an empty string.
            DownloadManager.download(MyApplication.instance.config?.fAndroiddownloadurl ?: "", saveFile)
                .collect { status ->
                    when (status) {
                        is DownloadStatus.Progress -> {
                            // The progress bar is updated through ProgressBarUtils, not through
                            // the local dialog reference.
                            ProgressBarUtils.setProgress(status.progress)
                        }

                        is DownloadStatus.Done -> {
                            println("-----------下载成功: ${status.file.absoluteFile}")
                            ProgressBarUtils.dismissDialog()
                            // The dialog is dismissed before the signer check, so the check runs
                            // with no progress shown.
                            if (hasSameSigner(status.file)) {
                                showToast("下载成功")
                                AppUtils.installApk(this@CheckVersionActivity, status.file)
                            } else {
                                // A rejected APK is removed so it is never installed; the user
                                // sees the same failure toast as for a download error.
                                status.file.delete()
                                showToast("下载失败")
                            }
                        }

                        is DownloadStatus.Err -> {
                            println("-----------下载失败: $status")
                            showToast("下载失败")
                            ProgressBarUtils.dismissDialog()
                        }
                    }
                }
        }
    }

    /**
     * Both GET_SIGNATURES and PackageInfo.signatures are deprecated, hence the suppression.
     * Returns true only when the archive can be parsed, declares this app's package name, and has
     * a non-empty signature set equal to the installed one.
     */
    @Suppress("DEPRECATION")
    private fun hasSameSigner(apk: File): Boolean {
        return try {
            val pm = packageManager
            val archive = pm.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNATURES)
                ?: return false
            if (archive.packageName != packageName) return false
            val installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            // Sets make the comparison ignore order. For example, archive {A} against installed
            // {A, B} gives false. If both sets are empty, the isNotEmpty check still returns
            // false.
            val archiveSigs = archive.signatures?.toSet().orEmpty()
            val installedSigs = installed.signatures?.toSet().orEmpty()
            archiveSigs.isNotEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            // Any exception while reading either package is treated as a mismatch, so the APK is
            // not installed.
            false
        }
    }


}
