/*
 * Shows the signed-in user's linked companies in a list and lets them cancel a link, switch the
 * current company or open the screen for adding one. onCreate builds the adapter, then attaches
 * the listeners, then loads the list once through the view model. Every request goes through
 * requestWithLoadingAndCollect, which reports success or failure to a ResultBuilder, and every
 * failure shows the returned message as a toast. The adapter's items, each with its
 * fApproveStatus, decide whether adding or switching is allowed.
 */
package com.sytenia.cloudseq.ui.me

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.MeRelevanceCompanyAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityRelevanceCompanyBinding
import com.sytenia.cloudseq.net.bean.AppMenuTree
import com.sytenia.cloudseq.net.bean.PageResponse
import com.sytenia.cloudseq.net.bean.UserCompany
import com.sytenia.cloudseq.net.request.CancelAuthRequest
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.me.completeInfo.AddNewCompanyActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.viewmodel.RelevanceCompanyModel
import com.sytenia.comm.network.entity.ResultBuilder
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.utils.EventLiveBusUtils
import com.sytenia.comm.utils.ToastUtils

/**
 * 关联公司
 */

class RelevanceCompanyActivity : MyBaseActivity<ActivityRelevanceCompanyBinding>() {
    val viewModel: RelevanceCompanyModel by viewModels()
    var mCompanyAdapter: MeRelevanceCompanyAdapter? = null
    /**
     * Backing list given to the adapter in initView and filled in place when the company list
     * arrives.
     */
    val mList: ArrayList<UserCompany> = arrayListOf()
    override fun getViewBinding(): ActivityRelevanceCompanyBinding {
        return ActivityRelevanceCompanyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before addListener, because addListener sets the item click listener
        // through mCompanyAdapter?., which would be skipped while the adapter is still null.
        initView()
        addListener()
        userUserGetCompanyAddress()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.my_company)
        // The adapter's callback asks for a company's link to be cancelled, and the row is dropped
        // only after the server reports success.
        mCompanyAdapter = MeRelevanceCompanyAdapter { deleteCompany ->
            requestWithLoadingAndCollect(this, {
                // A null fId is sent as an empty string.
                viewModel.userAuthCancelAuth(CancelAuthRequest(deleteCompany.fId?.toString()?:""))
            }, { it: ResultBuilder<String> ->
                it.setOnSuccess {
                    mCompanyAdapter?.remove(deleteCompany)
                }
                it.setOnFailed { code, msg ->
                    showToast(msg)
                }
            })
        }
        // The adapter gets the same mList instance that userUserGetCompanyAddress later appends
        // to.
        mCompanyAdapter?.submitList(mList)
        mCompanyAdapter?.setEmptyViewEnable(true)
        mCompanyAdapter?.setEmptyViewLayout(this, R.layout.empty_my_company_list)
        binding.rvCompany.adapter = mCompanyAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.btnAddCompany.setOnClickListener {
            //添加公司前，先校验下是否有待审核或者已驳回的公司数据，有的化，需要处理下才能添加新的公司
            var havaRejectData=false
            var havaAuditData=false
            // One status of "-10" among the items blocks adding, and so does any status of "0" or
            // "10".
            mCompanyAdapter?.items?.forEach {
                if ("-10"==it.fApproveStatus){
                    havaRejectData=true
                }
                if ("0"==it.fApproveStatus || "10"==it.fApproveStatus){
                    havaAuditData=true
                }
            }

            when{
                // Rejected entries are checked first, so with both kinds present only the rejected
                // message shows, and the add screen opens only when neither is found.
                havaRejectData-> ToastUtils.showToast("当前有已驳回的公司申请，请处理后再次提交")
                havaAuditData->ToastUtils.showToast("当前有未完成审核的公司申请，请处理后再次提交")
                else-> startActivity(Intent(this, AddNewCompanyActivity::class.java))
            }

        }

        mCompanyAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // A switch is requested only for an item with status "20" whose company code differs
            // from the current one; anything else, including the current company, reaches the
            // toast below.
            if (item?.fApproveStatus=="20" && item.fCompanyCode!=MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode){
                //有切换公司，跳转app主页，并且刷新数据
                requestWithLoadingAndCollect(this, {
                    // A missing user id is sent as 0 and a missing company code as an empty
                    // string.
                    viewModel.userUserChangeCompanyByUserId(MyApplication.instance.mLoginInfo?.user?.fId?:0, item.fCompanyCode?:"")
                }, { it: ResultBuilder<ArrayList<AppMenuTree>> ->
                    it.setOnSuccess {
                        // On success the home screen opens, a refresh event is posted for its
                        // company list, and this screen closes.
                        CommUtils.jumpToHomeActivity(this@RelevanceCompanyActivity)
                        EventLiveBusUtils.postEvent("SHOW_AND_REFRESH_HOME_COMPANY_LIST","")
                        finish()
                    }
                    it.setOnFailed { _, msg ->
                        showToast(msg)
                    }
                })
                return@setOnItemClickListener
            }
            ToastUtils.showToast("只能切换已审核通过的公司")
        }
    }

    private fun userUserGetCompanyAddress() {
        requestWithLoadingAndCollect(this, {
            viewModel.userUserGetAuthCompanyList(MyApplication.instance.mLoginInfo?.user?.fId ?: 0,
                MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode?:"")
        }, { it: ResultBuilder<PageResponse<UserCompany>> ->
            it.setOnSuccess {
                // Null records leave mList unchanged, but the adapter is still told to redraw.
                it.data?.records?.let {
                    mList.addAll(it)
                }
                mCompanyAdapter?.notifyDataSetChanged()
            }
            it.setOnFailed { code, msg ->
                showToast(msg)
            }
        })
    }

}
