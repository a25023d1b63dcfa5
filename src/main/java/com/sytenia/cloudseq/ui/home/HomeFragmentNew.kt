/*
 * Home screen fragment that shows the logged-in user and company, an auto-playing banner carousel,
 * three service grids and a warning strip. onViewCreated builds the views, wires the click
 * handlers and then starts two requests whose success callbacks fill mWarningList and mBannerList
 * and redraw the strip and the carousel. Order-entry tiles pass a consent check and an
 * expired-warning check before HomeDataHelper.itemClick navigates. A successful consent is written
 * back into the shared login info on MyApplication, so later taps skip the dialog. Screens opened
 * through activityLauncher reload the warnings when they return RESULT_OK.
 */
package com.sytenia.cloudseq.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.sytenia.cloudseq.adapter.BannerImageRoundedCornerAdapter
import com.sytenia.cloudseq.adapter.HomeOrderServiceAdapter
import com.sytenia.cloudseq.databinding.FragmentHomeNewBinding
import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.net.bean.BannerItem
import com.sytenia.cloudseq.net.bean.WarningList
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.comm.PublicBannerWebViewActivity
import com.sytenia.cloudseq.ui.me.RelevanceCompanyActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoScanActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.utils.WebViewUrlUtils
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.HomeModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivityWithPrams
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.RegexUtil
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import java.net.URLDecoder

class HomeFragmentNew : MyBaseFragment<FragmentHomeNewBinding>() {
    /**
     * The adapters are kept so onUserCompanyMenuListUpdate can redraw the other-services grid
     * after its list is refilled.
     */
    private var mTodoAdapter: HomeOrderServiceAdapter? = null
    private var mOtherAdapter: HomeOrderServiceAdapter? = null
    private var mAssistAdapter: HomeOrderServiceAdapter? = null

    private val viewModel: HomeModel by activityViewModels()

    /**
     * Both lists are internal, so other code in the module can reach them. Each request's success
     * handler clears and refills its list before use, so old entries never mix with new ones.
     */
    internal var mBannerList = ArrayList<BannerItem>()
    internal var mWarningList = ArrayList<WarningList>()

    /**
     * Each grid gets its own list from a separate call, so refilling one, as mOtherList is on a
     * menu update, leaves the others untouched.
     */
    private val mTodoList = HomeDataHelper.getOtherServiceList()
    private val mOtherList = HomeDataHelper.getOtherServiceList()
    private val mAssistList = HomeDataHelper.getOtherServiceList()

    /**
     * Registered in onAttach, which runs before the fragment is created, as result registration
     * requires. It is handed to HomeDataHelper.itemClick, and its callback calls getUnreadCount
     * whatever the result code.
     */
    internal lateinit var activityResultLauncher: ActivityResultLauncher<Intent>


