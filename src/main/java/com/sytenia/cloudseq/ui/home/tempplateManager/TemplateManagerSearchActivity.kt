/*
 * Searches operation templates by keyword and shows the matching pages in a pull-to-refresh list.
 * Submitting a search starts a refresh. A refresh resets the shared Page, a load-more keeps it,
 * and both call getSurgeryTemplateList. That method asks ModalityModel for the current search key
 * and page, then adds the records to mTemplateList. The adapter was given this list once, so each
 * reply changes it in place and then notifies the adapter. Tapping an item puts it in
 * TemplateManagerTempData before the detail screen opens.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.TemplateManagerAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityTemplateManagerSearchBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect

class TemplateManagerSearchActivity : MyBaseActivity<ActivityTemplateManagerSearchBinding>() {

    private val viewModel: ModalityModel by viewModels()
    private var mAdapter: TemplateManagerAdapter? = null
    /**
     * Shared by refresh and load-more: refresh sets it back to the first page, and each non-empty
     * reply moves it on.
     */
    private val page = Page()
    /**
     * The adapter receives this list once, so it must be changed in place and never replaced.
     */
    private val mTemplateList = arrayListOf<OperateTemplate>()

    override fun getViewBinding(): ActivityTemplateManagerSearchBinding {
        return ActivityTemplateManagerSearchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Must run after initView, because mAdapter is null until then and the item-click listener
        // would silently be skipped.
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "模板管理"
        binding.searchShowView.setHintText(getString(R.string.please_input_template_name))
        val adapter = TemplateManagerAdapter().also { mAdapter = it }
        adapter.submitList(mTemplateList)

        binding.rv.adapter = adapter
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            TemplateManagerTempData.detailOperateTemplate = adapter.getItem(position)
            startActivity(Intent(this, TemplateManagerDetailActivity::class.java))
        }

        binding.searchShowView.setSearchBack {
            // Searching goes through the refresh listener, so a new keyword always starts again
            // from the first page.
            binding.refreshLayout.autoRefresh(50)
        }
        binding.refreshLayout.setOnRefreshListener {
            page.resetPage()
            getSurgeryTemplateList()
        }

        binding.refreshLayout.setOnLoadMoreListener { getSurgeryTemplateList() }
    }

    private fun getSurgeryTemplateList() {
        // The key is read at request time, so load-more pages follow whatever text the search
        // field holds at that moment.
        requestAndCollect(this, { viewModel.orderSurgeryTemplateGetSurgeryTemplateList(binding.searchShowView.getSearchKey(), null, null, page) }) {
            setOnSuccess {
                refreshFinish()
                // On the first page, old results are replaced rather than appended.
                if (page.isFirstPage()) {
                    mTemplateList.clear()
                }
                // The page only moves on when records came back: page 1 with records moves to page
                // 2, but an empty page 2 stays at 2.
                if (it.data?.records.isNullOrEmpty().not()) page.setNextPage()
                it.data?.records?.let { list -> mTemplateList.addAll(list) }
                mAdapter?.notifyDataSetChanged()
            }
            setOnFailed { _, msg ->
                showToast(msg)
                // Stops both indicators, since this code does not track whether a refresh or a
                // load-more started the request.
                refreshFinish()
            }
        }
    }

    private fun refreshFinish() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

}
