/*
 * Searches users by keyword and shows the results in a paged, pull-to-refresh list. A search, a
 * pull-down, or an OK result from the detail screen loads the first page, and load-more fetches
 * the next page. requestData rewinds the shared Page on refresh. On success it clears or appends
 * into mList, which the adapter was given once in initView, and then advances the page. Every
 * path, including an empty key and a failure, ends by stopping both indicators.
 */
package com.sytenia.cloudseq.ui.home.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.UserManagerListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityUserManagerSearchBinding
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.UserManagerModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect

/**
 * 用户管理搜索
 */

class UserManagerSearchActivity : MyBaseActivity<ActivityUserManagerSearchBinding>() {


    private val viewModel: UserManagerModel by viewModels()

    var mAdapter: UserManagerListAdapter? = null
    /**
     * This paging cursor is shared by refresh and load-more. It is reset on refresh and advanced
     * only after a non-empty page.
     */
    val page = Page()
    /**
     * The adapter gets this list once. requestData later changes it in place and calls
     * notifyDataSetChanged.
     */
    val mList: ArrayList<UserManagerList> = ArrayList()



    override fun getViewBinding(): ActivityUserManagerSearchBinding {
        return ActivityUserManagerSearchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        addListener()
    }


    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.member_management) //搜索：会员管理
        binding.msvSearch.setHintText(getString(R.string.please_enter_the_user_name))

        mAdapter = UserManagerListAdapter()
        mAdapter?.submitList(mList)
        binding.fresh.rv.adapter = mAdapter
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this,R.layout.empty_no_result)
    }


    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        binding.fresh.refreshLayout.setOnRefreshListener {
            requestData(true, binding.msvSearch.getSearchKey())
        }
        // Load-more reuses the current key and keeps the page cursor, so new results are appended.
        binding.fresh.refreshLayout.setOnLoadMoreListener {
            requestData(false, binding.msvSearch.getSearchKey())
        }
        binding.msvSearch.setSearchBack { searchKey ->
            requestData(true, searchKey)
        }

        //列表点击
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(this, UserManagerDetailActivity::class.java)
            // Both extras come from the clicked row, so a null item passes null values.
            intent.putExtra("companyCode",adapter.getItem(position)?.fCompanyCode)
            intent.putExtra("fUserId", adapter.getItem(position)?.fUserId)
            scanDetailResult.launch(intent)
        }
    }

    /**
     * This is a field initializer, so registration happens before the activity starts. An OK
     * result from the detail screen reloads the list.
     */
    private val scanDetailResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            //刷新
            binding.fresh.refreshLayout.autoRefresh(10)
        }
    }

    private fun requestData(refresh: Boolean,key: String) {
        // An empty key never reaches the network. The indicators are still stopped so the pull
        // gesture does not stay spinning.
        if(TextUtils.isEmpty(key)){
            showToast(getString(R.string.please_input_search_content))
            finishRefresh()
            return
        }

        // Refresh rewinds to the first page. Load-more keeps the page left by the last success.
        if (refresh) {
            page.resetPage()
        }


        requestAndCollect(
            this,
            { viewModel.userUserManageGetUserListWithAdmin(key, page = page) },
            { result ->
                result.setOnSuccess { response ->
                    if (refresh) {
                        // The list is cleared only on success, so a failed refresh keeps the old
                        // results visible.
                        mList.clear()
                    }

                    // For example, a refresh returning 10 records advances the page once, so the
                    // next load-more asks for the following page. An empty page leaves the cursor
                    // unchanged.
                    if (response.data?.records?.isNotEmpty() == true) {
                        page.setNextPage()
                    }
                    response.data?.records?.let {
                        mList.addAll(it)
                        mAdapter?.notifyDataSetChanged()
                    }
                    finishRefresh()
                }
                result.setOnFailed { errorCode, msg ->
                    showToast(msg)
                    finishRefresh()
                }
            }
        )
    }

    /**
     * Both indicators are stopped because the caller may be either a refresh or a load-more.
     */
    private fun finishRefresh() {
        binding.fresh.refreshLayout.finishRefresh()
        binding.fresh.refreshLayout.finishLoadMore()
    }
}
