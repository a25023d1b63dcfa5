/*
 * Shows the "me" screen: the user's name and company name taken from the application's login info,
 * plus a column of rows that each open another screen. Texts are filled in when the view is
 * created, when the fragment is shown again, and when the base fragment reports a company menu
 * list update; that update also resets every row's label from a permission key. Click handlers
 * either start an activity directly or fetch the menu items for the same key and pass them to
 * HomeDataHelper.itemClick with the launcher. The launcher is registered in onAttach, which runs
 * before onViewCreated attaches the listeners.
 */
package com.sytenia.cloudseq.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.FragmentMeBinding
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.home.HomeDataHelper
import com.sytenia.cloudseq.ui.login.ResetPasswordActivity
import com.sytenia.cloudseq.ui.me.addressManager.DeliveryAddressManagerActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoScanActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.utils.UiUtils

class MeFragment : MyBaseFragment<FragmentMeBinding>() {

    /**
     * Assigned in onAttach, so every click handler below can pass it on without checking whether
     * it is initialized.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMeBinding {
        // Inflates with the fragment's own layoutInflater and no parent; the inflater and
        // container arguments are not used.
        return FragmentMeBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are filled before the listeners are attached, and both run once for each view
        // creation.
        initView()
        addListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The Activity Result API requires registration before the fragment starts, which onAttach
        // satisfies. The callback is empty, so results from screens opened through this launcher
        // are ignored.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    private fun initView() {
        // Either value can be null when no one is logged in or the user has no name or company
        // set.
        binding.tvName.text = MyApplication.instance.mLoginInfo?.user?.fName
        binding.tvCompanyName.text = MyApplication.instance.mLoginInfo?.user?.mCurrUserCompanyName
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // With show/hide navigation onViewCreated does not run again, so the labels are
            // refreshed here each time the fragment becomes visible. A missing value falls back to
            // an empty string.
            binding.tvName.text = MyApplication.instance.mLoginInfo?.user?.fName ?: ""
            binding.tvCompanyName.text = MyApplication.instance.mLoginInfo?.user?.mCurrUserCompanyName ?: ""
        }
    }

    override fun onUserCompanyMenuListUpdate() {
        super.onUserCompanyMenuListUpdate()
        // Also refreshes the name, because a company change can change the current company name.
        initView()
        // Each row's label is set from CommUtils.checkMenuPermission, given the row view and its
        // key. The keys match the ones the click handlers pass to getAppMenuListByPerms, so a
        // label and its click use the same menu entry.
        binding.svAuthenticationInfo.setLeftText(
            CommUtils.checkMenuPermission(
                binding.svAuthenticationInfo,
                "me_auth_info"
            )
        )

        binding.svEntrustOthers.setLeftText(
            CommUtils.checkMenuPermission(
                binding.svEntrustOthers,
                "me_entrust_others"
            )
        )

        binding.svEnterpriseInfo.setLeftText(
            CommUtils.checkMenuPermission(
                binding.svEnterpriseInfo,
                "me_enterprise_info"
            )
        )

        binding.svConstMessage.setLeftText(
            CommUtils.checkMenuPermission(
                binding.svConstMessage,
                "me_const_message"
            )
        )
        binding.svDeliveryAddress.setLeftText(
            CommUtils.checkMenuPermission(
                binding.svDeliveryAddress,
                "me_delivery_address"
            )
        )
        binding.svPasswordManager.setLeftText(
            CommUtils.checkMenuPermission(
                binding.svPasswordManager,
                "me_password_manager"
            )
        )

        binding.svServerProtocol.setLeftText(
            CommUtils.checkMenuPermission(
                binding.svServerProtocol,
                "me_service_protocol"
            )
        )
        binding.svVersionCheck.setLeftText(
            CommUtils.checkMenuPermission(
                binding.svVersionCheck,
                "me_check_version"
            )
        )
        binding.svHelpCenter.setLeftText(
            CommUtils.checkMenuPermission(
                binding.svHelpCenter,
                "me_help_center"
            )
        )
        binding.sivSetting.setLeftText(
            CommUtils.checkMenuPermission(
                binding.sivSetting,
                "me_setting"
            )
        )
    }

    private fun addListener() {
        binding.sivSetting.setOnClickListener {
            // The activity?.let guard skips the navigation if the fragment is not attached when
            // the click arrives.
            activity?.let { it1 ->
                startActivity(it1, SettingActivity::class.java)
            }
        }

        //认证信息
        binding.svAuthenticationInfo.setOnClickListener {
            activity?.let { it1 -> startActivity(it1, CompleteInfoScanActivity::class.java) }
        }

        //委托他人处理
        binding.svEntrustOthers.setOnClickListener {
            // The list is read at click time, so it reflects the most recent menu update.
            // HomeDataHelper.itemClick decides what to open from it.
            val itemList = CommUtils.getAppMenuListByPerms("me_entrust_others")
            activity?.let { it1 ->
                HomeDataHelper.itemClick(
                    it1,
                    itemList,
                    activityResultLauncher
                )
            }
        }

        //企业信息
        binding.svEnterpriseInfo.setOnClickListener {
            val itemList = CommUtils.getAppMenuListByPerms("me_enterprise_info")
            activity?.let { it1 ->
                HomeDataHelper.itemClick(
                    it1,
                    itemList,
                    activityResultLauncher
                )
            }
        }

        //我的常用消息
        binding.svConstMessage.setOnClickListener {
            val itemList = CommUtils.getAppMenuListByPerms("me_const_message")
            activity?.let { it1 ->
                HomeDataHelper.itemClick(
                    it1,
                    itemList,
                    activityResultLauncher
                )
            }
        }


        //关联其它公司
        binding.tvCompanyName.setOnClickListener {
            // The company name text itself is the entry point for linking other companies.
            activity?.let { it1 -> startActivity(it1, RelevanceCompanyActivity::class.java) }
        }

        //送货地址管理
        binding.svDeliveryAddress.setOnClickListener {
            activity?.let { it1 -> startActivity(it1, DeliveryAddressManagerActivity::class.java) }
        }

        //密码管理
        binding.svPasswordManager.setOnClickListener {
            // Unlike the other rows, this builds the Intent directly from activity and starts it
            // through the fragment.
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            // The screen title is passed under the key "TITLE".
            intent.putExtra("TITLE", "密码管理")
            startActivity(intent)
        }

        //服务协议
        binding.svServerProtocol.setOnClickListener {
            // If the config or its agreement URL is missing, an empty string is passed as the URL
            // and the localized service agreement title is still used.
            activity?.let { it1 ->
                CommUtils.jumpToPublicWebViewActivity(
                    it1,
                    MyApplication.instance.config?.fServetreatyurl ?: "",
                    UiUtils.getString(R.string.service_agreement)
                );
            }
        }

        //版本检测
        binding.svVersionCheck.setOnClickListener {
            activity?.let { it1 -> startActivity(it1, CheckVersionActivity::class.java) }
        }

        //帮助中心
        binding.svHelpCenter.setOnClickListener {
            // Follows the same menu-driven path as the entrust, enterprise and message rows, keyed
            // by "me_help_center".
            val itemList = CommUtils.getAppMenuListByPerms("me_help_center")
            activity?.let { it1 ->
                HomeDataHelper.itemClick(
                    it1,
                    itemList,
                    activityResultLauncher
                )
            }
        }
    }
}
