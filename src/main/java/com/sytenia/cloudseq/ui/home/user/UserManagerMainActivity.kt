/*
 * Shows a paged user list that can be filtered by approval status and by enabled status. Each
 * filter is a drop-down popup. Choosing a different option triggers the refresh layout's
 * auto-refresh, whose listener calls requestData(true). requestData turns the two selected
 * positions into request values and resets or advances the shared Page. It then rewrites or
 * extends mList, the list given to the adapter. Tapping a row opens an approve or detail screen
 * through scanDetailResult, and an OK result reloads the list.
 */
package com.sytenia.cloudseq.ui.home.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.UserManagerListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityUserManagerMainBinding
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.comm.MyPopSimpleCallBack
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.view.UserManagerSelectPop
import com.sytenia.cloudseq.viewmodel.UserManagerModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.UiUtils

/**
 * 用户管理
 */
class UserManagerMainActivity: MyBaseActivity<ActivityUserManagerMainBinding>() {
    private val viewModel by viewModels<UserManagerModel>()
    /**审核状态筛选*/
    private var mAllCheckStatusPop: UserManagerSelectPop? = null
    /**选择的审核状态位置*/
    var selectCheckStatusPosition = 0
    /**
     * Labels for the approval drop-down. Their order must match the when in requestData: position
     * 0 sends no filter, and positions 1 to 3 send "10", "20" and "-10".
     */
    val mAllCheckStatusList = UiUtils.getStringArray(R.array.number_manager_check_status_list)
    /**全部启用状态筛选*/
    private var mAllUserStatusPop: UserManagerSelectPop? = null
    /**选择的启用状态位置*/
    var selectUserStatusPosition = 0
    /**启用状态*/
    var fEnable: Int? = null
    /**
     * Labels for the enabled drop-down. Positions 0, 1 and 2 set fEnable to null, 1 and 0 in the
     * popup callback, and any other position leaves fEnable unchanged.
     */
    val mAllUserStatusList = UiUtils.getStringArray(R.array.number_manager_user_status_list)
    /**
     * Pagination state shared by refresh and load-more. It is reset before a refresh and advanced
     * only after a response that contains records.
     */
    val page: Page = Page()
    var mAdapter: UserManagerListAdapter? = null
    /**
     * Backing rows passed to the adapter in initView. It is cleared on a successful refresh and
     * appended to on load-more, and the adapter is then told to redraw.
     */
    val mList = arrayListOf<UserManagerList>()
    override fun getViewBinding()=ActivityUserManagerMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        // Starts the first load after addListener has registered the refresh listener, so this
        // ends up in requestData(true) with both filters at position 0.
        binding.fresh.refreshLayout.autoRefresh(200)
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.member_management)
        binding.msvSearch.setHintText(getString(R.string.please_enter_the_user_name))
        // The adapter gets mList once here. Later requests change mList in place and call
        // notifyDataSetChanged instead of submitting a new list.
        mAdapter = UserManagerListAdapter().also { it.submitList(mList) }
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        binding.fresh.rv.adapter = mAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }
        binding.btnInviteNumber.setOnClickListener {
            // Opens the invitation page in a web view, with the current access token appended to
            // the configured URL as a query parameter.
            CommUtils.jumpToPublicWebViewActivity(this,
                MyApplication.getInstance().mAppConfig?.fInvitecodeurl + "?access_token=${MyApplication.getInstance().accessToken}", UiUtils.getString(
                    R.string.invitation_code
                ),false)
        }
        binding.tvCheckStatus.setOnClickListener {
            // The popup is built on the first tap and then kept. Later taps reuse the same
            // instance and only call show.
            if (mAllCheckStatusPop == null) {
                mAllCheckStatusPop = XPopup.Builder(this)
                    .atView(binding.llSelect)
                    .autoOpenSoftInput(false)
                    .setPopupCallback(object : MyPopSimpleCallBack() {
                        // While the popup is open, the arrow points up and the label turns blue.
                        override fun onShow(popupView: BasePopupView) {
                            super.onShow(popupView)
                            binding.imCheckStatus.setImageResource(R.mipmap.icon_arrow_top)
                            binding.tvCheckStatus.setTextColor(UiUtils.getColor(R.color.color_1180ff))
                        }

                        // On dismiss, the arrow and label colour go back to their closed state.
                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                            binding.imCheckStatus.setImageResource(R.mipmap.icon_arrow_bottom)
                            binding.tvCheckStatus.setTextColor(UiUtils.getColor(R.color.color_313131))
                        }
                    })
                    .asCustom(UserManagerSelectPop(this, mAllCheckStatusList) { selectPosition ->
                        if (selectPosition != selectCheckStatusPosition) {
                            // The list reloads only when the position changes. Picking the current
                            // option again just updates the label and colour below.
                            selectCheckStatusPosition = selectPosition
                            binding.fresh.refreshLayout.autoRefresh(200)
                        }
                        binding.tvCheckStatus.text = mAllCheckStatusList[selectPosition]
                        // Position 0 is "all", so the label uses the normal title colour. Any real
                        // filter keeps it highlighted.
                        if (selectPosition == 0) {
                            binding.tvCheckStatus.setTextColor(UiUtils.getColor(R.color.big_title_text_color))
                        } else {
                            binding.tvCheckStatus.setTextColor(UiUtils.getColor(R.color.color_1180ff))
                        }
                        binding.imCheckStatus.setImageResource(R.mipmap.icon_arrow_top)
                    }) as UserManagerSelectPop
            }
            mAllCheckStatusPop?.show()
        }
        binding.tvUserStatus.setOnClickListener {
            if (mAllUserStatusPop == null) {
                mAllUserStatusPop = XPopup.Builder(this)
                    .atView(binding.llSelect)
                    .autoOpenSoftInput(false)
                    .setPopupCallback(object : MyPopSimpleCallBack() {
                        override fun onShow(popupView: BasePopupView) {
                            super.onShow(popupView)
                            binding.imUserStatus.setImageResource(R.mipmap.icon_arrow_top)
                            binding.tvUserStatus.setTextColor(UiUtils.getColor(R.color.color_1180ff))
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                            binding.imUserStatus.setImageResource(R.mipmap.icon_arrow_bottom)
                            binding.tvUserStatus.setTextColor(UiUtils.getColor(R.color.color_313131))
                        }
                    })
                    .asCustom(UserManagerSelectPop(this, mAllUserStatusList) { selectPosition ->
                        if (selectPosition != selectUserStatusPosition) {
                            selectUserStatusPosition = selectPosition
                            // Converts the chosen position into the fEnable request value. For
                            // example, picking position 2 (disabled) sends fEnabled = 0.
                            when (selectUserStatusPosition) {
                                0 -> { //全部
                                    fEnable = null
                                }
                                1 -> { //启用
                                    fEnable = 1
                                }
                                2 -> { //禁用
                                    fEnable = 0
                                }
                            }
                            binding.fresh.refreshLayout.autoRefresh(100)
                        }
                        binding.tvUserStatus.text = mAllUserStatusList[selectPosition]
                        if (selectPosition == 0) {
                            binding.tvUserStatus.setTextColor(UiUtils.getColor(R.color.big_title_text_color))
                        } else {
                            binding.tvUserStatus.setTextColor(UiUtils.getColor(R.color.color_1180ff))
                        }
                    }) as UserManagerSelectPop
            }
            mAllUserStatusPop?.show()
        }
        // Pull-to-refresh restarts from the first page, and load-more continues from the page
        // stored in page.
        binding.fresh.refreshLayout.setOnRefreshListener { requestData(true) }
        binding.fresh.refreshLayout.setOnLoadMoreListener { requestData(false) }
        binding.msvSearch.setOnClickListener {
            startActivity(UserManagerSearchActivity::class.java)
        }
        // A row whose fApproveStatus is "10" (the value sent for filter position 1) opens the
        // approve screen, and any other row opens the detail screen. Both launches pass
        // companyCode and fUserId and go through scanDetailResult, so either screen can ask for a
        // reload.
        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as UserManagerList?
            if (bean?.fApproveStatus=="10"){
                val intent = Intent(this, UserManagerApproveActivity::class.java)
                intent.putExtra("companyCode",bean.fCompanyCode)
                intent.putExtra("fUserId",bean.fUserId)
                scanDetailResult.launch(intent)
            }else{
                val intent = Intent(this, UserManagerDetailActivity::class.java)
                intent.putExtra("companyCode",bean?.fCompanyCode)
                intent.putExtra("fUserId",bean?.fUserId)
                scanDetailResult.launch(intent)
            }
        })
    }

    /**
     * 刷新用户信息跳转
     */
    private val scanDetailResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //查看是否需要刷新列表
            if (it.resultCode == RESULT_OK) {
                // An OK result from the approve or detail screen reloads the list from page one,
                // because it goes through the refresh listener.
                binding.fresh.refreshLayout.autoRefresh(10)
            }
        }

    /**请求数据*/
    private fun requestData(refresh: Boolean){
        // Approval filter for the request. Position 0 and any position above 3 send null, which
        // means no approval filter.
        val fApproveStatus = when(selectCheckStatusPosition){
            0 -> {
                null
            }
            1 -> {
                "10"
            }
            2 -> {
                "20"
            }
            3 -> {
                "-10"
            }else ->{
                null
            }
        }
        if (refresh) {
            // The page is reset before the request is sent, so a refresh always asks for the first
            // page even if earlier load-more calls advanced it.
            page.resetPage()
        }
       requestAndCollect(this,{
           viewModel.userUserManageGetUserListWithAdmin(fApproveStatus = fApproveStatus, fEnabled = fEnable, page = page)
       },{
           setOnSuccess { it: ApiResponse<PageResponse<UserManagerList>> ->
               if (refresh) {
                   // Old rows are dropped only when the refresh succeeds. If the request fails,
                   // the previous rows stay on screen.
                   mList.clear()
               }
               //加载更多或刷新操作成功后，设置下一页的页码
               if (it.data?.records.isNullOrEmpty().not()) {
                   // The page advances only when records came back. For example, if page 3 returns
                   // an empty list, page stays at 3 and the next load-more asks for page 3 again.
                   page.setNextPage()
               }
               it.data?.records?.run {
                   mList.addAll(this)
               }
               // The whole list is redrawn, because rows may have been cleared and appended in the
               // same response.
               mAdapter?.notifyDataSetChanged()
               finishRefresh()
           }
           // A failure shows the returned message and stops the spinners, leaving mList and page
           // as they were.
           setOnFailed { code: Int?, msg: String? ->
               showToast(msg)
               finishRefresh()
           }
       })
    }

    /**
     * Both indicators are closed because the same method ends either gesture, and the code does
     * not track which one started the request.
     */
    fun finishRefresh(){
        binding.fresh.refreshLayout.finishRefresh()
        binding.fresh.refreshLayout.finishLoadMore()
    }
}
