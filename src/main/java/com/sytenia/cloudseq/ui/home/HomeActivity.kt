/*
 * The home screen hosts three tab fragments and makes sure the logged-in user has an approved
 * current company before loading that company's menu permissions. onCreate first registers the tab
 * and event-bus listeners, then runs the company check, then builds the tabs from HomeDataHelper.
 * If no approved company matches, a picker pop lets the user switch companies. The switch request
 * is followed by an automatic re-login and a repeat of the check. Once a company is found, its
 * menu permissions are fetched and handed to CommUtils. onUserCompanyMenuListUpdate then rebuilds
 * the tabs and shows the home fragment when a home tab exists.
 */
package com.sytenia.cloudseq.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivityHomeBinding
import com.sytenia.cloudseq.net.bean.TabEntity
import com.sytenia.cloudseq.net.bean.UserCompany
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.comm.UserCheckedActivity
import com.sytenia.cloudseq.ui.me.MeFragment
import com.sytenia.cloudseq.ui.message.MessageFragment
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.view.SelectRelevanceCompanyPop
import com.sytenia.cloudseq.viewmodel.HomeModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.ActivityStackManager
import com.sytenia.comm.utils.EventLiveBusUtils
import com.sytenia.comm.utils.SPUtils
import com.tencent.bugly.crashreport.CrashReport

class HomeActivity : MyBaseActivity<ActivityHomeBinding>() {


    private val viewModel by viewModels<HomeModel>()
    private var mSelectRelevanceCompanyPop: SelectRelevanceCompanyPop? = null
    private var homeFragment: HomeFragment? = null
    private var meFragment: MeFragment? = null
    private var messageFragment: MessageFragment? = null
    /**
     * The fragment now on screen, which changeFragment hides before showing another; it stays null
     * until the first switch.
     */
    private var currFragment: MyBaseFragment<*>? = null
    /**
     * init clears and refills this list on every call, so repeated calls do not append duplicate
     * tabs.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()


    /**
     * Finds the cached company whose code equals the user's current company code and whose
     * approval status is "20". With no match it opens the company picker. With a match it closes
     * any open picker, may show the agreement pop, stores the company name and requests the
     * company's menus.
     */
    private fun checkCurrCompany() {
        var curCompany =
            MyApplication.instance.mLoginInfo?.userCompanyList?.firstOrNull {
                MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode == it.fCompanyCode &&
                        "20" == it.fApproveStatus
            }

        if (curCompany == null) {
            //需要选择公司
            mSelectRelevanceCompanyPop?.dismiss()
            // Any earlier picker is dismissed first, so repeated checks do not stack pops; picking
            // a company starts the switch request.
            mSelectRelevanceCompanyPop = SelectRelevanceCompanyPop(this, viewModel) { comp ->
                userUserChangeCompanyByUserId(comp)
            }
            XPopupUtils.showCustomPop(this, false, false, mSelectRelevanceCompanyPop)
        } else {
            mSelectRelevanceCompanyPop?.dismiss()
            val url = MyApplication.instance.config?.configJson?.bestSignUrl
            if (!TextUtils.isEmpty(url)) {
                // The agreement pop shows only when a sign URL is configured and the stored flag
                // is true; confirming writes false, so later checks skip it.
                if (SPUtils.get("show_best_sign_tag", false) as Boolean) {
                    val config = MyApplication.instance.config?.configJson?.bestSignUrl ?: ""
                    XPopupUtils.showCommAgreeProtocolPop(this, config) {
                        SPUtils.put("show_best_sign_tag", false)
                    }
                }
            }

            MyApplication.instance.mLoginInfo?.user?.mCurrUserCompanyName =
                curCompany.fAgtNormalName
            curCompany.fCompanyCode?.let { userUserGetUserCompanyAuthMenuList(it) }

        }
    }

    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the exit toast.
     */
    private var currentTime: Long = 0

    /**
     * Sends the user id and the chosen company code, falling back to 0 and "" when missing, behind
     * a loading indicator; on success it re-logs in so checkCurrCompany sees the new company.
     */
    private fun userUserChangeCompanyByUserId(userCompany: UserCompany) {
        requestWithLoadingAndCollect(this, {
            viewModel.userUserChangeCompanyByUserId(
                MyApplication.instance.mLoginInfo?.user?.fId ?: 0,
                userCompany.fCompanyCode ?: ""
            )
        }) {
            setOnSuccess {
                autoLoginAndCheckCompany()
            }
            setOnFailed { _, msg ->
                showToast(msg)
            }
        }
    }

