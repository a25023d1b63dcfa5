/*
 * Runs the SMS-code login screen. It fills the phone field from saved preferences and shows the
 * help-center button only when the app config has a URL. It wires taps to registration, password
 * login, agent entry, requesting a code and logging in. Both the code request and login check the
 * number's format only when the country label reads "+86", then check the network, then call
 * LoginModel through requestWithLoadingAndCollect. The TimerUnit from the latest code request is
 * shared with login, whose failure also ends it.
 */
package com.sytenia.cloudseq.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivitySmsCodeLoginBinding
import com.sytenia.cloudseq.net.bean.TelCountryType
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.HomeActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.utils.TimerUnit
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

/**
 * 短信验证码登录
 */
class LoginSmsCodeActivity : MyBaseActivity<ActivitySmsCodeLoginBinding>() {

    private val loginViewMode by viewModels<LoginModel>()

    // 电话国家区号列表
    private val mTelCountryTypeList: ArrayList<TelCountryType> = arrayListOf()

    /**
     * Stays null until the first code request, and each request replaces it with a new TimerUnit
     * on the same button, so the null-safe calls skip it when no code was ever requested.
     */
    private var mTimerUnit: TimerUnit? = null

    override fun getViewBinding(): ActivitySmsCodeLoginBinding {
        return ActivitySmsCodeLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidBug5497Workaround.assistActivity(this)
        initView()
        addListener()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().transparentBar().init()
    }

    private fun initView() {
        // The empty default leaves the field blank when no number has been saved.
        binding.etTelephone.setText(SPUtils.get("CURRENT_USER_TEL", "").toString())

        val helpCenterUrl = MyApplication.instance.mAppConfig?.configJson?.helpCenterUrl
        // True for a null or empty URL, so a missing config, missing configJson or missing field
        // all hide the button; INVISIBLE keeps its layout space.
        if (TextUtils.isEmpty(helpCenterUrl)) {
            binding.imCustomer.visibility = View.INVISIBLE
            binding.imCustomer.setOnClickListener {}
        } else {
            binding.imCustomer.visibility = View.VISIBLE
            binding.imCustomer.setOnClickListener {
                // The URL is read again at tap time rather than captured, so a base URL U opens as
                // U?type=login.
                val url = MyApplication.instance.mAppConfig?.configJson?.helpCenterUrl
                    .toString() + "?type=login"
                CommUtils.jumpToPublicWebViewActivity(this, url)
            }
        }
    }

    private fun addListener() {

        // 立即注册
        binding.tvGoRegister.setOnClickListener {
            // Plain start keeps this screen on the back stack, unlike password login, which
            // finishes it.
            this.startActivity(RegisterActivity::class.java)
        }

        // 密码登录
        binding.tvPasswordLogin.setOnClickListener {
            startActivityAndFinish(LoginActivity::class.java)
        }

        // 获取验证码
        binding.tvGetCode.setOnClickListener {
            getSmsCode()
        }

        // 登录
        binding.btnLogin.setOnClickListener {
            login()
        }

        // 代理入驻
        binding.tvAgentEntry.setOnClickListener {
            CommUtils.jumpToPublicWebViewActivity(
                this,
                MyApplication.instance.mAppConfig?.fBusientryurl ?: "",
                "",
                false
            )
        }
    }

    /**
     * 获取验证码
     */
    private fun getSmsCode() {
        // For any other country label the format check is skipped, so the raw field text is sent
        // unchecked.
        if ("+86" == binding.tvTelCountryType.getTextString()) {
            if (!RegexUtil.isMobile(binding.etTelephone.getTextString())) {
                showToast(getString(R.string.tip_mobile_number_error))
                return
            }
        }

        if (!NetWorkManager.getNetEnable()) {
            ToastUtils.showToast(getString(R.string.please_check_network))
            return
        }
        // The countdown starts before the server replies, and the failure handler ends it, so only
        // a successful request leaves it running.
        mTimerUnit = TimerUnit(binding.tvGetCode)
        mTimerUnit?.startTime()

        requestWithLoadingAndCollect(request = {
            loginViewMode.userAuthSendSmsCode(
                binding.etTelephone.getTextString(),
                binding.tvTelCountryType.getTextString()
            )
        }, collect = {
            setOnSuccess {
                // Shows the server's own result message rather than a local string.
                showToast(it.resultMsg)
            }
            setOnFailed { code, message ->
                mTimerUnit?.endTime()
                showToast(message)
            }

        })
    }

    /**
     * 登录
     */
    private fun login() {
        if ("+86" == binding.tvTelCountryType.getTextString()) {
            if (!RegexUtil.isMobile(binding.etTelephone.getTextString())) {
                showToast(getString(R.string.tip_mobile_number_error))
                return
            }
        }
        // Only emptiness is checked here, not the code's length or digits.
        if (binding.etSmsCode.isEmpty()) {
            showToast(getString(R.string.tip_no_sms_code))
            return
        }
        if (!NetWorkManager.getNetEnable()) {
            ToastUtils.showToast(getString(R.string.please_check_network))
            return
        }
        requestWithLoadingAndCollect(request = {
            loginViewMode.userAuthAppSmsLogin(
                binding.etTelephone.getTextString(),
                binding.etSmsCode.getTextString(),
                binding.tvTelCountryType.getTextString()
            )
        }, collect = {
            setOnSuccess {
                // Finishing here means Back from the home screen does not return to login.
                startActivityAndFinish(HomeActivity::class.java)
            }
            setOnFailed { code, message ->
                mTimerUnit?.endTime()
                showToast(message)
            }
        })
    }
}