    /**
     * Registered at construction as a property initializer. It backs the warning buttons that open
     * the list screen, and only a RESULT_OK return reloads the warnings.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                getWarningList()
            }
        }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeNewBinding {
        return FragmentHomeNewBinding.inflate(layoutInflater)

    }

    /**
     * Views and listeners are set up before the requests start, so their callbacks find binding
     * ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addListener()
        getWarningList()
        getBannerList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

                getUnreadCount()
            }
    }

    private fun initView() {

        // With no login info present, both labels receive null and show empty.
        binding.tvName.text = MyApplication.instance.mLoginInfo?.user?.fName

        binding.tvCompanyName.text =
            MyApplication.instance.mLoginInfo?.user?.mCurrUserCompanyName




        // The round corners and the right-aligned circle indicator are set once here; the banner
        // adapter is attached later, when the banner request succeeds.
        binding.banner1.setIndicator(CircleIndicator(context))
        binding.banner1.setBannerRound(10f)

        binding.banner1.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        binding.banner1.setIndicatorMargins(
            IndicatorConfig.Margins(
                0,
                0,
                BannerConfig.INDICATOR_MARGIN,
                BannerUtils.dp2px(12f)
            )
        )


        mTodoAdapter = HomeOrderServiceAdapter().apply {
            submitList(mTodoList)
        }
        binding.rvToDoList.adapter = mTodoAdapter


        mOtherAdapter = HomeOrderServiceAdapter().apply {
            submitList(mOtherList)
        }
        binding.rvMoreOther.adapter = mOtherAdapter

        mAssistAdapter = HomeOrderServiceAdapter().apply {
            submitList(mAssistList)
        }
        binding.rvAssist.adapter = mAssistAdapter

    }

    fun addListener() {

        // The single-order and batch-order tiles share one gate. A current company whose consent
        // flag is not "1", or one that cannot be found, gets the agreement dialog first; otherwise
        // expired warnings are checked before navigation.
        binding.llModality.setOnClickListener {

            val curAppCompany =
                MyApplication.instance.mLoginInfo?.userCompanyList?.find { it.fCompanyCode == MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode }

            // Only fPerms is set; HomeDataHelper.itemClick receives this object as the menu to
            // open.
            val appMenu = AppMenuList().apply {
                fPerms = "operate_order"
            }

            if (curAppCompany?.fConfirmReceiptConsent != "1") {
                showAgreeConfirmReceiptPop(appMenu)
            } else {
                getWarningHadExpiredList(appMenu)
            }
        }
        binding.llMulti.setOnClickListener {
            val curAppCompany =
                MyApplication.instance.mLoginInfo?.userCompanyList?.find { it.fCompanyCode == MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode }
            val appMenu = AppMenuList().apply {
                fPerms = "batch_order"
            }
            if (curAppCompany?.fConfirmReceiptConsent != "1") {
                showAgreeConfirmReceiptPop(appMenu)
            } else {
                getWarningHadExpiredList(appMenu)
            }
        }
        // Declaration management skips both checks and navigates at once.
        binding.llDeclare.setOnClickListener {

            val appMenu = AppMenuList().apply {
                fPerms = "declare_manage"
            }

            activity?.let { it1 ->
                HomeDataHelper.itemClick(
                    it1,
                    appMenu,
                    activityResultLauncher
                )
            }
        }

        binding.tvSwitchCompany.setOnClickListener {
            startActivity(Intent(activity, RelevanceCompanyActivity::class.java))
        }
    }

    /**
     * The dialog callback receives the user's choice as a Boolean that shadows the outer activity;
     * declining does nothing.
     */
    private fun showAgreeConfirmReceiptPop(appMenu: AppMenuList) {
        activity?.let {

            XPopupUtils.showCommProtocolPop(
                it,
                MyApplication.instance.config?.fSubmitchecktreatyurl ?: ""
            ) {
                if (it) {

                    requestWithLoadingAndCollect(
                        {
                            viewModel.userUserAgreeConfirmReceipt()
                        },
                        {
                            // Once the server records agreement, the matching company in the
                            // shared login info is marked "1". Later tile taps then go to
                            // getWarningHadExpiredList, while this first navigation happens
                            // without that check.
                            onSuccess = {
                                MyApplication.instance.mLoginInfo?.userCompanyList?.forEach { userCompany ->
                                    if (userCompany.fCompanyCode == MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode) {
                                        userCompany.fConfirmReceiptConsent = "1"
                                    }
                                }
                                activity?.let { it1 ->
                                    HomeDataHelper.itemClick(
                                        it1,
                                        appMenu,
                                        activityResultLauncher
                                    )
                                }
                            }
                            onFailed = { code, message -> showToast(message) }
                        })
                }
            }
        }
    }

