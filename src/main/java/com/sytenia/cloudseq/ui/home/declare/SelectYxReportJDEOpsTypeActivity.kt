/*
 * Shows a searchable, paged list of operation types loaded through SaleDeclareModel and returns
 * the tapped entry to the caller as an activity result. initView reads the title, pdtLineNum and
 * selectedId extras, binds the adapter to mList and starts a refresh. The refresh and load-more
 * listeners both call getConsigneeUserList, which resets or advances pageInfo, requests a page,
 * fills mList in place and notifies the adapter.
 */
package com.sytenia.cloudseq.ui.home.declare

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SelectYxReportJDEOpsTypeAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityModalitySelectShipperBinding
import com.sytenia.cloudseq.net.bean.YxReportSelectJDEOpsType
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.SaleDeclareModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect

class SelectYxReportJDEOpsTypeActivity : MyBaseActivity<ActivityModalitySelectShipperBinding>() {

    private val viewModel: SaleDeclareModel by viewModels()

    var mAdapter: SelectYxReportJDEOpsTypeAdapter? = null
     /**
      * Handed to the adapter's constructor; it stays null when the caller sends no selectedId
      * extra.
      */
     private var selectedId: String? = null
    /**
     * The same instance is given to the adapter, then changed in place and followed by a notify,
     * so it must never be reassigned.
     */
    var mList: ArrayList<YxReportSelectJDEOpsType> = arrayListOf()


    override fun getViewBinding(): ActivityModalitySelectShipperBinding {
        return ActivityModalitySelectShipperBinding.inflate(layoutInflater)
    }

    /**
     * Empty when the extra is missing or null.
     */
    private var pdtLineNum: String = ""
    /**
     * Shared by refresh and load-more: reset on refresh and advanced only after a page that has
     * records.
     */
    val pageInfo = Page()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        if(intent.hasExtra("TITLE")){
            binding.includeTop.mTitle.text = intent.getStringExtra("TITLE")
        }else{
            binding.includeTop.mTitle.text = "手术类型"
        }
        binding.msvSearch.setHintText("请输入搜索内容")
        if(intent.hasExtra("pdtLineNum")){
            pdtLineNum = intent.getStringExtra("pdtLineNum") ?: ""
        }
        if(intent.hasExtra("selectedId")){
           selectedId = intent.getStringExtra("selectedId")
        }
        mAdapter = SelectYxReportJDEOpsTypeAdapter(selectedId)
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        mAdapter?.submitList(mList)
        binding.commRefresh.rv.adapter = mAdapter
        binding.commRefresh.refreshLayout.autoRefresh(100)

    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }
        // Search starts a new refresh, so results begin again at the first page with the current
        // search key.
        binding.msvSearch.setSearchBack { searchData() }
        mAdapter?.setOnItemClickListener { adapter, _, position -> 
                          val intent = Intent()
            // The caller must read the result under this same key.
            intent.putExtra("YxReportSelectJDEOpsType", adapter.getItem(position))
            setResult(RESULT_OK, intent)
            finish()
        }
         binding.commRefresh.refreshLayout.setOnRefreshListener {    getConsigneeUserList(true) }
        binding.commRefresh.refreshLayout.setOnLoadMoreListener {   getConsigneeUserList(false) }
    }

private fun searchData() {
    binding.commRefresh.refreshLayout.autoRefresh()
}
     /**
      * With refresh true the list is cleared only once the request succeeds, so a failed refresh
      * keeps the old rows.
      */
     private fun getConsigneeUserList(refresh: Boolean = true) {
                if (refresh) {
                    pageInfo.resetPage()
                }
                requestAndCollect(this@SelectYxReportJDEOpsTypeActivity, {
                    viewModel.orderYxReportSelectJDEOpsTypeList(
                           pdtLineNum,pageInfo, binding.msvSearch.getSearchKey())
                }) {
                    onSuccess { data->
                         if(refresh){
                          mList.clear()
                      }
                      // Only an explicitly empty page means there is nothing more to load
                      if(data.data?.records?.isEmpty() == true){
                          showToast("没有更多数据了")
                      }else{
                          data.data?.records?.let { mList.addAll(it) }
                        pageInfo.setNextPage()
                      }
                     mAdapter?.notifyDataSetChanged()
                      // Stops both indicators, since either a refresh or a load-more may have
                      // started this request.
                      finishRefresh()
                    }
                    // On failure the list and the page are left as they were.
                    onFailed { _, msg ->
                          showToast(msg)
                           finishRefresh()
                    }

                }

    }

     fun finishRefresh() {
         binding.commRefresh.refreshLayout.finishRefresh()
         binding.commRefresh.refreshLayout.finishLoadMore()
    }
    }
