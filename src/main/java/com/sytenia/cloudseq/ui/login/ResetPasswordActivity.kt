/*
 * Runs a password-reset screen where the user enters a phone number, an SMS verification code and
 * a new password twice. onCreate fills in the title and the phone number, then wires up the click
 * handlers. The get-code button checks the number and the network, starts a countdown on the
 * button and asks LoginModel to send a code. The done button runs a chain of checks, then submits
 * through userAuthPwdRegister; on success it opens SMS login and closes. Both requests share
 * mTimerUnit, and its countdown is ended whenever either request fails.
 */
package com.sytenia.cloudseq.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivityResetPasswordBinding
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.utils.TimerUnit
import com.sytenia.cloudseq.viewmodel.LoginModel
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.isEmpty
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.NetWorkManager
import com.sytenia.comm.utils.RegexUtil
import com.sytenia.comm.utils.SPUtils

class ResetPasswordActivity : MyBaseActivity<ActivityResetPasswordBinding>() {

    /**
     * The viewModels delegate creates the model lazily on first use and scopes it to this
     * activity.
     */
    private val loginViewMode: LoginModel by viewModels()

    override fun getViewBinding() = ActivityResetPasswordBinding.inflate(layoutInflater)

    /**
     * Null until the first code request; each request replaces it with a fresh TimerUnit, and the
     * safe calls in the failure handlers do nothing while it is null.
     */
    var mTimerUnit: TimerUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        if (intent.hasExtra("TITLE")) {
            // Falls back to the default title when the extra is present but null.
            binding.includeTop.mTitle.text = intent.getStringExtra("TITLE") ?: getString(R.string.find_back_the_password)
        } else {
            binding.includeTop.mTitle.text = getString(R.string.find_back_the_password)
        }
        // Prefills the number from the saved preference, or an empty string when none is stored.
        binding.etTelephone.setText(SPUtils["CURRENT_USER_TEL",""].toString())
        // Pairs each eye icon with its password field; the click handlers below call
        // setMyOnClickListener on that same icon.
        binding.imPwdEyes.relevanceEditText(binding.etPassword)
        binding.imConfirmPwdEyes.relevanceEditText(binding.etConfirmPassword)
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.tvGetCode.setOnClickListener {
            getSmsCode()
        }
        binding.btnDone.setOnClickListener {
            resetPassword()
        }
        binding.imPwdEyes.setOnClickListener {
            binding.imPwdEyes.setMyOnClickListener()
        }
        binding.imConfirmPwdEyes.setOnClickListener {
            binding.imConfirmPwdEyes.setMyOnClickListener()
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns, so no request is sent;
     * the network check comes before the password-format check.
     */
    private fun resetPassword() {
        if (binding.etTelephone.isEmpty()) {
            showToast(getString(R.string.tip_mobile_number_error))
            return
        } else {
            // Number format is enforced only for +86; any other country code only needs a
            // non-empty number.
            if (binding.tvTelCountryType.getTextString() == "+86" && !RegexUtil.isMobile(binding.etTelephone.getTextString())) {
                showToast(getString(R.string.tip_mobile_number_error))
                return
            }
        }
        if (binding.etSmsCode.isEmpty()) {
            showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a8c\u8bc1\u7801")
            return
        }
        if (binding.etPassword.isEmpty()) {
            showToast(getString(R.string.please_input_password))
            return
        }
        if (!NetWorkManager.getNetEnable()) {
            showToast(getString(R.string.please_check_network))
            return
        } else {
            if (!RegexUtil.isLoginPassword(binding.etPassword.getTextString())) {
                showToast(getString(R.string.password_style_not_right))
                return
            }
        }
        if (binding.etConfirmPassword.isEmpty()) {
            showToast(getString(R.string.please_input_confirm_pwd))
            return
        } else {
            if (binding.etPassword.getTextString() != binding.etConfirmPassword.getTextString()) {
                showToast(getString(R.string.passwords_do_not_match))
                return
            }
        }
        if (binding.etSmsCode.isEmpty()) {
            showToast(getString(R.string.tip_no_sms_code))
            return
        }
        requestWithLoadingAndCollect({
            loginViewMode.userAuthPwdRegister(
                binding.etTelephone.getTextString(),
                binding.tvTelCountryType.getTextString(),
                binding.etSmsCode.getTextString(),
                binding.etPassword.getTextString(),
                true
            )
        }) {
            setOnSuccess {
                showToast(getString(R.string.password_modify_success))
                // Opens the SMS login screen, and finish removes this screen from the back stack.
                CommUtils.jumpToSmsLoginActivity(this@ResetPasswordActivity)
                finish()
            }
            setOnFailed { _, errorMessage ->
                mTimerUnit?.endTime()
                showToast(errorMessage)
            }
        }
    }

    private fun getSmsCode() {
        // Unlike resetPassword, isMobile applies here whatever country code is selected.
        if (!RegexUtil.isMobile(binding.etTelephone.getTextString())) {
            showToast(getString(R.string.tip_mobile_number_error))
            return
        }
        if (!NetWorkManager.getNetEnable()) {
            showToast(getString(R.string.please_check_network))
            return
        }
        // The countdown starts before the request, so it runs while the request is pending.
        mTimerUnit = TimerUnit(binding.tvGetCode)
        mTimerUnit?.startTime()
        requestWithLoadingAndCollect({
            loginViewMode.userAuthSendSmsCode(
                binding.etTelephone.getTextString(),
                binding.tvTelCountryType.getTextString()
            )
        }) {
            setOnSuccess {
                // Shows the server's own resultMsg rather than a local string.
                showToast(it.resultMsg)
            }
            setOnFailed { _, errorMessage ->
                mTimerUnit?.endTime()
                showToast(errorMessage)
            }
        }
    }
}