    private fun init() {
        // The crash-report user id joins name and phone with three spaces; a missing value appears
        // as the text "null".
        CrashReport.setUserId(
            MyApplication.instance.mLoginInfo?.user?.fName + "   " + MyApplication.instance.mLoginInfo?.user?.fTelephone
        )
        // Must run before the three helper arrays are read; they are indexed in parallel, so each
        // icon array needs at least as many entries as there are titles.
        HomeDataHelper.getHomeTabArray()
        mTabEntities.clear()
        homeFragment = HomeFragment()
        meFragment = MeFragment()
        messageFragment = MessageFragment()

        // With no titles, setTabData is skipped and the tab layout is left as it was.
        if (HomeDataHelper.mHomeTabTitle.isNotEmpty()) {
            for (i in 0 until HomeDataHelper.mHomeTabTitle.size) {
                mTabEntities.add(
                    TabEntity(
                        HomeDataHelper.mHomeTabTitle[i], HomeDataHelper.mIconSelectIds[i],
                        HomeDataHelper.mIconUnselectIds[i]
                    )
                )
            }
            binding.mTabLayout.setTabData(mTabEntities)
        }
    }

    private fun addListener() {
        binding.mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tabs are matched by their unselected icon, not by position, so the tab order may
                // vary; any other icon does nothing.
                when (HomeDataHelper.mIconUnselectIds[position]) {
                    R.mipmap.icon_home -> {
                        homeFragment?.let { changeFragment(it) }
                    }
                    R.mipmap.icon_me -> {
                        meFragment?.let { changeFragment(it) }
                    }
                    R.mipmap.icon_message -> {
                        messageFragment?.let { changeFragment(it) }
                    }
                }

            }

            override fun onTabReselect(position: Int) {
            }
        }
        )
        // The payload is ignored; an invalid-sign event opens UserCheckedActivity, and both
        // company-list events below run the same auto-login and check.
        EventLiveBusUtils.observeForever(this, "SIGNINVALID_ERROR", String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String?) {
                    startActivity(Intent(this@HomeActivity, UserCheckedActivity::class.java))
                }
            })
        EventLiveBusUtils.observeForever(this, "SHOW_AND_REFRESH_HOME_COMPANY_LIST", String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String?) {
                    autoLoginAndCheckCompany()
                }
            })
        EventLiveBusUtils.observeForever(this, "REFRESH_HOME_COMPANY_LIST", String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String?) {
                    autoLoginAndCheckCompany()
                }
            })
    }



    private fun autoLoginAndCheckCompany() {
        requestWithLoadingAndCollect(this, {
            viewModel.userAuthAppLoginAuto()
        }) {
            setOnSuccess {
                checkCurrCompany()
            }
            setOnFailed { _, msg ->
                showToast(msg)
            }
        }
    }


    /**
     * Adds the target into R.id.fragment on first use and otherwise shows the existing instance;
     * commitAllowingStateLoss lets the switch run even after state has been saved.
     */
    private fun changeFragment(targetFragment: MyBaseFragment<*>) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        currFragment?.let { transaction.hide(it) }
        if (!targetFragment.isAdded) {
            transaction.add(R.id.fragment, targetFragment)
        } else {
            currFragment?.let { transaction.hide(it).show(targetFragment) }
        }
        currFragment = targetFragment
        transaction.commitAllowingStateLoss()
    }


    /**
     * Runs without a loading indicator; a returned menu list, if present, goes to
     * CommUtils.updateUserCompanyAuthMenuList.
     */
    private fun userUserGetUserCompanyAuthMenuList(userCompanyCode: String) {
        requestAndCollect(this, {
            viewModel.userUserGetUserCompanyAuthMenuList(userCompanyCode)
        }) {
            setOnSuccess {
                it.data?.apply { CommUtils.updateUserCompanyAuthMenuList(this) }

            }
            setOnFailed { code, msg ->
                showToast(msg)
            }
        }
    }

    override fun getViewBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are registered before the check, so refresh events are observed from the
        // start; the check runs before the tabs are built.
        addListener()

        checkCurrCompany()

        init()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms show the toast twice.
            // A gap of exactly 2000 ms also exits.
            if (System.currentTimeMillis() - currentTime > 2000) {
                showToast(getString(R.string.press_again_to_exit))
                currentTime = System.currentTimeMillis()
            } else {
                ActivityStackManager.remove(this)
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Rebuilds the tabs from the current helper data, then shows home and selects its index; for
     * icons home, message, me, that index is 0.
     */
    override fun onUserCompanyMenuListUpdate() {
        init()
        if (HomeDataHelper.mIconUnselectIds.contains(R.mipmap.icon_home)) {
            homeFragment?.let { changeFragment(it) }
            binding.mTabLayout.currentTab =
                HomeDataHelper.mIconUnselectIds.indexOf(R.mipmap.icon_home)
        }
    }

}
