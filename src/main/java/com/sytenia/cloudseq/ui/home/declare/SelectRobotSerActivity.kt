/*
 * Shows a list of robot servers loaded once through the view model, lets the user filter it
 * locally by name or number, and returns the tapped item to the caller. onCreate runs initView,
 * which builds the adapter and starts the load, and then addListener, which wires the back, search
 * and item-click handlers. mList is shared state: the request refills it in place, and searchData
 * either resubmits it or submits a filtered copy. The chosen item goes back under the "RobotSer"
 * extra with RESULT_OK.
 */
package com.sytenia.cloudseq.ui.home.declare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SelectRobotSerAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityModalitySelectShipperBinding
import com.sytenia.cloudseq.net.bean.RobotServer
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.SaleDeclareModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

class SelectRobotSerActivity : MyBaseActivity<ActivityModalitySelectShipperBinding>(){

    private val viewModel:SaleDeclareModel by viewModels()

    /**
     * Holds the full fetched result; the adapter is given this same instance, so refilling it and
     * calling notifyDataSetChanged updates the screen.
     */
    var mList=ArrayList<RobotServer>()
    var mAdapter:SelectRobotSerAdapter?=null
    private var selectRobotId: String?=null

    private val pageInfo = Page()

    override fun getViewBinding(): ActivityModalitySelectShipperBinding {
        return ActivityModalitySelectShipperBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView(){
        if (this.intent.hasExtra("TITLE")){
            binding.includeTop.mTitle.text = this.intent.getStringExtra("TITLE")
        }else{
            binding.includeTop.mTitle.text = "选择机器人服务人"
        }
        binding.msvSearch.setHintText("请输入员工编号/姓名")
        // Passed to the adapter constructor; stays null when the caller sends no such extra.
        if (this.intent.hasExtra("selectRobotId")){
            selectRobotId=this.intent.getStringExtra("selectRobotId")
        }
        mAdapter= SelectRobotSerAdapter(selectRobotId).apply {
            setEmptyViewEnable(true)
        }
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        mAdapter?.submitList(mList)
        binding.commRefresh.rv.adapter=mAdapter
        // Refresh and load-more are both off, so the list is loaded only once, from initView.
        binding.commRefresh.refreshLayout.setEnableLoadMore(false)
        binding.commRefresh.refreshLayout.setEnableRefresh(false)
        getConsigneeUserList()
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        // Each text change refilters the already-loaded mList; no new request is made.
        binding.msvSearch.addTextChangedListener {
            searchData(it.trim().toString())
        }
        // Works only because initView has already created mAdapter; the clicked item is put into
        // the result intent.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val intent= Intent()
            intent.putExtra("RobotSer",adapter.getItem(position))
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    private fun searchData(searchKey:String) {
        if (TextUtils.isEmpty(searchKey)){
            mAdapter?.submitList(mList)
        }else{
            // Keeps items where either field contains the key as a case-sensitive substring, and a
            // null field never matches. For example, "12" keeps a server whose number is "A123".
            val searchList = mList.filter {
                (it.fRobotSername?.contains(searchKey)?:false) || (it.fRobotSernum?.contains(searchKey)?:false)
            }
            mAdapter?.submitList(searchList)
        }
    }

    private fun getConsigneeUserList() {
        pageInfo.size=-1
        requestWithLoadingAndCollect({ viewModel.orderYxReportGetNtRobotServerList(pageInfo,binding.msvSearch.searchKey) }) {
            setOnSuccess {
                // Clearing first means a repeated load does not duplicate entries; a null data or
                // records value leaves the list empty.
                mList.clear()
                mList.addAll(it.data?.records?: listOf())
                mAdapter?.notifyDataSetChanged()
            }
            setOnFailed { _, msg ->
                showToast(msg)
            }
        }
    }

}
