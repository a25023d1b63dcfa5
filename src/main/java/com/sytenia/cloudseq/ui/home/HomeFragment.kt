/*
 * Home screen fragment that shows the signed-in user and company, a banner carousel, three grids
 * of service menu entries and a warning strip, and refreshes order badge counts. onAttach
 * registers the result launcher, then onViewCreated builds the views and adapters, wires the click
 * handlers, and fires the warning and banner requests. Every request hands its outcome to a
 * callback object that receives this fragment. The three menu lists are owned here and handed to
 * the adapters once; onUserCompanyMenuListUpdate later clears and refills those same list objects
 * and notifies the adapters.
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
import com.sytenia.cloudseq.adapter.HomeOrderServiceAdapter
import com.sytenia.cloudseq.databinding.FragmentHomeBinding
import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.net.bean.BannerItem
import com.sytenia.cloudseq.net.bean.WarningList
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.me.RelevanceCompanyActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoScanActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.utils.WebViewUrlUtils
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.HomeModel
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

class HomeFragment : MyBaseFragment<FragmentHomeBinding>() {
    //处理跳转返回之后刷新数量角标
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Scoped to the host activity, so other fragments of the same activity share this model
     * instance.
     */
    val viewModel: HomeModel by activityViewModels()
    /**
     * The three adapters stay null until initView runs; the listeners in addListener use ?. and
     * attach nothing if they are still null.
     */
    internal var mBatchAdapter: HomeOrderServiceAdapter ?= null
    internal var mModalityAdapter: HomeOrderServiceAdapter ?= null
    internal var mOtherAdapter: HomeOrderServiceAdapter ?= null

    /**
     * Filled once at construction; onUserCompanyMenuListUpdate mutates these instances in place
     * rather than replacing them.
     */
    var mOtherList: MutableList<AppMenuList> = HomeDataHelper.getOtherServiceList()
    var mModalityList: MutableList<AppMenuList> =  HomeDataHelper.getModalityServiceList()
    var mBatchList: MutableList<AppMenuList> =  HomeDataHelper.getBatchServiceList()
    var mBannerList = arrayListOf<BannerItem>()
    /**
     * setWarningData decides how to show the warning strip from the size and contents of this
     * list.
     */
    var mWarningList = arrayListOf<WarningList>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before addListener because the adapters that receive the click
        // listeners are created there.
        initView()
        addListener()
        //请求数据
        getWarningList()
        getBannerList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, which comes before the fragment is started, as registration
        // requires. Any return triggers getUnreadCount, whatever the result code.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            getUnreadCount()

        }
    }
    /**
     * 初始化 View
     */
    private fun initView() {
        // If there is no login info or user, the safe-call chain yields null and the label shows
        // empty.
        binding.tvName.text = MyApplication.instance.mLoginInfo?.user?.fName
        binding.tvCompanyName.text = MyApplication.instance.mLoginInfo?.user?.mCurrUserCompanyName
        // Round corners of 10 and a circle indicator on the right, 12dp up from the bottom edge.
        binding.banner1
            .setIndicator(CircleIndicator(this.context))
            .setBannerRound(10f)
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .setIndicatorMargins(IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12f)))


        // Each section title comes from the menu entry that matches the given permission key, and
        // it falls back to an empty string when no such entry exists.
        val modalityOrder = CommUtils.getAppMenuListByPerms("modality_order")
        binding.tvModality.text = modalityOrder?.fMenuName ?: ""
        val batchOrder = CommUtils.getAppMenuListByPerms("batch_order")
        binding.tvBatch.text = batchOrder?.fMenuName ?: ""
        val homeOther = CommUtils.getAppMenuListByPerms("home_other")
        binding.tvOther.text = homeOther?.fMenuName ?: ""

        mOtherAdapter = HomeOrderServiceAdapter().apply {
            submitList(mOtherList)
        }
        binding.rvOther.adapter = mOtherAdapter

        mModalityAdapter = HomeOrderServiceAdapter().apply {
            submitList( mModalityList)
        }
        binding.rvModality.adapter = mModalityAdapter

        mBatchAdapter = HomeOrderServiceAdapter().apply {
            submitList(mBatchList)
        }
        binding.rvBatch.adapter = mBatchAdapter
    }

    private fun addListener() {
        // For the operate_order entry, the consent flag is read from the user company whose code
        // equals the current app company code. Any value other than "1", including a missing
        // company, shows the consent popup first. All other entries go straight to the
        // expired-warning check.
        mModalityAdapter?.setOnItemClickListener { adapter, view, position ->
            if("operate_order" == adapter.getItem(position)?.fPerms){
                val userCompany =  MyApplication.instance.mLoginInfo?.userCompanyList?.firstOrNull{
                    it.fCompanyCode ==
                            MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode
                }
                if("1" != userCompany?.fConfirmReceiptConsent){
                    showAgreeConfirmReceiptPop(adapter.getItem(position))
                }else{
                    getWarningHadExpiredList(adapter.getItem(position))
                }
            }else{
                getWarningHadExpiredList(adapter.getItem(position))
            }



        }
        // Same consent gate as the modality grid, but here it is keyed on the batch_order entry.
        mBatchAdapter?.setOnItemClickListener { adapter, view, position ->
            if("batch_order" == adapter.getItem(position)?.fPerms){
                val userCompany =  MyApplication.instance.mLoginInfo?.userCompanyList?.firstOrNull{
                    it.fCompanyCode ==
                            MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode
                }
                if("1" != userCompany?.fConfirmReceiptConsent){
                    showAgreeConfirmReceiptPop(adapter.getItem(position))
                }else{
                    getWarningHadExpiredList(adapter.getItem(position))
                }
            }else{
                getWarningHadExpiredList(adapter.getItem(position))
            }
        }

        // The more-services entry opens with plain startActivity, so coming back from it does not
        // refresh the badges. Every other entry goes through HomeDataHelper.itemClick with the
        // badge-refresh launcher, and nothing happens if the fragment has no activity.
        mOtherAdapter?.setOnItemClickListener { adapter, view, position ->
            if("icon_more_service" == adapter.getItem(position)?.fPerms){
                startActivity(Intent(activity, MoreServiceActivity::class.java))
            }else{
                //跳转
                activity?.let { fragmentActivity ->
                    HomeDataHelper.itemClick(fragmentActivity, adapter.getItem(position), activityResultLauncher)
                }
            }
        }

        // Switching company happens on another screen; when the company changes,
        // onUserCompanyMenuListUpdate refreshes this screen.
        binding.tvSwitchCompany.setOnClickListener {
            startActivity(Intent(activity, RelevanceCompanyActivity::class.java))
        }
    }




    /***********************接口同意========START************************/
    private fun showAgreeConfirmReceiptPop(appMenu: AppMenuList?) {
        // The protocol URL comes from the app config, or an empty string when it is missing. Only
        // a true answer from the popup sends the agree request, and the pending menu entry is
        // passed to the result handler.
        activity?.let { fragmentActivity ->
            XPopupUtils.showCommProtocolPop(fragmentActivity, MyApplication.instance.config
                ?.fSubmitchecktreatyurl?:"") {
                if(it){
                    requestWithLoadingAndCollect(this,
                        agreeConfirmReceiptRequest(this),
                        agreeConfirmReceiptResult(this,appMenu))
                }
            }
        }
    }

    /************************接口同意=======END*******************************/

    /**
     * 选择从公司列表过来的数据后处理
     */
    override fun onUserCompanyMenuListUpdate() {
        // Runs after a company is chosen and redraws everything that depends on the current
        // company.
        super.onUserCompanyMenuListUpdate()
        binding.tvName.text = MyApplication.instance.mLoginInfo?.user?.fName
        binding.tvCompanyName.text = MyApplication.instance.mLoginInfo?.user?.mCurrUserCompanyName

        // The permission check runs first, and then the section's visibility is set again from
        // whether its refilled list is empty. With no modality entries, for example, llModality is
        // always GONE.
        CommUtils.checkMenuPermission(binding.llModality,  "modality_order")
        mModalityList.clear()
        mModalityList.addAll(HomeDataHelper.getModalityServiceList())
        if(mModalityList.isEmpty()!!){
            binding.llModality.visibility = View.GONE
        }else{
            binding.llModality.visibility = View.VISIBLE
        }
        // The list was mutated in place, so the adapter is told the data changed instead of being
        // given a new list.
        mModalityAdapter?.notifyDataSetChanged()
        CommUtils.checkMenuPermission(binding.llBatch, "batch_order")
        mBatchList.clear()
        mBatchList.addAll(HomeDataHelper.getBatchServiceList())
        if(mBatchList.isEmpty()!!){
            binding.llBatch.visibility = View.GONE
        }else{
            binding.llBatch.visibility = View.VISIBLE
        }
        mBatchAdapter?.notifyDataSetChanged()
        // Unlike the other two sections, this one gets no emptiness check, so its visibility is
        // left to the permission check.
        CommUtils.checkMenuPermission(binding.llOther, "home_other")
        mOtherList.clear()
        mOtherList.addAll(HomeDataHelper.getOtherServiceList())
        // Badge counts belong to the previous company, so they are fetched again.
        mOtherAdapter?.notifyDataSetChanged()
        //需要重新获取未读数量
        getUnreadCount()
    }


    /*************************预警点击跳转接口调用 ======START===========*/
    private fun getWarningHadExpiredList(appMenu: AppMenuList?){
        // Called with arguments (0, -1), unlike the plain call in getWarningList. The success
        // callback receives the clicked menu entry so it can go on to that entry.
        requestWithLoadingAndCollect(this,
            request = {
                viewModel.userWarningGetWarningList(0, -1)
            },
            block = {
                it.setOnSuccess(WarningExpiredCallback(this@HomeFragment, appMenu))
                it.setOnFailed(WarningExpiredErrorCallback(this@HomeFragment))
            }
        )
    }

    /**
     * Registered as a property initializer, which runs while the fragment is constructed. Only
     * RESULT_OK reloads the warnings, so backing out without a result keeps the old strip.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            getWarningList()
        }
    }

    //预警消息列表
    private fun getWarningList(){
        //请求预警接口
        requestWithLoadingAndCollect(this,
            request = {
                viewModel.userWarningGetWarningList()
            },
            block = {
                it.setOnSuccess(WarningListCallback(this@HomeFragment))
                it.setOnFailed(WarningListErrorCallback(this@HomeFragment))
            }
        )
    }

    /**
     * Three cases: an empty list hides the strip. A single warning picks its text and click target
     * by fWcNum. With several warnings, the count is shown, so three warnings give "预警:您存在3条预警"
     * with a link to the list screen.
     */
    fun setWarningData(){
        if(mWarningList.isEmpty()){
            binding.llWarning.visibility = View.GONE
        }else if(mWarningList.size == 1){
            binding.llWarning.visibility = View.VISIBLE
            val warningInfo = mWarningList[0]
            // An fWcNum that matches no branch leaves the previous text and click listener in
            // place, while the strip stays visible.
            when(warningInfo.fWcNum){
                "de04090" ->{
                    //授权
                    binding.tvWarningInfo.text = "预警:授权预警"
                    binding.tvGoPross.text = "查看详情"
                    binding.tvGoPross.setOnClickListener {
                        // Goes through activityLauncher so that an OK result reloads the warning
                        // list.
                        activityLauncher.launch(Intent(activity, HomeWarningListActivity::class.java))
                    }
                }
                "de02090" ->{
                    //营业执照
                    binding.tvWarningInfo.text = "预警:营业执照效期即将到期"
                    binding.tvGoPross.text = "立即处理"
                    binding.tvGoPross.setOnClickListener {
                        // The web page URL is fMenuUrl combined with fParamCols, and a null
                        // parameter string is passed as empty.
                        CommUtils.jumpToPublicWebViewActivity(activity, WebViewUrlUtils.getWebViewUrlWithParams(warningInfo.fMenuUrl, warningInfo.fParamCols ?: ""))
                    }
                }
                "di01090" ->{
                    //身份证
                    binding.tvWarningInfo.text = "预警:身份证效期即将到期"
                    binding.tvGoPross.text = "立即处理"
                    binding.tvGoPross.setOnClickListener {
                        // Opens the ID scan screen with plain startActivity, so returning from it
                        // does not reload the warnings.
                        startActivity(Intent(activity, CompleteInfoScanActivity::class.java))
                    }
                }
            }
            binding.llWarning.visibility = View.VISIBLE
        }else{
            binding.tvWarningInfo.text = "预警:您存在${mWarningList.size}条预警"
            binding.tvGoPross.text = "查看详情"
            binding.llWarning.visibility = View.VISIBLE
            binding.tvGoPross.setOnClickListener {
                activityLauncher.launch(Intent(activity, HomeWarningListActivity::class.java))
            }
        }
    }
    /**************************预警点击跳转接口调用 =======END************/

    /**************************获取角标数量接口调用 =======START************/
    private fun orderSaleAckBillAppTbcCountV2(){
        // The three badge requests use requestAndCollect instead of the loading variant used for
        // the warning calls.
        requestAndCollect(this,
            request = {
                viewModel.orderSaleAckBillAppTbcCountV2()
            },
            block = {
                it.setOnSuccess(OrderSaleAckBillCallback(this@HomeFragment))
                it.setOnFailed(OrderSaleAckBillErrorCallback(this@HomeFragment))
            }
        )
    }

    private fun orderBatchSaleAckGetCountByStatus(){
        // The status filter is the string "0".
        requestAndCollect(this,
            request = {
                viewModel.orderBatchSaleAckGetCountByStatus("0")
            },
            block = {
                it.setOnSuccess(BatchCountCallback(this@HomeFragment))
                it.setOnFailed(BatchCountErrorCallback(this@HomeFragment))
            }
        )
    }

    private fun orderCollectGetOrderBacklog(){
        requestAndCollect(this,
            request = {
                viewModel.orderCollectGetOrderBacklog()
            },
            block = {
                it.setOnSuccess(OrderBacklogCallback(this@HomeFragment))
                it.setOnFailed(OrderBacklogErrorCallback(this@HomeFragment))
            }
        )
    }
    /**************************获取角标数量接口调用 =======END************/

    /**************************轮播图 ======START================*/
    private fun getBannerList(){

        // The banner list is requested once, when the view is created.
        requestAndCollect(this,
            request = {
                viewModel.userCarouselGetListFromAPP()
            },
            block = {
                it.setOnSuccess(BannerListCallback(this@HomeFragment))
                it.setOnFailed(BannerListErrorCallback(this@HomeFragment))
            }
        )
    }

    /**************************轮播图 ======END==================*/

    override fun onStart() {
        super.onStart()
        // The carousel runs only while the fragment is started and is stopped again in onStop.
        binding.banner1.start()
    }

    override fun onStop() {
        super.onStop()
        binding.banner1.stop()
    }

    /**
     * 获取角标数量
     */
    private fun getUnreadCount() {
        // The three count requests are sent independently, with no ordering between them, and each
        // one reports through its own callbacks.
        orderSaleAckBillAppTbcCountV2()

        orderBatchSaleAckGetCountByStatus()

        orderCollectGetOrderBacklog()
    }
}
