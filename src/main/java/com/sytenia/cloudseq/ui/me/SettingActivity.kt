/*
 * Settings screen for logging out, clearing cached data, showing the app version and turning on
 * log printing. onCreate lets the base class bind the layout, then initView fills the labels and
 * addListener wires the buttons. Logout and cache clearing each run inside the callback handed to
 * XPopupUtils.showCommPop. Logout calls LoginModel.userLogout through requestAndCollect and runs
 * CommUtils.logout only on success.
 */
package com.sytenia.cloudseq.ui.me

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivitySettingBinding
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.CacheDataManager
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.LoginModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.AppUtils
import com.sytenia.comm.utils.FileUtils
import com.sytenia.comm.utils.LogUtils
import java.io.File

class SettingActivity : MyBaseActivity<ActivitySettingBinding>() {

    /**
     * viewModels() creates this LoginModel lazily on first access and keeps it scoped to this
     * activity.
     */
    private val viewModel: LoginModel by viewModels()

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        binding.btnLoginOut.setOnClickListener {
            XPopupUtils.showCommPop(
                this,
                getString(R.string.comm_pop_title),
                "确定要退出吗",
            ) {
                requestAndCollect(this@SettingActivity, {
                    viewModel.userLogout()
                }) {
                    // Local sign-out waits for the server call to succeed, so a failed request
                    // leaves the user logged in and only shows the message.
                    setOnSuccess {
                        CommUtils.logout(this@SettingActivity)
                    }
                    setOnFailed { code, msg ->
                        showToast(msg)
                    }
                }
            }
        }

        binding.btnClearCache.setOnClickListener {
            XPopupUtils.showCommPop(
                this,
                getString(R.string.comm_pop_title),
                getString(R.string.clear_cache),
            ) {
                // Both deletions finish before the size is read again, so the label shows what is
                // left after clearing.
                clearWebViewCache(this)
                CacheDataManager.clearAllCache(this)
                // initView sets this label only once, so it is refreshed here after clearing.
                binding.btnClearCache.text =
                    "清除缓存(${CacheDataManager.getTotalCacheSize(this)})"
            }
        }

        // Long press on the title turns on log printing
        binding.includeTop.mTitle.setOnLongClickListener {
            LogUtils.printLog(true)
            // Returning true consumes the long press.
            true
        }
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.setting)
        binding.tvVersion.text = "骨棒网 V${AppUtils.getVersionName()}"
        binding.btnClearCache.text =
            "清除缓存(${CacheDataManager.getTotalCacheSize(this)})"
    }


    fun clearWebViewCache(context: Context) {
        // 清除 WebView 的数据库
        try {
            // deleteDatabase returns false rather than throwing when the named database does not
            // exist.
            context.deleteDatabase("webview.db")
            context.deleteDatabase("webviewCache.db")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 清除 WebView 的缓存目录
        val webViewCacheDir = File(context.cacheDir.absolutePath + "/webviewCache")
        // The check skips deletion when the directory was never created.
        if (webViewCacheDir.exists()) {
            FileUtils.deleteDir(webViewCacheDir)
        }
    }
}
