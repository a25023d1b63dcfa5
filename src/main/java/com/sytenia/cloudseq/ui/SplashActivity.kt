/*
 * Runs startup as a chain of callbacks: the permission request, then the configuration request,
 * the update check and auto-login. Each step starts only from the previous step's result, so the
 * configuration is stored before any later request runs. A failed update check or auto-login still
 * moves on. A failed configuration request only shows a toast and leaves the splash screen up.
 */
package com.sytenia.cloudseq.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.me.CheckVersionActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.view.VersionCheckPop
import com.sytenia.cloudseq.viewmodel.SplashModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.AppPermissionUtils.AppPermissionCallBack
import com.sytenia.comm.utils.AppPermissionUtils
import com.sytenia.comm.utils.AppUtils

/**
 * 启动页：权限 -> 配置 -> 版本检测 -> 自动登录 -> 首页 / 短信登录
 */
class SplashActivity : AppCompatActivity() {

    private val viewModel by viewModels<SplashModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        AppPermissionUtils.requestSplashPermission(this, object : AppPermissionCallBack {
            // Startup continues whether permissions are granted or denied.
            override fun onGranted(permissions: MutableList<String>?, all: Boolean) = userAuthConfig()
            override fun onDenied(permissions: MutableList<String>?, never: Boolean) = userAuthConfig()
        })
    }

    private fun userAuthConfig() {
        requestAndCollect({ viewModel.userAuthConfig() }) {
            setOnSuccess {
                // Stored first, so services built from the config afterwards see the new
                // addresses.
                MyApplication.instance.setConfig(it.data)
                checkUpdate()
            }
            setOnFailed { _, msg -> showToast(msg) }
        }
    }

    private fun checkUpdate() {
        requestAndCollect({ viewModel.userAuthCheckUpdate() }) {
            setOnSuccess {
                val latest = it.data?.latestVersion
                // A missing version number is passed as an empty string; isNewerVersion compares
                // the latest version with the installed one.
                if (AppUtils.isNewerVersion(latest?.fVerNum ?: "", AppUtils.getVersionName())) {
                    // force compares latestMustUpdateVersion with the installed version in the
                    // same way.
                    val force = AppUtils.isNewerVersion(it.data?.latestMustUpdateVersion?.fVerNum ?: "", AppUtils.getVersionName())
                    // The popup cannot be closed by tapping outside or pressing back, so the user
                    // must answer. Choosing update opens CheckVersionActivity without finishing
                    // this screen; the other choice continues to auto-login.
                    XPopup.Builder(this@SplashActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(VersionCheckPop(this@SplashActivity, latest?.fReleaseNote ?: "", latest?.fVerNum ?: "", force) { update ->
                            if (update) startActivity(CheckVersionActivity::class.java) else autoLogin()
                        }).show()
                } else {
                    autoLogin()
                }
            }
            setOnFailed { _, _ -> autoLogin() }
        }
    }

    private fun autoLogin() {
        // With no stored token there is nothing to log in with, so the network call is skipped.
        if (MyApplication.instance.accessToken.isEmpty()) {
            CommUtils.jumpToSmsLoginActivity(this)
            finish()
            return
        }
        requestAndCollect({ viewModel.userAuthAppLoginAuto() }) {
            setOnSuccess { CommUtils.jumpToHomeActivity(this@SplashActivity) }
            setOnFailed { _, _ -> CommUtils.jumpToSmsLoginActivity(this@SplashActivity) }
            // onComplete finishes the splash after either outcome, so pressing back does not
            // return to it.
            onComplete = { finish() }
        }
    }
}
