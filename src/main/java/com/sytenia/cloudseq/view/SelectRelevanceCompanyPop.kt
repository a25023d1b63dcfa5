/*
 * Shows a centred popup listing the user's associated companies, taken from the login info at
 * creation, and lets the user switch company, cancel an association, add a company or log out.
 * onCreate copies the login company list into mList before initView, so the title text and the
 * adapter both see the filled list. Picking a company with status "20" closes the popup and passes
 * that company to callBack. Deleting a row calls homeModel under a loading indicator and removes
 * the row only after the request succeeds. The add button reads the adapter's current items, so
 * rows already deleted no longer block adding.
 */
package com.sytenia.cloudseq.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.HomeSelectRelevanceCompanyAdapter
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.net.bean.UserCompany
import com.sytenia.cloudseq.net.request.CancelAuthRequest
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.me.completeInfo.AddNewCompanyActivity
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoAddActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.viewmodel.HomeModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.ui.BaseActivity
import com.sytenia.comm.utils.ToastUtils
import com.sytenia.comm.utils.UiUtils

/**
 * mContext must be a BaseActivity, because the delete request runs through its
 * requestWithLoadingAndCollect and the add and logout buttons start activities from it.
 */
class SelectRelevanceCompanyPop(private val mContext: BaseActivity<*>, val homeModel: HomeModel, private val callBack: (UserCompany) -> Unit) :
    CenterPopupView(mContext) {

    private var rvCompany: RecyclerView? = null
    private val mList = ArrayList<UserCompany>()
    var mCompanyAdapter: HomeSelectRelevanceCompanyAdapter? = null

    private var btnAddCompany: MaterialButton? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_relevance_company
    }

    override fun onCreate() {
        super.onCreate()
        // With no login info or an empty company list, mList stays empty and the popup shows the
        // empty view and the click_to_enter title.
        if (MyApplication.instance.mLoginInfo?.userCompanyList.isNullOrEmpty().not()) {
            MyApplication.instance.mLoginInfo?.userCompanyList?.let { mList.addAll(it) }
        }
        initView()
    }


    private fun initView() {

        rvCompany = findViewById(R.id.rvCompany)

        val tvTitle = findViewById<TextView>(R.id.tvTitle)

        if (mList.isEmpty()) {
            tvTitle.text = UiUtils.getString(R.string.click_to_enter)
        } else {
            tvTitle.text = UiUtils.getString(R.string.click_to_go_to_company)
        }

        btnAddCompany = findViewById(R.id.btnAddCompany)

        // The lambda receives the company whose delete action was triggered.
        mCompanyAdapter = HomeSelectRelevanceCompanyAdapter { deleteCompany ->

            (mContext as BaseActivity<*>).requestWithLoadingAndCollect({
                // A company with a null fId is sent as an empty id string.
                homeModel.userAuthCancelAuth(CancelAuthRequest(deleteCompany.fId?.toString() ?: ""))
            }) { result ->
                result.onSuccess = {
                    mCompanyAdapter?.remove(deleteCompany)
                }
                result.onFailed = { code, msg ->
                    showToast(msg)
                }
            }

        }

        // The empty view is inflated with no parent and handed to the adapter, which shows it
        // while the list has no items.
        val emptyView  = View.inflate(context,R.layout.empty_my_company_list,null)
        val tvEmptyDesc = emptyView.findViewById<TextView>(R.id.tvEmptyDesc)
        tvEmptyDesc.text = context.getString(R.string.you_do_not_have_an_associated_company)


        mCompanyAdapter?.setEmptyViewEnable(true)
        mCompanyAdapter?.setEmptyView(emptyView)

        mCompanyAdapter?.submitList(mList)
        rvCompany?.adapter = mCompanyAdapter



        mCompanyAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mCompanyAdapter?.getItem(position)
            if (item != null) {
                // Only items with status exactly "20" can be chosen. The popup is dismissed before
                // callBack runs. Any other status shows a toast and keeps the popup open.
                if (item.fApproveStatus == "20") {
                    dismiss()
                    callBack.invoke(item)
                } else {
                    ToastUtils.showToast("只能切换已审核通过的公司")
                }
            }
        }
        btnAddCompany?.setOnClickListener {
            // Example: statuses ["-10","0"] show the rejection toast first, because that check
            // runs before the review check. ["20"] clears canEditInfo, so AddNewCompanyActivity
            // opens. An empty list keeps canEditInfo true, so CompleteInfoAddActivity opens.
            var canEditInfo = true
            var canNotAdd = false
            var hasNotFinishReview = false
            mCompanyAdapter?.items?.forEach {
                if (it.fApproveStatus == "-10") {
                    canNotAdd = true
                }
                // Status "10" both blocks adding and clears canEditInfo. Status "0" only blocks
                // adding.
                if (it.fApproveStatus == "0" || it.fApproveStatus == "10") {
                    hasNotFinishReview = true
                }
                if (it.fApproveStatus == "10" || it.fApproveStatus == "20") {
                    canEditInfo = false
                }
            }
            if (canNotAdd) {
                ToastUtils.showToast("当前有已驳回的公司申请，请处理后再次提交")
                return@setOnClickListener
            }
            if (hasNotFinishReview) {
                ToastUtils.showToast("当前有未完成审核的公司申请，请处理后再次提交")
                return@setOnClickListener
            }
            if (canEditInfo) {
                mContext.startActivity(Intent(mContext, CompleteInfoAddActivity::class.java))
            } else {
                mContext.startActivity(Intent(mContext, AddNewCompanyActivity::class.java))
            }
        }
        // Logout does not dismiss the popup first.
        findViewById<TextView>(R.id.btnLoginOut).setOnClickListener {
            CommUtils.logout(mContext as Activity)
        }
    }
}
