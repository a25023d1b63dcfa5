/*
 * Shows a paged, pull-to-refresh list of shippers fetched through ModalityModel, lets the user
 * filter it locally by name or phone, and returns the tapped entry to the caller under the
 * "Shipper" extra. onCreate runs initView and then addListener. initView gives the adapter the
 * shared mShipperList and starts an automatic refresh, which the refresh listener from addListener
 * answers by calling getConsigneeUserList. Fetched records are added to mShipperList in place, and
 * pageInfo tracks which page to request next.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SelectShipperAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityModalitySelectShipperBinding
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect

class SelectShipperActivity : MyBaseActivity<ActivityModalitySelectShipperBinding>() {
    private var mAdapter: SelectShipperAdapter? = null
    private val viewModel by viewModels<ModalityModel>()
    private val mShipperList: ArrayList<UserManagerList> = ArrayList()
    private val pageInfo: Page = Page()

    // 已经选中的id
    private var selectedSipperId: Int? = null
    override fun getViewBinding(): ActivityModalitySelectShipperBinding {
        return ActivityModalitySelectShipperBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()

    }

    private fun initView() {
        if (intent.hasExtra("TITLE")){
            binding.includeTop.mTitle.text = intent.getStringExtra("TITLE")
        }else{
            binding.includeTop.mTitle.text = "选择提货人"
        }
        binding.msvSearch.setHintText("请输入姓名或手机号")

        if (intent.hasExtra("selectedSipperId")){
            // Read only when the extra exists, so without it the id stays null and the adapter
            // gets null rather than -1.
            selectedSipperId = intent.getIntExtra("selectedSipperId", -1)
        }

        mAdapter = SelectShipperAdapter(selectedSipperId).apply {
            setEmptyViewEnable(true)
        }
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        // The adapter gets the same list object that fetches fill in place, so
        // notifyDataSetChanged alone shows new records without a new submitList.
        mAdapter?.submitList(mShipperList)
        binding.commRefresh.rv.adapter = mAdapter
        binding.commRefresh.refreshLayout.autoRefresh(100)


    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }
        binding.msvSearch.setSearchBack {
            searchData(it.trim())
        }

        // getItem reads the list currently submitted, which may be a filtered one, so the position
        // matches the row the user sees.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val intent = Intent()
            intent.putExtra(
                "Shipper", adapter.getItem(position) as UserManagerList?
            )
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.commRefresh.refreshLayout.setOnRefreshListener { getConsigneeUserList(true) }
        binding.commRefresh.refreshLayout.setOnLoadMoreListener {
            getConsigneeUserList(
                false
            )
        }

    }

    /**
     * An empty key restores the full list. Otherwise it keeps entries whose phone or name contains
     * the key, so "138" matches phone "13800000000", and a null field never matches.
     */
    private fun searchData(searchKey: String) {
        if (TextUtils.isEmpty(searchKey)) {
            mAdapter?.submitList(mShipperList)
        } else {
            val list = mShipperList.filter {
                it.fTelephone?.contains(searchKey) == true || it.fName?.contains(searchKey) == true
            }
            mAdapter?.submitList(list)
        }


    }



    /**
     * When type is true it reloads from the first page and replaces the list. When false it
     * appends the next page. The server query also gets the current search text.
     */
    private fun getConsigneeUserList(type: Boolean = true) {
        if (type){
            pageInfo.resetPage()
        }

        requestAndCollect({ viewModel.userUserManageGetConsigneeUserList(pageInfo, binding.msvSearch.searchKey) }, {
            setOnSuccess {
                // Cleared only on refresh, so load-more appends to what is already shown.
                if (type) mShipperList.clear()
                if (it.data?.records?.isEmpty() == true) {
                    showToast("没有更多数据了")
                    // An empty page does not advance pageInfo, so the next load-more asks for the
                    // same page again. On refresh the list was just cleared, so the adapter is
                    // told in order to show the empty view.
                    if (type) mAdapter?.notifyDataSetChanged()
                } else {
                    it.data?.records?.let { records -> mShipperList.addAll(records) }
                    pageInfo.setNextPage()
                    mAdapter?.notifyDataSetChanged()
                }
                // Called on success and failure so the refresh or load-more spinner always stops.
                finishRefresh()
            }
            setOnFailed { errorCode, msg ->
                showToast(msg)
                finishRefresh()
            }
        })
        
    }

    /**
     * Both are ended because the same method serves pull-to-refresh and load-more.
     */
    private fun finishRefresh(){
        binding.commRefresh.refreshLayout.finishRefresh()
        binding.commRefresh.refreshLayout.finishLoadMore()
    }

}
