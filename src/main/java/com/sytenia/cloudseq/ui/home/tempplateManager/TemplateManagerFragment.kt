/*
 * Shows a pull-to-refresh, paged list of operation templates for one template type, which is read
 * from the fragment arguments. A refresh resets the page and reloads, and load-more fetches the
 * following page. Results build up in mTemplateList, the same list the adapter was given, so
 * notifyDataSetChanged redraws it. Tapping an item stores it in TemplateManagerTempData and opens
 * the detail screen. An OK result from that screen, or an UPDATE_OR_ADD_TEMPLATE event, triggers
 * another refresh.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.sytenia.cloudseq.adapter.TemplateManagerAdapter
import com.sytenia.cloudseq.databinding.LayoutCommRefreshListBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

class TemplateManagerFragment : MyBaseFragment<LayoutCommRefreshListBinding>() {

    internal var mAdapter: TemplateManagerAdapter? = null
    private val viewModel: ModalityModel by activityViewModels()

    internal val page = Page()
    /**
     * Set in initView from the "fStType" argument. It defaults to 0 when the key is absent and is
     * null only when the fragment has no arguments bundle.
     */
    private var fStType: Int? = 0
    /**
     * Handed to the adapter once in initView and then changed in place, so every update must be
     * followed by an adapter notify.
     */
    internal val mTemplateList = arrayListOf<OperateTemplate>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutCommRefreshListBinding {
        return LayoutCommRefreshListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addListener()
        binding.refreshLayout.autoRefresh(100)
    }

    private fun initView() {
        fStType =  arguments?.getInt("fStType", 0)
        mAdapter = TemplateManagerAdapter()
        mAdapter?.submitList(mTemplateList)
        binding.rv.adapter = mAdapter
        binding.refreshLayout.autoRefresh(100)
    }

    private fun addListener() {
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            TemplateManagerTempData.detailOperateTemplate = adapter.getItem(position)
            templateDetailLauncher.launch(
                Intent(
                    activity,
                    TemplateManagerDetailActivity::class.java
                )
            )
        }
        //更新或添加模板 刷新页面
        activity?.let { EventLiveBusUtils.observeForever(it, "UPDATE_OR_ADD_TEMPLATE", String::class.java, object: EventLiveBusUtils.MyObserver<String>(){
            override fun onChanged(t: String) {
                binding.refreshLayout.autoRefresh(100)
            }
        }) }

        binding.refreshLayout.setOnRefreshListener {
            // Resetting first makes isFirstPage true in onSuccess, so the old list is cleared
            // instead of appended to.
            page.resetPage()
            getSurgeryTemplateList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getSurgeryTemplateList()
        }
    }

    private fun getSurgeryTemplateList() {
        // With fStType 10 the request carries no company code. With 20 it carries the logged-in
        // user's fCurAppCompanyCode, or "" when there is no login info.
        val fCurAppCompanyCode: String? = if (fStType != null && fStType == 10) {
            null
        }else{
            MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode?: ""
        }
        requestAndCollect({
            viewModel.orderSurgeryTemplateGetSurgeryTemplateList(
                null, fStType, fCurAppCompanyCode, page
            )
        }) {
            onSuccess = {
                refreshFinish()
                if (page.isFirstPage()) {
                    mTemplateList.clear()
                }
                val bool = (it.data?.records != null && it.data?.records?.isNotEmpty() == true)
                if (bool) {
                    page.setNextPage()
                }
                it.data?.records?.let { list -> mTemplateList.addAll(list) }
                mAdapter?.notifyDataSetChanged()
            }
            onFailed = { _, msg ->
                showToast(msg)
                refreshFinish()
            }
        }
    }

    /**
     * The same request serves both gestures, so both indicators are stopped whichever one started
     * it.
     */
    internal fun refreshFinish() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val templateDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.refreshLayout.autoRefresh(100)
            }
        }
}
