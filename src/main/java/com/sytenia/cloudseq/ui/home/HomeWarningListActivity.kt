/*
 * Shows a list of warnings fetched through HomeModel in a pull-to-refresh list, where each refresh
 * reloads the whole list. Tapping an item's action sends its fId to the "today no remind" request.
 * On success that request sets RESULT_OK and triggers another refresh. The adapter and the fetch
 * code share the single mList instance, which is refilled in place.
 */
package com.sytenia.cloudseq.ui.home

import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.HomeWarningListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityHomeWarningListBinding
import com.sytenia.cloudseq.net.bean.WarningList
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.HomeModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

class HomeWarningListActivity : MyBaseActivity<ActivityHomeWarningListBinding>() {
    private val viewModel by viewModels<HomeModel>()
    var mAdapter: HomeWarningListAdapter? = null
    /**
     * Given to the adapter once in initView; it is cleared and refilled in place rather than
     * replaced, and the adapter is then notified.
     */
    val mList = arrayListOf<WarningList>()

    override fun getViewBinding(): ActivityHomeWarningListBinding {
        return ActivityHomeWarningListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "预警提示"
        // The callback receives the tapped item; an item whose fId is null sends no request.
        mAdapter = HomeWarningListAdapter(this){
            it.fId?.let {
                userWarningTodayNoRemindWarning(it)
            }
        }
        mAdapter?.submitList(mList)
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        binding.layoutRefresh.refreshLayout.setEnableLoadMore(false)
        binding.layoutRefresh.rv.adapter = mAdapter
        // The load itself runs from the refresh listener attached in addListener, which onCreate
        // calls after initView.
        binding.layoutRefresh.refreshLayout.autoRefresh(100)
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.layoutRefresh.refreshLayout.setOnRefreshListener { refreshLayout ->
            getWarningList()
        }
    }

    private fun getWarningList(){
        requestAndCollect(this, {
            viewModel.userWarningGetWarningList()
        }) {
            // Null data leaves the list empty, so the adapter shows the empty_no_result layout.
            onSuccess = {
                mList.clear()
                it.data?.let {
                    mList.addAll(it)
                }
                mAdapter?.notifyDataSetChanged()
                finishRefresh()
            }
            onFailed = { _, msg ->
                showToast(msg)
                finishRefresh()
            }
        }
    }

    private fun userWarningTodayNoRemindWarning(fId:Int = 0){
        requestWithLoadingAndCollect(this, {
            viewModel.userWarningTodayNoRemindWarning(fId)
        }) {
            // RESULT_OK tells the launching screen that a warning was changed, and the list is
            // then reloaded.
            onSuccess = {
                showToast("设置成功")
                setResult(RESULT_OK)
                binding.layoutRefresh.refreshLayout.autoRefresh(30)
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
        }
    }

    /**
     * Called on both success and failure of the fetch so the refresh indicator always stops.
     */
    fun finishRefresh() {
        binding.layoutRefresh.refreshLayout.finishRefresh()
        binding.layoutRefresh.refreshLayout.finishLoadMore()
    }
}
