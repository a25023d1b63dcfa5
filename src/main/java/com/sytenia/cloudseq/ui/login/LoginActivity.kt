/*
 * Login screen: it fills the phone field from stored preferences and shows the help-center button
 * only when the app config holds a URL for it. It wires links to register, reset password, SMS
 * login and agent entry. On the login tap it checks phone, password and network in that order,
 * then runs the view model's login request behind a loading state. onCreate runs the keyboard
 * workaround first, then initView, then addListener.
 */
package com.sytenia.cloudseq.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivityLoginBinding
import com.sytenia.cloudseq.net.bean.TelCountryType
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.HomeActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.viewmodel.LoginModel
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.isEmpty
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.extensions.startActivityAndFinish
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.AndroidBug5497Workaround
import com.sytenia.comm.utils.NetWorkManager
import com.sytenia.comm.utils.RegexUtil
import com.sytenia.comm.utils.SPUtils
import com.sytenia.comm.utils.ToastUtils
import java.util.ArrayList

class LoginActivity : MyBaseActivity<ActivityLoginBinding>() {
    /**
     * The viewModels delegate scopes the model to this activity, so it outlives configuration
     * changes but not the activity.
     */
    private val loginViewMode by viewModels<LoginModel>()

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    private val mTelCountryTypeList: ArrayList<TelCountryType> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidBug5497Workaround.assistActivity(this)
        initView()
        addListener()
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentBar()
            .init()
    }

    private fun initView() {
        // Falls back to an empty string when no phone is stored, so a first launch shows an empty
        // field.
        binding.etTelephone.setText(SPUtils.get("CURRENT_USER_TEL", "").toString())
        // Links the eye icon to the password field, so the setMyOnClickListener call in
        // addListener acts on that field.
        binding.imPwdEyes.relevanceEditText(binding.etPassword)

        val helpCenterUrl = MyApplication.instance.mAppConfig?.configJson?.helpCenterUrl
        // TextUtils.isEmpty is true for both null and empty, which covers a missing config as well
        // as a blank URL.
        if (TextUtils.isEmpty(helpCenterUrl)) {
            // INVISIBLE keeps the icon's layout space, and the empty listener leaves a tap with no
            // effect.
            binding.imCustomer.visibility = View.INVISIBLE
            binding.imCustomer.setOnClickListener { }
        } else {
            binding.imCustomer.visibility = View.VISIBLE
            binding.imCustomer.setOnClickListener {
                // The URL is read again at tap time and gets the login type query appended.
                val url =
                    MyApplication.instance.mAppConfig?.configJson?.helpCenterUrl + "?type=login"
                CommUtils.jumpToPublicWebViewActivity(this, url)
            }
        }
    }

    private fun addListener() {
        binding.tvGoRegister.setOnClickListener {
            startActivity(RegisterActivity::class.java)
        }
        binding.btnLogin.setOnClickListener {
            login()
        }
        binding.tvAgentEntry.setOnClickListener {
            // A missing config gives an empty URL, which is still passed to the web view.
            val fBusientryurl = MyApplication.instance.mAppConfig?.fBusientryurl ?: ""
            CommUtils.jumpToPublicWebViewActivity(this, fBusientryurl, "", false)
        }
        binding.tvForgetPassword.setOnClickListener {
            startActivity(ResetPasswordActivity::class.java)
        }
        binding.tvSmsCodeLogin.setOnClickListener {
            startActivity(LoginSmsCodeActivity::class.java)
            // Finishing here lets SMS login replace this screen, while register and reset keep
            // login on the back stack.
            finish()
        }
        binding.imPwdEyes.setOnClickListener {
            binding.imPwdEyes.setMyOnClickListener()
        }
    }

    private fun login() {
        // Each failed check shows a toast and returns, so no request is sent until all checks
        // pass.
        if (binding.etTelephone.isEmpty()) {
            showToast(getString(R.string.tip_mobile_number_error))
            return
        }
        // The mobile-format check applies only to the +86 code, and other codes just need a
        // non-empty number.
        if ("+86" == binding.tvTelCountryType.getTextString()) {
            if (!RegexUtil.isMobile(binding.etTelephone.getTextString())) {
                showToast(getString(R.string.tip_mobile_number_error))
                return
            }
        }
        // A password must have at least 6 characters, so "12345" is rejected.
        if (binding.etPassword.isEmpty() || binding.etPassword.getTextString().length < 6) {
            showToast(getString(R.string.please_input_right_pwd))
            return
        }
        // 网络不可用时提示检查网络
        if (!NetWorkManager.netEnable) {
            ToastUtils.showToast(getString(R.string.please_check_network))
            return
        }
        requestWithLoadingAndCollect({
            // The country code is sent as the label's displayed text.
            loginViewMode.userAuthAppLogin(
                binding.etTelephone.getTextString(),
                binding.etPassword.getTextString(),
                binding.tvTelCountryType.getTextString()
            )
        }) {
            it.onSuccess = { _ ->
                startActivityAndFinish(HomeActivity::class.java)
            }
            it.onFailed = { _, errorMessage ->
                showToast(errorMessage)
            }
        }
    }
}