    /**
     * Requests warnings with explicit arguments 0 and -1 rather than the defaults used by
     * getWarningList. Any entry with code "de02090" shows a toast and blocks navigation. A null
     * data list counts as no match, because the any() call yields null and null == true is false.
     */
    private fun getWarningHadExpiredList(appMenu: AppMenuList) {
        requestWithLoadingAndCollect(
            {
                viewModel.userWarningGetWarningList(0, -1)
            },
            {
                onSuccess = {
                    if (it.data?.any { it.fWcNum == "de02090" } == true) {
                        showToast("营业执照/经营许可证已到期，请管理员重新上传")
                    } else {
                        activity?.let { it1 ->
                            HomeDataHelper.itemClick(
                                it1,
                                appMenu,
                                activityResultLauncher
                            )
                        }
                    }

                }
                onFailed = { code, message -> showToast(message) }
            })
    }

    /**
     * Only users holding a role coded "admin" in the current company see the strip. For anyone
     * else, and on failure, it is hidden. Here the company is found with findLast, so with
     * duplicate company codes the last entry is used, while the tile handlers use the first.
     */
    private fun getWarningList() {
        requestWithLoadingAndCollect(
            {
                viewModel.userWarningGetWarningList()
            },
            {
                onSuccess = {

                    val currUserCompany =
                        MyApplication.instance.mLoginInfo?.userCompanyList?.findLast { it.fCompanyCode == MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode }
                    val isAdmin =
                        currUserCompany?.roleList?.filter { it.fRoleCode == "admin" }
                    if (isAdmin?.isNotEmpty() == true) {
                        // A null data list leaves mWarningList empty, so setWarningData hides the
                        // strip.
                        mWarningList.clear()
                        it.data?.let { it1 -> mWarningList.addAll(it1) }
                        setWarningData()
                    } else {
                        binding.llWarning.visibility = View.GONE
                    }

                }
                onFailed = { code, message ->
                    showToast(message)
                    binding.llWarning.visibility = View.GONE
                }
            })
    }


    /**
     * Chooses the strip content from the warning count. None hides it, and one shows text and an
     * action chosen by its code. Two or more show the count and open the list screen; for example,
     * three warnings put 3 into the text and the button opens HomeWarningListActivity. The click
     * listener is replaced on each call, so it acts on the latest data.
     */
    internal fun setWarningData() {
        when {
            mWarningList.isEmpty() -> {

                binding.llWarning.visibility = View.GONE
            }

            mWarningList.size == 1 -> {
                binding.llWarning.visibility = View.VISIBLE
                val warningInfo = mWarningList[0]

                // If a single warning's code matches none of the three branches, the text and
                // click listener set by any earlier call stay in place.
                when (warningInfo.fWcNum) {
                    "di01090" -> {
                        binding.tvWarningInfo.text = "预警:身份证效期即将到期"
                        binding.tvGoPross.text = "立即处理"
                        binding.tvGoPross.setOnClickListener {

                            startActivity(
                                Intent(
                                    activity,
                                    CompleteInfoScanActivity::class.java
                                )
                            )
                        }

                    }

                    "de02090" -> { //营业执照
                        binding.tvWarningInfo.text = "预警:营业执照效期即将到期"
                        binding.tvGoPross.text = "立即处理"
                        binding.tvGoPross.setOnClickListener {
                            // A missing fParamCols becomes an empty string before WebViewUrlUtils
                            // combines it with fMenuUrl.
                            val param = warningInfo.fParamCols ?: ""
                            CommUtils.jumpToPublicWebViewActivity(
                                activity,
                                WebViewUrlUtils.getWebViewUrlWithParams(
                                    warningInfo.fMenuUrl,
                                    param
                                )
                            )
                        }
                    }

                    "de04090" -> {
                        binding.tvWarningInfo.text = "预警:授权预警"
                        binding.tvGoPross.text = "查看详情"
                        binding.tvGoPross.setOnClickListener {

                            // Goes through activityLauncher, so a RESULT_OK return reloads the
                            // warnings; the multi-warning button below works the same way.
                            activityLauncher.launch(
                                Intent(
                                    activity,
                                    HomeWarningListActivity::class.java
                                )
                            )
                        }
                    }
                }
                binding.llWarning.visibility = View.VISIBLE
            }

            else -> {
                binding.tvWarningInfo.text = "预警:您存在${mWarningList.size}条预警"
                binding.tvGoPross.text = "查看详情"
                binding.llWarning.visibility = View.VISIBLE
                binding.tvGoPross.setOnClickListener {
                    activityLauncher.launch(
                        Intent(
                            activity,
                            HomeWarningListActivity::class.java
                        )
                    )
                }
            }
        }
    }


