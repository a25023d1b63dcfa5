/*
 * Lets the user search templates by name and copy a chosen template's contents into the template
 * held in TemplateManagerTempData.addedOperateTemplate. Submitting a search triggers the refresh
 * layout, whose refresh and load-more listeners fetch pages of results into mTemplateList for the
 * adapter to display. An item's add action posts the copy request and broadcasts a count-update
 * event, while tapping the row stores that template and opens the detail screen. The shared Page
 * object carries the paging position from one request to the next.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager.template

import android.content.Intent
import android.os.Bundle

import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.TemplateAddByTemplateListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityAddTemplateByTemplateSearchBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateDetailsByOtherStRequest
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyAddTemplateBaseActivity
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.home.tempplateManager.TemplateManagerTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

class AddTemplateByTemplateSearchActivity :
    MyAddTemplateBaseActivity<ActivityAddTemplateByTemplateSearchBinding>() {

    /**
     * Paging cursor: it is reset on refresh and advanced only after a non-empty page, so an empty
     * load-more asks for the same page again.
     */
    private val page = Page()
    /**
     * Filled in place by getSurgeryTemplateList, after which the adapter is notified of the
     * change.
     */
    private val mTemplateList: ArrayList<OperateTemplate> = arrayListOf()

    private var mAdapter: TemplateAddByTemplateListAdapter? = null

    override fun getViewBinding(): ActivityAddTemplateByTemplateSearchBinding =
        ActivityAddTemplateByTemplateSearchBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // initView must run before addListener, because addListener sets the row click on
        // mAdapter, and a null adapter would make that call do nothing.
        initView()

        addListener()

    }

    private fun initView() {
        binding.searchShowView.setHintText(getString(R.string.please_input_template_name))

        binding.includeTop.mTitle.text = "按模板添加产品"

        // This lambda handles the item's add action, which is separate from the row click
        // registered in addListener.
        mAdapter = TemplateAddByTemplateListAdapter(this) { operateTemplate, postion ->
            addSurgeryTemplateDetailsByOtherSt(operateTemplate, postion)
        }
        mAdapter?.submitList(mTemplateList)
        binding.rv.adapter = mAdapter

        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)

    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            TemplateManagerTempData.selectOperateTemplate = adapter.getItem(position)
            startActivity(Intent(this, AddTemplateByTemplateDetailActivity::class.java))
        }



        binding.searchShowView.setSearchBack {
            // The search goes through autoRefresh so that the refresh listener resets the page and
            // reloads the list with the new key.
            binding.refreshLayout.autoRefresh(50)
        }

        binding.refreshLayout.setOnRefreshListener {
            page.resetPage()
            getSurgeryTemplateList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more requests the current page, which the last successful non-empty load has
            // already advanced.
            getSurgeryTemplateList()
        }


    }


    override fun updateTemplateCount(allCount: Int) {
        binding.addTemplateView.setCount(allCount)
    }


    private fun addSurgeryTemplateDetailsByOtherSt(
        operateTemplate: OperateTemplate,
        postion: Int
    ) {

        val request = AddSurgeryTemplateDetailsByOtherStRequest()
        request.fStId = TemplateManagerTempData.addedOperateTemplate?.fId.toString()
        request.fStNum = TemplateManagerTempData.addedOperateTemplate?.fStNum
        // Only the tapped template is sent as a source, and the target is identified by the added
        // template's id and number.
        val otherSts = mutableListOf<OperateTemplate>()
        otherSts.add(operateTemplate)
        request.otherSts = otherSts
        requestWithLoadingAndCollect(this, {
            this@AddTemplateByTemplateSearchActivity.viewModel.orderSurgeryTemplateAddSurgeryTemplateDetailsByOtherSt(
                request
            )
        }) {
            onSuccess {
                showToast(it.resultMsg)
                // Redraws just the tapped row, and the event tells listeners elsewhere to refresh
                // the added-template count.
                mAdapter?.notifyItemChanged(postion)
                EventLiveBusUtils.postEvent("UPDATE_ADD_TEMPLATE_COUNT", "")
            }
            onFailed { _, msg ->
                showToast(msg)
            }
        }
    }


    private fun getSurgeryTemplateList() {
        requestAndCollect(this, {
            (this@AddTemplateByTemplateSearchActivity.viewModel as ModalityModel).orderSurgeryTemplateGetSurgeryTemplateList(
                binding.searchShowView.searchKey.trim(),
                null,
                MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode ?: "",
                page,
                1,
                TemplateManagerTempData.selectProductLine?.productLineNum,
                1
            )
        }) {
            onSuccess {
                refreshFinish()
                // After a refresh the page is reset, so the first response replaces the old
                // results, and later load-more responses are appended.
                if (page.isFirstPage()) {
                    mTemplateList.clear()
                }
                // An empty or missing records list leaves the page unchanged, so no page is
                // skipped.
                if (!it.data?.records.isNullOrEmpty()) {
                    page.setNextPage()
                }
                mTemplateList.addAll(it.data?.records ?: mutableListOf())

                mAdapter?.notifyDataSetChanged()
            }
            onFailed { _, msg ->
                showToast(msg)
                // Both indicators are ended on success and on failure, so neither keeps spinning
                // after a response.
                refreshFinish()
            }
        }
    }


    private fun refreshFinish() {
        // Both are finished because this one method serves both the refresh and the load-more
        // paths.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }


}
