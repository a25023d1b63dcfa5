/*
 * Drives a registration screen where the user enters a phone number, password, confirmation and
 * SMS code, then submits them through LoginModel. Sending a code creates a TimerUnit bound to the
 * get-code button and starts it before the request, and a failure in either request calls endTime
 * on it. Both requests run through requestWithLoadingAndCollect, which takes a suspend call and a
 * block that registers the success and failure handlers. Registration only submits once every
 * local check passes, and on success it opens SMS login and closes this screen.
 */
package com.sytenia.cloudseq.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivityRegisterBinding
import com.sytenia.cloudseq.net.bean.TelCountryType
import com.sytenia.cloudseq.ui.base.MyApplication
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
import com.sytenia.comm.utils.ToastUtils

class RegisterActivity : MyBaseActivity<ActivityRegisterBinding>() {

    /**
     * Created lazily by the viewModels delegate, scoped to this activity so it outlives
     * configuration changes.
     */
    private val loginViewMode: LoginModel by viewModels()

    /**
     * Stays null until a code is first requested, so the endTime calls in the failure handlers do
     * nothing before then.
     */
    private var mTimerUnit: TimerUnit? = null
    private val mTelCountryTypeList = arrayListOf<TelCountryType>()

    override fun getViewBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        // Each eye icon is linked to its own field, and its click at the listeners below goes
        // through setMyOnClickListener.
        binding.imPwdEyes.relevanceEditText(binding.etPassword)
        binding.imConfirmPwdEyes.relevanceEditText(binding.etConfirmPassword)
    }

    private fun addListener() {
        binding.imBack.setOnClickListener {
            finish()
        }
        binding.tvGetCode.setOnClickListener {
            getSmsCode()
        }
        binding.btnDone.setOnClickListener {
            register()
        }

        binding.tvUserRegistrationProtocol.setOnClickListener {
            // If the app config or its URL is missing, an empty URL is passed on.
            CommUtils.jumpToPublicWebViewActivity(
                this,
                MyApplication.instance.config?.fServetreatyurl ?: "",
                "",
                false
            )
        }

        binding.imPwdEyes.setOnClickListener {
            binding.imPwdEyes.setMyOnClickListener()
        }
        binding.imConfirmPwdEyes.setOnClickListener {
            binding.imConfirmPwdEyes.setMyOnClickListener()
        }

    }


    /**
     * Checks run in a fixed order and stop at the first failure with a single toast, so the user
     * sees one problem at a time.
     */
    private fun register() {
        if (binding.etTelephone.isEmpty()) {
            showToast(getString(R.string.tip_mobile_number_error))
            return
        }
        // Only mainland numbers are checked against the mobile pattern
        if ("+86" == binding.tvTelCountryType.getTextString()) {
            if (!RegexUtil.isMobile(binding.etTelephone.getTextString())) {
                showToast(getString(R.string.tip_mobile_number_error))
                return
            }
        }
        if (binding.etPassword.isEmpty()) {
            showToast(getString(R.string.please_input_password))
            return
        }

        // Only the first password field is matched against the pattern; the confirmation is
        // checked against it for equality below.
        if (!RegexUtil.isLoginPassword(binding.etPassword.getTextString())) {
            showToast(getString(R.string.password_style_not_right))
            return
        }
        if (binding.etConfirmPassword.isEmpty()) {
            showToast(getString(R.string.please_input_confirm_pwd))
            return
        }
        // Exact, case-sensitive comparison: "Abc123" and "abc123" count as different.
        if (binding.etPassword.getTextString() != binding.etConfirmPassword.getTextString()) {
            showToast(getString(R.string.passwords_do_not_match))
            return
        }
        if (binding.etSmsCode.isEmpty()) {
            showToast(getString(R.string.tip_no_sms_code))
            return
        }
        if (!binding.cbAgree.isChecked) {
            showToast(getString(R.string.tip_no_agree_protocol))
            return
        }
        // Network state is checked only after every field passes, so input errors are reported
        // even while offline.
        if (!NetWorkManager.getNetEnable()) {
            ToastUtils.showToast(getString(R.string.please_check_network))
            return
        }

        requestWithLoadingAndCollect({
            // The last argument is fixed to false for this screen.
            loginViewMode.userAuthPwdRegister(
                binding.etTelephone.getTextString(), binding.tvTelCountryType.getTextString(),
                binding.etSmsCode.getTextString(), binding.etPassword.getTextString(), false
            )
        }, {
            setOnSuccess {
                showToast(getString(R.string.register_success))
                // Finishing after navigation keeps Back from returning to the completed form.
                CommUtils.jumpToSmsLoginActivity(this@RegisterActivity)
                finish()
            }
            setOnFailed { _, errorMessage ->
                this@RegisterActivity.mTimerUnit?.endTime()
                showToast(errorMessage)
            }
        })
    }


    private fun getSmsCode() {
        // Unlike register, this applies the mobile pattern whatever country code is selected.
        if (!RegexUtil.isMobile(binding.etTelephone.getTextString())) {
            showToast(getString(R.string.tip_mobile_number_error))
            return
        }
        if (!NetWorkManager.getNetEnable()) {
            ToastUtils.showToast(getString(R.string.please_check_network))
            return
        }
        // A new TimerUnit replaces any earlier one and is started before the request, so it is
        // already running while the send is in flight.
        mTimerUnit = TimerUnit(binding.tvGetCode)
        mTimerUnit?.startTime()
        requestWithLoadingAndCollect({
            loginViewMode.userAuthSendSmsCode(
                binding.etTelephone.getTextString(),
                binding.tvTelCountryType.getTextString()
            )
        }, {
            setOnSuccess {
                // Shows the server's result message rather than a local string.
                showToast(it.resultMsg)
            }
            setOnFailed { _, errorMessage ->
                this@RegisterActivity.mTimerUnit?.endTime()
                showToast(errorMessage)
            }
        })
    }


}