    /**
     * Loads the carousel without a loading dialog, then rewrites each item's fContent before
     * binding.
     */
    private fun getBannerList() {
        requestAndCollect({
            viewModel.userCarouselGetListFromAPP()
        }, {
            onSuccess = {
                mBannerList.clear()
                it.data?.let { it1 -> mBannerList.addAll(it1) }
                for (banner in mBannerList) {
                    // Content arrives URL-encoded and is decoded as UTF-8 first, because the
                    // string edits below need the plain text.
                    banner.fContent = banner.fContent?.let { URLDecoder.decode(it, "utf-8") }
                    // Occurrences of the configured file base URL with "cloudseq" swapped for
                    // "cts" are turned back into the configured URL. For example, a base of
                    // "a/cloudseq/" turns "a/cts/img.png" into "a/cloudseq/img.png".
                    banner.fContent = banner.fContent?.replace(
                        MyApplication.instance.mAppConfig?.fMidfileurl?.replace(
                            "cloudseq",
                            "cts"
                        ) ?: "", MyApplication.instance.mAppConfig?.fMidfileurl ?: ""
                    )

                    // The lazy pattern stops at the first double quote after access_token=. So
                    // access_token=old" becomes access_token=, the current token and the quote,
                    // and the rest of the markup is left as it was.
                    banner.fContent = RegexUtil.regReplace(
                        banner.fContent,
                        "access_token=.*?\"",
                        "access_token=${MyApplication.instance.accessToken}\""
                    )
                }

                binding.banner1.apply {
                    setAdapter(BannerImageRoundedCornerAdapter(mBannerList))
                    setOnBannerListener { data, position ->
                        val params: HashMap<String, Any> = HashMap()

                        // The item is read from mBannerList by position. The same list was given
                        // to the adapter, so the indices match.
                        val bannerItem: BannerItem = mBannerList[position]
                        // fType becomes 0 when absent. All three values are passed as extras to
                        // PublicBannerWebViewActivity.
                        params["URL"] =
                            bannerItem.fContent ?: ""
                        params["TITLE"] =
                            bannerItem.fTitle ?: ""
                        params["TYPE"] =
                            bannerItem.fType ?: 0
                        activity?.let { it2 ->
                            startActivityWithPrams(
                                it2,
                                PublicBannerWebViewActivity::class.java,
                                params
                            )
                        }

                    }
                }

            }
            onFailed = { code, message -> showToast(message) }
        })
    }


    /**
     * Runs when the base fragment reports a menu list update. It refreshes the labels, shows or
     * hides the other block by the "home_other" permission, and rebuilds the other-services list
     * in place.
     */
    override fun onUserCompanyMenuListUpdate() {
        super.onUserCompanyMenuListUpdate()
        binding.tvName.text = MyApplication.instance.mLoginInfo?.user?.fName

        binding.tvCompanyName.text =
            MyApplication.instance.mLoginInfo?.user?.mCurrUserCompanyName


        CommUtils.checkMenuPermission(binding.llOther, "home_other")

        mOtherList.clear()
        mOtherList.addAll(HomeDataHelper.getOtherServiceList())
        // The adapter still holds the same list instance, now changed in place, so it is told to
        // redraw everything.
        mOtherAdapter?.notifyDataSetChanged()

        getUnreadCount()
    }

    private fun getUnreadCount() {

    }

    /**
     * Carousel autoplay runs only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        binding.banner1.start()
    }

    override fun onStop() {
        super.onStop()
        binding.banner1.stop()
    }
}
